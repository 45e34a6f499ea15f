package app.ads.callbacks

import android.os.Handler
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class FlipState {
    var showingFront: Boolean = true
    var flipping: Boolean = false

    var handler: Handler? = null
    var flipTask: FlipRunnable? = null
    var frontView: ConstraintLayout? = null
    var backView: ConstraintLayout? = null

    fun reset() {
        flipping = false

        frontView?.animate()?.cancel()
        backView?.animate()?.cancel()

        handler?.let { handler ->
            val task = flipTask ?: return
            handler.removeCallbacks(task)
        }

        handler = null
        flipTask = null

        frontView?.apply { rotationX = 0f; visibility = View.GONE }
        backView?.apply { rotationX = 0f; visibility = View.INVISIBLE }

        showingFront = true
    }
}
