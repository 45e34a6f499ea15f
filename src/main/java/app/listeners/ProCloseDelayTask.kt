package app.listeners

import android.view.View
import app.ads.callbacks.ConfigUtils
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityVipIntroduceBinding as BannerScreenBinding
import app.config.AdConfigHelper
import kotlinx.coroutines.delay
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

class ProCloseDelayTask(
    private val activity: VipIntroduceActivity,
) {
    suspend fun execute() {
        val delayMillis = AdConfigHelper.getLong(ConfigUtils.getInstance(), null, "pro_close_time", 3000)
        delay(delayMillis)
        // Show the close button once the configured delay has passed
        (activity.vb as BannerScreenBinding).ivClose.visibility = View.VISIBLE
    }
}
