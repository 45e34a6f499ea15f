package app.cutout.anim

import android.text.method.LinkMovementMethod

/** Lets a text view's links take taps; one instance serves every view. */
class LinkTouchMovementMethod : LinkMovementMethod() {
    companion object {
        var instance: LinkTouchMovementMethod? = null
    }
}
