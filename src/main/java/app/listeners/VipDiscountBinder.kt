package app.listeners

import app.cutout.anim.DelayedTask
import dialog.listener.ViewBinder
import com.airbnb.lottie.LottieAnimationView
import dialog.ViewHolderItem
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipDisCountActivity

class VipDiscountBinder (private val activity:VipDisCountActivity): ViewBinder {
    override fun bind(holder: ViewHolderItem) {
        holder.setText(
            R.id.promotion_content,
            activity.getString(2131821265,activity.getString(R.string.price_59_9)))

        (holder.getView(R.id.video) as LottieAnimationView).apply {
            post(DelayedTask(this, 4))
        }
    }
}
