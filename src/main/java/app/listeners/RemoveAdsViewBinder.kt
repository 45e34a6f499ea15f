package app.listeners

import app.cutout.anim.ViewTaskRunnable
import dialog.listener.ViewBinder
import com.airbnb.lottie.LottieAnimationView
import dialog.ViewHolderItem
import photoeditor.backgrounderaser.cutandpastephotos.activity.RemoveAdsActivity

class RemoveAdsViewBinder(private val activity: RemoveAdsActivity) :
    ViewBinder {

        override fun bind(d: ViewHolderItem) {
            d.setText(
                2131297449, activity.getString(
                    2131821265,
                    activity.getString(2131820667)
                )
            )
            val lottieView = d.getView(2131296742) as LottieAnimationView
            lottieView.post(
                ViewTaskRunnable(
                    lottieView,
                    2
                )
            )
        }
    }
