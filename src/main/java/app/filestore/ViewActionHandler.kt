package app.filestore

import app.analytics.EventLogger
import app.base.BaseActivity
import app.bean.AnalyticsEvent
import app.bean.TemplateModel
import app.bean.TemplateModelStyle
import app.datastore.SettingsStore
import app.cutout.AnimationEndListener
import app.cutout.FaceSwapListFragment
import app.cutout.ImageChooseFragment
import app.cutout.OverlayListener
import app.binding.ImageChooseBinding
import dialog.listener.DialogCallback
import app.toast.ToastUtils
import app.viewmodel.ExtraFaceSwapVM
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import dialog.ControllerDialogFragment
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.TemplateListActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity
import ui.adapters.ItemEventListener

class ViewActionHandler(
    private val target: Any,
) : DialogCallback, OverlayListener, ItemEventListener<Any> {

    override fun onViewClick(view: View, dialog: ControllerDialogFragment?) {
        if ((target as VipIntroduceActivity).launchSource == app.util2.AppUtils.decodeText("", "")
            || (target as VipIntroduceActivity).launchSource == app.util2.AppUtils.decodeText("", "")
            || (target as VipIntroduceActivity).launchSource == app.util2.AppUtils.decodeText("", "")
            || (target as VipIntroduceActivity).launchSource == app.util2.AppUtils.decodeText("", "")
            || (target as VipIntroduceActivity).launchSource == app.util2.AppUtils.decodeText("", "")
        ) {
            (target as VipIntroduceActivity).startActivity(
                Intent(
                    target as VipIntroduceActivity,
                    MainActivity::class.java
                )
            )
        }
        dialog?.dismiss()
    }

    override fun onItemEvent(view: View, position: Int, data: Any, tag: String) {
        if ((target as FaceSwapListFragment).state == null) {
            val manager = (target as FaceSwapListFragment).requireContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork = manager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = manager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null) {
                    val hasNetwork =
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                    if (hasNetwork) return
                }
            }
            ToastUtils.show((target as FaceSwapListFragment).getString(R.string.no_internet_connection))
            return
        }
        if (data is TemplateModel) {
            val source = target as FaceSwapListFragment
            // Fails fast when the fragment is detached
            source.requireContext()
            EventLogger.log(AnalyticsEvent.TemplateClick, data.styleName)
            if (data.vipType != 0 && !SettingsStore.isProUser()) {
                val intent = Intent(source.fragmentContext, VipIntroduceActivity::class.java)
                intent.putExtra(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", ""))
                source.startActivity(intent)
                return
            }
            source.pendingTemplate = data
            source.pendingTag = tag
            if (source.requireContext() is BaseActivity) {
                // through the screen's view model, whose message Home observes (ObserverDispatcher 4)
                androidx.lifecycle.ViewModelProvider(source.requireActivity())[app.viewmodel.MainViewModel::class.java].startFunction(
                    source.requireContext() as BaseActivity,
                    app.util2.AppUtils.decodeText("", "")
                )
            }
        }
    }

    override fun onItemClick(view: View, position: Int, data: Any) {
        if ((target as FaceSwapListFragment).state == null) {
            val manager = (target as FaceSwapListFragment).requireContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetwork = manager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = manager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null) {
                    val hasNetwork =
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                    if (hasNetwork) return
                }
            }
            ToastUtils.show((target as FaceSwapListFragment).getString(R.string.no_internet_connection))
            return
        } else {
            if (data !is TemplateModelStyle || !(data as TemplateModelStyle).titleMap.isEmpty()) {
                if (data !is TemplateModel || (data as TemplateModel).styleName.length != 0) {
                    val source = target as FaceSwapListFragment
                    if (view.id == R.id.imageView) {
                        // Fails fast when the fragment is detached
                        source.requireContext()
                        EventLogger.log(AnalyticsEvent.HomeClick, app.util2.AppUtils.decodeText("", ""))

                        val intent = android.content.Intent(source.requireContext(), TemplateListActivity::class.java)
                        intent.putExtra(app.util2.AppUtils.decodeText("", ""), position)

                        source.startActivity(intent)
                    }
                    return
                }
            }
            val manager = (target as FaceSwapListFragment).requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork

            if (activeNetwork != null) {
                val capabilities = manager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null && (
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)
                                )
                ) {
                    return // Has connectivity, do nothing
                }
            }
            ToastUtils.show((target as FaceSwapListFragment).getString(R.string.no_internet_connection))

            return

        }
    }

    override fun attachOverlay(element: View?, overlay: FrameLayout?) {
        (target as ImageChooseFragment).animateClose(element, overlay)
    }

    override fun showOverlay(element: View?, overlay: FrameLayout?) {
        (target as ImageChooseFragment).animateClose(element, overlay)
    }

    override fun hideOverlay(element: View?, overlay: FrameLayout?) {
        (target as ImageChooseFragment).animateClose(element, overlay)
    }

    override fun removeOverlay(element: View?) {
        val rootView = target as ImageChooseFragment
        if (!rootView.animating) {
            val scaleAnimation = ScaleAnimation(
                0f, 1f, // X from 0 to 1
                0f, 1f, // Y from 0 to 1
            )
            scaleAnimation.duration = 500
            scaleAnimation.fillAfter = true

            // TranslateAnimation moving the view from the anchor view's position to its own
            val translateAnimation = TranslateAnimation(
                (rootView.binding as ImageChooseBinding).anchorView.x + ((rootView.binding as ImageChooseBinding).anchorView.width / 2).toFloat(),
                0f,
                (rootView.binding as ImageChooseBinding).anchorView.y - ((rootView.binding as ImageChooseBinding).anchorView.height / 2).toFloat(),
                0f
            )
            translateAnimation.duration = 500
            translateAnimation.fillAfter = true

            // AlphaAnimation to increase opacity from 0 to 1
            val alphaAnimation = AlphaAnimation(0f, 1f)
            alphaAnimation.duration = 500
            alphaAnimation.fillAfter = true

            val animationSet = AnimationSet(false)
            animationSet.addAnimation(scaleAnimation)
            animationSet.addAnimation(translateAnimation)
            animationSet.addAnimation(alphaAnimation)
            animationSet.setAnimationListener(AnimationEndListener(rootView))

            // Start animation on the view
            element?.startAnimation(animationSet)
        }
    }
}

/** A template is for pro users unless its activeType is 0. */
private val TemplateModel.vipType get() = activeType

/** The template list's context, and the template picked with its tag, as openTemplate reads them. */
private val FaceSwapListFragment.fragmentContext get() = requireContext()
private var FaceSwapListFragment.pendingTemplate
    get() = template
    set(value) {
        template = value
    }
private var FaceSwapListFragment.pendingTag
    get() = imagePath
    set(value) {
        imagePath = value
    }
