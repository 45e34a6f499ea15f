/*
 * Loads one native ad and places it into a caller's FrameLayout. load checks its guards and builds
 * an AdLoader whose native-ad handler is NativeAdTabListener and whose ad listener is
 * NativeAdListener. On first use, show inflates a NativeAdView from one of two layouts, caches it
 * in nativeAdView and moves it into the target. load returns while a view is cached, so destroy
 * must run before another ad can be requested.
 */
package ads

import ads.MobileAdsInitializer
import photoeditor.backgrounderaser.cutandpastephotos.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

abstract class NativeAdBase : BaseAdManager() {

    val lock = Any()

    /**
     * show reports failure while this is null; destroy releases it through the SDK and clears it.
     */
    var nativeAd: NativeAd? = null
    /**
     * Built by the first show for an ad and reused by later show calls until destroy clears it.
     */
    var nativeAdView: NativeAdView? = null

    fun destroy(context: Context) {
        try {
            nativeAd?.destroy()
            nativeAd = null
            nativeAdView = null
            isLoading = false
            getLogTag() + ":destroy"
        } catch (e: Exception) {
            e.printStackTrace()
            isLoading = false
            nativeAdView = null

        }
    }

    fun isLoadBlocked(): Boolean {
        return false
    }

    fun load(context: Context) {
        MobileAdsInitializer.initialize(context)

        if (isLoading) return
        if (isLoadBlocked()) return
        // A cached view means an ad is still in place, so no new request is made until destroy
        // runs.
        if (nativeAdView != null) return

        val appContext = context.applicationContext

        if (isClickLimitReached(appContext)) {
            onClickLimitReached(appContext)
            return
        }

        try {
            val adUnitId = getAdUnitId(appContext)


            val builder = AdLoader.Builder(appContext, adUnitId)

            builder.withAdListener(NativeAdListener(this, appContext))

            configureAndLoad(appContext, builder)

            // Set only after loadAd returned without throwing. If building or loading throws, the
            // catch keeps isLoading false and reports the failure as the log tag joined to the
            // exception message.
            isLoading = true
            getLogTag() + " load"



        } catch (e: Exception) {
            e.printStackTrace()
            isLoading = false
            callback?.onAdLoadFailed(getLogTag() + ":" + e.message)
            e.printStackTrace()
        }
    }

    fun configureAndLoad(context: Context, builder: AdLoader.Builder) {
        val _context = context.applicationContext
        builder.forNativeAd(NativeAdTabListener(_context, this))

        // Requests one landscape image, downloaded by the SDK rather than returned as URLs, with
        // the AdChoices badge in the top-right corner.
        val options = NativeAdOptions.Builder()
            .setRequestMultipleImages(false)
            .setReturnUrlsForImageAssets(false)
            .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_LANDSCAPE)
            .build()
        builder.withNativeAdOptions(options)
        val adRequest = AdRequest.Builder().build()
        callback?.onLoadStarted(_context)
        builder.build().loadAd(adRequest)

    }

    fun inflateAdView(
        context: Context,
        layoutId: Int,
        nativeAd: NativeAd
    ): NativeAdView? {
        try {
            val inflater = LayoutInflater.from(context)
            val contentView = inflater.inflate(layoutId, null)
            // Without media content no view is built and null is returned, which show reports as a
            // failed show.
            val videoMediaContent = nativeAd.mediaContent ?: return null
            val adView = NativeAdView(context)
            adView.addView(contentView)

            adView.headlineView = contentView.findViewById(R.id.ad_headline)
            adView.bodyView = contentView.findViewById(R.id.ad_body)
            adView.callToActionView = contentView.findViewById(R.id.ad_call_to_action)
            adView.iconView = contentView.findViewById(R.id.ad_app_icon)
            val imgMedia = contentView.findViewById<ImageView>(R.id.ad_media)
            // The static image slot is hidden and a MediaView is added to media_container instead,
            // so the SDK draws the image or video through the registered media view.
            imgMedia.visibility = View.GONE
            val mediaContainer = contentView.findViewById<LinearLayout>(R.id.media_container)
            mediaContainer.visibility = View.VISIBLE
            val mediaView = MediaView(context)
            val mediaLayoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            mediaView.layoutParams = mediaLayoutParams
            mediaContainer.addView(mediaView)
            // The listener is notified whenever the SDK adds or removes children inside the
            // MediaView.
            mediaView.setOnHierarchyChangeListener(ImageViewBoundsListener())
            adView.mediaView = mediaView
            mediaView.setMediaContent(videoMediaContent)

            // Set other ad assets.

            (adView.headlineView as TextView).text = nativeAd.headline
            (adView.bodyView as TextView).text = nativeAd.body
            (adView.callToActionView as TextView).text = nativeAd.callToAction
            // setNativeAd runs after every asset view is assigned and filled, so the SDK registers
            // the final views. A layout whose asset views are not TextViews throws above and ends
            // in the null return.
            adView.setNativeAd(nativeAd)

            getLogTag() + " get native card view success"
            return adView
        } catch (e: Throwable) {
            e.printStackTrace()
            return null
        }
    }

    fun show(context: Context?, target: FrameLayout, viewTab: Boolean) {

        if (context == null) {
            callback?.onShowResult(false)

            return
        }
        val _context = context.applicationContext
        if (nativeAd == null) {
            callback?.onShowResult(false)
            getLogTag() + ": nativeAd is null"
            return
        }

        try {
            if (nativeAdView == null) {
                // viewTab picks between the tab layout and the regular layout. The choice only
                // matters on the first show, because a cached view is reused whatever viewTab is.
                val layoutId = if (viewTab) {
                    R.layout.ads_native_ad_tab
                } else {
                    R.layout.ads_native_ad
                }
                nativeAdView = inflateAdView(_context, layoutId, nativeAd!!)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            callback?.onShowResult(false)
            getLogTag() + ": show failed ${e.message}"
            return
        }

        nativeAdView?.apply {
            try {
                target.removeAllViews()
                (parent as? ViewGroup)?.removeView(this)
                target.addView(this)
                visibility = View.VISIBLE
                callback?.onShowResult(true)
                getLogTag() + ": show success"
            } catch (e: Exception) {
                callback?.onShowResult(false)
                getLogTag() + ": show failed ${e.message}"
            }

        } ?: run {
            getLogTag() + ": show failed view is null"
            callback?.onShowResult(false)



        }
    }
}
