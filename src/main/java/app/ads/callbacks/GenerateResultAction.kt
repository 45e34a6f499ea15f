package app.ads.callbacks

import android.content.Intent
import app.util2.AppUtils
import app.datastore.SettingsStore
import app.viewmodel.SaveImageResult
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding
import java.util.concurrent.atomic.AtomicInteger
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SaveResultActivity
import subscription.ProManager

class GenerateResultAction(kind: Int, target: Any, extra: Any?) : () -> Any? {
    @JvmField val kind=kind
    @JvmField val target = target
    @JvmField val extra = extra
    override fun invoke(): Any? {
        return when(kind) {
            0 -> { (target as AtomicInteger).decrementAndGet().takeIf { it == 0 }?.let { (extra as CloudResourceManager).onlineImageRunning.value.set(false) }; Unit }
            else -> {
                val (ctx, result) = target as GenerateActivity to extra as SaveImageResult; ctx.hideDialogLoading(); SettingsStore.setValue(SettingsStore.Keys.getSaveCountKey(), SettingsStore.getInt(SettingsStore.Keys.getSaveCountKey()) + 1)
                // lazily create the shared subscription manager
                if (ProManager.instance == null) { synchronized(ProManager::class.java) { if (ProManager.instance == null) { ProManager.instance = ProManager(ctx) } } }
                ProManager.instance!!.loadProducts(); val intent = Intent(ctx, SaveResultActivity::class.java)
                    .apply { putExtra(AppUtils.decodeText("", ""), 3); putExtra(AppUtils.decodeText("", ""), (ctx.getVb() as ActivityGenerateBinding).ivResult.removeOnceWatermark); putExtra(AppUtils.decodeText("", ""),result.savePath) }; ctx.startActivity(intent);
                ctx.resultShown=true;
                ctx.isProcessing=false;
            }
        }
    }

}
