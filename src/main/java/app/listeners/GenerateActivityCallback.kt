package app.listeners

import app.ads.callbacks.setViewGone
import app.ads.callbacks.setViewInvisible
import app.bean.AnalyticsEvent
import app.bean.FaceSwapModelData
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityGenerateBinding as ResultPagerBinding
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.tracking.AnalyticsTracker
import com.bumptech.glide.Glide
import app.analytics.EventLogger
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity

class GenerateActivityCallback(val activity: GenerateActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {

            0 -> {
                val valida = p1 as Boolean
                activity.feedbackShown = true
                val thumbnailImage =
                    (activity.vb as ResultPagerBinding).ivFeedback
                setViewInvisible(thumbnailImage, true)
            }

            else -> {
                val faceSwapModelData = p1 as FaceSwapModelData?
                val binding = activity.vb as ResultPagerBinding
                val res = (SettingsStore.initDefaults())
                setViewGone(binding.appAdLayoutBanner, res)
                setViewGone(binding.blurView, true)
                if (activity.fromChooser) {
                    setViewGone(binding.ivFeedback, false)
                    // lazily create the shared tracker instance
                    if (AnalyticsTracker.instance == null) {
                        synchronized(AnalyticsTracker::class.java) {
                            if (AnalyticsTracker.instance == null) {
                                AnalyticsTracker.instance = AnalyticsTracker()
                            }
                        }
                    }
                    AnalyticsTracker.instance!!
                        .channel("close_choose_image_page", false).post(app.util2.AppUtils.decodeText("", ""))
                    StoragePaths.maxRetries++; StoragePaths.retryCount++
                    activity.currentData = faceSwapModelData
                    activity.pendingData = faceSwapModelData
                    activity.lastPath = activity.currentUrl
                    activity.loadImage(activity.initUrl)
                    binding.ivResult.setOriginBitmapUrl(StoragePaths.resolveUrl(activity.currentData?.imgUrl))
                    val bean = activity.currentData
                    if (bean != null && bean.isBelongToHotGroup) {
                        if (bean.isVip) {
                            EventLogger.log(AnalyticsEvent.Result_style, app.util2.AppUtils.decodeText("", "") + bean.hotIndex)
                        } else {
                            EventLogger.log(AnalyticsEvent.Result_style, app.util2.AppUtils.decodeText("", "") + bean.hotIndex)
                        }
                    } else if (bean != null && bean.isVip) {
                        var f2 = bean.groupName
                        EventLogger.log(AnalyticsEvent.Result_style, app.util2.AppUtils.decodeText("", "") + f2 + (bean.sortIndex + 1))
                    } else {
                        EventLogger.log(
                            AnalyticsEvent.Result_style,
                            "" + (bean?.groupName)+((bean?.sortIndex ?: 0) + 1)
                        )
                    }
                    EventLogger.log(AnalyticsEvent.Result_style, "" + (activity.currentData?.let { it.groupName } ?: ""))

                } else {
                    if (activity.pendingData != null) {
                        activity.currentData = activity.pendingData
                    }
                    binding.ivResult.setOriginBitmapUrl(StoragePaths.resolveUrl(activity.currentData?.imgUrl))
                    if (binding.ivResult.getMergeBitmapUrl().isEmpty()) {
                        binding.ivResult.setMergeBitmapUrl(activity.mergeUrl)
                    }
                    if (activity.lastPath.isNotEmpty())
                        activity.currentUrl = activity.lastPath
                    Glide.with(activity).load(activity.currentUrl)
                        .into(binding.ivSwapFace)
                    binding.ivResult.setShowOrigin(false)
                }
                activity.setLoading(true)
                activity.fromChooser = false
                Glide.with(activity).load(activity.currentUrl)
                    .into(binding.ivSwapFaceGuide)
                activity.refresh()
            }
        }
        return Unit
    }
}
