package app.cutout

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.binding.LottieViewBinding
import app.viewmodel.ExtraFaceSwapVM
import com.airbnb.lottie.LottieAnimationView
import util.AppUtils

class GuideFragment : BaseFragment<LottieViewBinding, ExtraFaceSwapVM>() {

    private var guideType = 0
    private var imageResId = -1
    private var guideShown = false

    override fun getLogTag(): String {
        return app.util2.AppUtils.decodeText("", "")
    }

    override fun createViewModelLazy(): Lazy<ExtraFaceSwapVM> {
        val owner = AppUtils.createLazy(LazyThreadSafetyMode.NONE) {
            this as ViewModelStoreOwner
        }

        return ViewModelLazy(
            ExtraFaceSwapVM::class,
            { owner.value.viewModelStore },
            {
                val value = owner.value
                val factoryOwner = if (value is HasDefaultViewModelProviderFactory) value else null
                factoryOwner?.defaultViewModelProviderFactory ?: this.defaultViewModelProviderFactory
            },
            {
                val value = owner.value
                val factoryOwner = if (value is HasDefaultViewModelProviderFactory) value else null
                factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.arguments
        if (arguments != null) {
            guideType = arguments.getInt(app.util2.AppUtils.decodeText("", ""))
            imageResId = arguments.getInt(app.util2.AppUtils.decodeText("", ""), -1)
        }
    }

    override fun onDestroyView() {
        val binding = this.binding as LottieViewBinding
        binding.lottieView.removeAllAnimatorListeners()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        stopAnimation(true)
    }

    override fun onResume() {
        super.onResume()
        val binding = binding as LottieViewBinding
        binding.lottieView.playAnimation()

        if (!guideShown) {
            if (this.guideType == 0) {
                EventLogger.log(AnalyticsEvent.NewGuide, app.util2.AppUtils.decodeText("", ""))
            } else {
                EventLogger.log(AnalyticsEvent.NewGuide, app.util2.AppUtils.decodeText("", ""))
            }
            guideShown = true
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(app.util2.AppUtils.decodeText("", ""), guideShown)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding as LottieViewBinding

        if (savedInstanceState != null) {
            guideShown = savedInstanceState.getBoolean(app.util2.AppUtils.decodeText("", ""), false)
        }

        if (imageResId != -1) {
            binding.lottieView.setImageResource(imageResId)
        }

        if (guideType == 0) {
            binding.lottieView.setAnimation(app.util2.AppUtils.decodeText("", ""))
            binding.lottieView.setImageAssetsFolder(app.util2.AppUtils.decodeText("", ""))
        } else {
            binding.lottieView.setAnimation(app.util2.AppUtils.decodeText("", ""))
            binding.lottieView.setImageAssetsFolder(app.util2.AppUtils.decodeText("", ""))
        }
    }

    override fun createBinding(): LottieViewBinding {
        val inflatedView = this.getLayoutInflater().inflate(2131492980, null as ViewGroup?, false)
        var missingId = 2131296867
        val lottieView = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131296867) as LottieAnimationView?

        if (lottieView != null) {
            missingId = 2131297553
            val overlayView = androidx.viewbinding.ViewBindings.findChildViewById(inflatedView, 2131297553) as View?
            if (overlayView != null) {
                return LottieViewBinding(inflatedView as ConstraintLayout, lottieView, overlayView)
            }
        }

        val resourceName = inflatedView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    fun stopAnimation(resetFrame: Boolean) {
        val binding = this.binding as LottieViewBinding

        // Pause the animation if it is running
        if (binding.lottieView.isAnimating) {
            val binding2 = this.binding as LottieViewBinding
            binding2.lottieView.pauseAnimation()
        }

        if (resetFrame) {
            val binding3 = this.binding as LottieViewBinding
            binding3.lottieView.setFrame(0)
        }
    }
}
