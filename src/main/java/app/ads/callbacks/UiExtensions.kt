package app.ads.callbacks

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import photoeditor.backgrounderaser.cutandpastephotos.R

/**
 * Register [action] as an on-back-pressed callback with the activity's dispatcher.
 * [owner] controls the callback lifecycle.
 */
fun addBackPressedCallback(activity: FragmentActivity, owner: LifecycleOwner, action: () -> Any?) {
    // Passing owner ties the callback to that lifecycle, so it is removed when owner is destroyed.
    // An action that returns false leaves the back press to the next callback.
    activity.onBackPressedDispatcher.addCallback(
        owner,
        BackPressCallback({ action() != false }, activity)
    )
}

/** Read the Long stored in the view's tag, or 0 if there is none. */
val <T : View> T.viewTagId: Long
    get() = (getTag(1766613352) as? Long) ?: 0L

/** Set visibility to GONE or VISIBLE. */
fun View.setViewGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

/** Set visibility to INVISIBLE or VISIBLE. */
fun View.setViewInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/** Start an Activity and override its transition animation (new API on Android 14+). */
fun Activity.startActivityWithTransition(intent: Intent) {
    startActivity(intent)
    // Android 14 and above use the helper; older versions call the deprecated
    // overridePendingTransition right after startActivity.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.fragment_in_right, R.anim.fragment_out_left)
    } else {
        @Suppress("DEPRECATION")
        overridePendingTransition(R.anim.fragment_in_right, R.anim.fragment_out_left)
    }
}

/** Start an Activity from a Fragment and override its transition animation (new API on Android 14+). */
fun Fragment.startFragmentActivityWithTransition(intent: Intent) {
    startActivity(intent)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // When the fragment has no activity, no transition is overridden.
        activity?.let { act -> act.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.fragment_in_right, R.anim.fragment_out_left) }
    } else {
        @Suppress("DEPRECATION")
        activity?.overridePendingTransition(R.anim.fragment_in_right, R.anim.fragment_out_left)
    }
}

/**
 * Start a pulse (scale) animation on a View.
 * The animation is automatically cancelled when the View detaches from the window.
 */
fun View.startPulseAnimation() {
    // Each cycle scales 1 → 1.2 → 1, so RESTART begins where the last cycle ended and there is no
    // jump.
    val scaleX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1f, 1.2f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }
    val scaleY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1f, 1.2f, 1f).apply {
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.RESTART
    }

    val animatorSet = AnimatorSet().apply {
        playTogether(scaleX, scaleY)
        // Duration set on the AnimatorSet applies to each child, so each pulse lasts 1000 ms.
        duration = 1000
        interpolator = AccelerateDecelerateInterpolator()
        start()
    }

    // Both animators repeat forever, so without this listener they would keep running after the
    // view leaves the window.
    addOnAttachStateChangeListener(AnimatorCancelOnDetachListener(animatorSet, this))
}

/** [setViewGone] in the two-argument form that callers use. */
@JvmName("setViewGoneOf")
fun setViewGone(view: View, gone: Boolean) = view.setViewGone(gone)

@JvmName("startActivityWithTransitionOf")
fun startActivityWithTransition(activity: Activity, intent: Intent) = activity.startActivityWithTransition(intent)

/** [setViewInvisible] in the two-argument form that callers use. */
@JvmName("setViewInvisibleOf")
fun setViewInvisible(view: View, invisible: Boolean) = view.setViewInvisible(invisible)

/** [startPulseAnimation] in the one-argument form that callers use. */
@JvmName("startPulseAnimationOf")
fun startPulseAnimation(view: View) = view.startPulseAnimation()
