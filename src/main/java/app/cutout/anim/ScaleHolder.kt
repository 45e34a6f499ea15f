package app.cutout.anim

import android.view.View

/** A view whose scale AnimationUpdateListener animates. */
class ScaleHolder(@JvmField val view: View)
