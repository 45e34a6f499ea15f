package app.cutout.anim

import android.view.Gravity
import app.datastore.SettingsStore
import app.util2.AppUtils
import com.airbnb.lottie.LottieAnimationView
import subscription.ProManager
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImageOptView

private fun initSplashAds(act: SplashActivity) {
    if (SettingsStore.initDefaults()) {
        act.proState.value = true
    }
    if (ProManager.instance == null) {
        synchronized(ProManager::class.java) {
            if (ProManager.instance == null) {
                ProManager.instance = ProManager(act)
            }
            Unit
        }
    }
    val pm = ProManager.instance!!
    pm.queryPurchases()
    pm.setProStateListener(null)
}

class DelayedTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = (target as ImageOptView).binding.recyclerOpt.findViewHolderForAdapterPosition(0)
                holder?.itemView?.performClick()
            }
            2 -> {
                val pop = (target as GenerateActivity).tipPopup
                if (pop != null) {
                    val ui = (target as GenerateActivity).vb as ActivityGenerateBinding
                    pop.showAtLocation(
                        ui.emptyLayout, Gravity.NO_GRAVITY,
                        (target as GenerateActivity).resources.getDimension(R.dimen.space_24).toInt(),
                        (ui.footerLayout.top - ui.labelOne.height - (target as GenerateActivity).resources.getDimension(R.dimen.space_10)).toInt()
                    )
                }
            }
            3 -> initSplashAds((target as SplashActivity))
            4 -> {
                val lav = (target as LottieAnimationView)
                lav.layoutParams.width = ((lav.height.toFloat() * 3 / 4.0f).toInt())
                val fName = AppUtils.decodeText("", "")
                lav.setAnimation(fName)
                lav.playAnimation()
            }
        }
    }
}

/** The face-swap screen's views the tip is placed by: the screen, the model row and the tip text. */
private val ActivityGenerateBinding.emptyLayout get() = root
private val ActivityGenerateBinding.footerLayout get() = llModel
private val ActivityGenerateBinding.labelOne get() = tvTip
