package app.ads.callbacks

import app.toast.ToastUtils
import app.util2.AppUtils
import app.cutout.ImageCutoutFragment
import app.cutout.OverlayPanelFragment
import app.binding.FrameContainerBinding
import android.net.ConnectivityManager
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.SettingActivity
import app.tasks.StickerCompletionTask

class MixedActionRunner(target: Any, kind: Int) : () -> Any? {
    @JvmField val target = target
    @JvmField val kind=kind
    override fun invoke(): Any? {
        return when(kind) {
            0 -> { (target as GenerateResultAction).invoke(); Unit }
            1 -> { (target as StickerCompletionTask).invoke(); Unit }
            4 -> { ToastUtils.show((target as SettingActivity).getString(R.string.toast_not_purchase)); Unit }
            else -> (target as ImageCutoutFragment).getHostActivity().getSystemService(AppUtils.decodeText("", "")) as ConnectivityManager
        }
    }

}
