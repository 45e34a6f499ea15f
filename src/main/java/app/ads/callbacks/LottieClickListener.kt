package app.ads.callbacks

import android.view.View
import com.airbnb.lottie.LottieAnimationView

/** Plays the button's animation on a click and hands the click on. */
class LottieClickListener(private val lottieView: LottieAnimationView, private val listener: View.OnClickListener) : View.OnClickListener {
    override fun onClick(v: View) {
        lottieView.playAnimation()
        listener.onClick(v)
    }
}
