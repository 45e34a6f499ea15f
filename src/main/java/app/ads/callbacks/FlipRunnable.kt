package app.ads.callbacks

import android.view.animation.AccelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout

class FlipRunnable(
    val state: FlipState,
    val front: ConstraintLayout,
    val back: ConstraintLayout
) : Runnable {

    override fun run() {
        val frontDistance = front.context.resources.displayMetrics.density * 8000f
        val backDistance = back.context.resources.displayMetrics.density * 8000f

        front.cameraDistance = frontDistance
        back.cameraDistance = backDistance

        if (state.showingFront) {
            front.animate()
                .rotationX(90f)
                .setDuration(300)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction(SwitchRunnable(0, front, back))
                .start()
        } else {
            back.animate()
                .rotationX(90f)
                .setDuration(300)
                .setInterpolator(AccelerateInterpolator())
                .withEndAction(SwitchRunnable(0, back, front))
                .start()
        }

        state.showingFront = !state.showingFront
        state.handler?.postDelayed(this, 2_000)
    }
}
