package app.ads2

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdSize
import androidx.appcompat.app.AppCompatActivity
import photoeditor.backgrounderaser.cutandpastephotos.R

internal object BannerUtils {

    @JvmField internal var cachedAdSize: AdSize? = null

    fun getAdaptiveBannerSize(activity: Activity): AdSize {
        if (cachedAdSize == null) {
            val context = activity.applicationContext
            val display = activity.windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            val adWidth = (displayMetrics.widthPixels / displayMetrics.density).toInt() - 50
            cachedAdSize =
                AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
        }
        return cachedAdSize!!
    }

    fun removeLoadingView(frameLayout: ViewGroup) {
        val viewGroup = frameLayout.parent as ViewGroup? ?: return
        val loadingView = viewGroup.findViewById<View>(R.id.wv)
        if (loadingView != null) {
            viewGroup.removeView(loadingView)
        }
    }

    fun shouldShowAds(context: Context): Boolean {
        return when (context.resources.getInteger(2131361796)) {
            1 -> true
            else -> {
                val timestamp = app.datastore.SettingsStore.getLong(
                    app.datastore.SettingsStore.Keys.lazyKeyI
                )
                var result = false
                when {
                    timestamp == 0L -> {}
                    else -> {
                        val currentTime = SystemClock.elapsedRealtime()
                        if (currentTime <= timestamp) {}
                        else if (currentTime - 3_600_000L <= timestamp && timestamp <= currentTime) {
                            result = true
                        }
                        // A stored timestamp outside the last hour is cleared.
                        if (!result) {
                            app.datastore.SettingsStore.setValue(
                                app.datastore.SettingsStore.Keys.lazyKeyI, 0L
                            )
                        }
                    }
                }
                result
            }
        }
    }

    fun addLoadingView(activity: AppCompatActivity, frameLayout: ViewGroup) {
        val viewGroup = frameLayout.parent as ViewGroup? ?: return
        if (viewGroup.findViewById<View>(R.id.wv) != null) return
        val animationView = LottieAnimationView(activity).apply {
            setAnimation(app.util2.AppUtils.decodeText("", ""))
            setImageAssetsFolder(app.util2.AppUtils.decodeText("", ""))
            repeatCount = ValueAnimator.INFINITE
            scaleType = ImageView.ScaleType.CENTER_CROP
            playAnimation()
            id = R.id.wv
        }
        viewGroup.addView(
            animationView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 60F, activity.resources.displayMetrics
            ).toInt()
        )
    }
}
