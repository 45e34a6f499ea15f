package app.listeners

import app.tasks2.DelayedTask
import com.airbnb.lottie.LottieAnimationView
import dialog.ViewHolderItem
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import dialog.listener.ViewBinder

class VipIntroBinder(
    private val activity: VipIntroduceActivity,
) : ViewBinder {
    override fun bind(holder: ViewHolderItem) {
        holder.setText(R.id.price, activity.getString(R.string.only_x_lifetime, activity.getString(R.string.continue_no_watermark)))
        val lottieAnim = holder.getView(R.id.lottieAnimationView) as LottieAnimationView
        lottieAnim.post(DelayedTask(lottieAnim, 5))
    }
}
