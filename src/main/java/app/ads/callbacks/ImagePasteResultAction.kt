package app.ads.callbacks

import android.content.Intent
import app.util2.AppUtils
import app.datastore.SettingsStore
import app.viewmodel.PasteResult
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteBinding
import java.util.concurrent.atomic.AtomicInteger
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import subscription.ProManager

class ImagePasteResultAction(kind: Int, target: Any, extra: Any?) : () -> Any? {
    @JvmField val kind=kind
    @JvmField val target = target
    @JvmField val extra = extra
    override fun invoke(): Any? {
        return when(kind) {
            0 -> { (target as AtomicInteger).decrementAndGet().takeIf { it == 0 }?.let { (extra as CloudResourceManager).saleRunning.value.set(false) }; Unit }
            1 -> { (target as AtomicInteger).decrementAndGet().takeIf { it == 0 }?.let { (extra as CloudResourceManager).frameRunning.value.set(false) }; Unit }
            else -> {
                val (ctx, result) = target as ImagePasteActivity to extra as PasteResult; ctx.hideDialogLoading(); SettingsStore.setValue(SettingsStore.Keys.getSaveCountKey(), SettingsStore.getInt(SettingsStore.Keys.getSaveCountKey()) + 1)
                // lazily create the shared subscription manager
                if (ProManager.instance == null) { synchronized(ProManager::class.java) { if (ProManager.instance == null) { ProManager.instance = ProManager(ctx) } } }
                ProManager.instance!!.loadProducts(); val intent = Intent(ctx, SaveResultActivity::class.java)
                    .apply { putExtra(AppUtils.decodeText("", ""), if (ctx.getPasteMode()==AppUtils.decodeText("", "")) 2 else 1); putExtra(AppUtils.decodeText("", ""), (ctx.getVb() as ActivityImagePasteBinding).pasteImgView.removeOnceWatermark); putExtra(AppUtils.decodeText("", ""),result.savePath) }; ctx.startActivity(intent);
                ctx.resultShown=true;
                ctx.isProcessing=false;
            }
        }
    }

}
