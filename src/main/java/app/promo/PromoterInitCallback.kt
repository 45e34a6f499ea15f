/*
 * Reacts to the promoter's initialisation result by loading remote settings into shared static
 * holders. On success it first fills the server URLs in StoragePaths, each with a built-in
 * fallback, and then starts the cloud resource sync, which reads them. It then fills the sale and
 * trial values in SaleConfig, but only those still empty, so cached values survive. Finally, once
 * the sale's paths are known, it fetches the sale config and, unless it is already on disk, the
 * sale web archive. A false result changes nothing beyond the log line.
 */
package app.promo

import ads.MobileAdsInitializer
import android.content.Context
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.ConfigUtils
import app.datastore.SaleConfig
import app.datastore.StoragePaths
import app.decode.BitmapDecoderBridge
import app.dispatch.TaskRunnable
import app.util3.Logger2
import app.config.AdConfigHelper
import common.Promoter
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import java.io.File

class PromoterInitCallback : Promoter.InitCallback {
    override fun onResult(result: Boolean) {
        val appContext: Context = MyApp.context
        Logger2.log("MyApp", "Promoter.initData result = $result")
        if (result) {
            // Reads store_base_url from remote config, using the given string as the default when
            // no remote value is available.
            StoragePaths.storeBaseUrl = AdConfigHelper.getCommonRemoteConfigString(ConfigUtils.getInstance(), null, "store_base_url", "https://photo-app.example")
            StoragePaths.editImgResUrl = BitmapDecoderBridge.formatChecked(null, "edit_img_res_url", "https://photo-app.example", "getCommonRemoteConfigString(...)")
            StoragePaths.cloudResUrl = BitmapDecoderBridge.formatChecked(null, "cloud_res_url", "https://photo-app.example", "getCommonRemoteConfigString(...)")
            StoragePaths.mergeImgUrl1 = BitmapDecoderBridge.formatChecked(null, "merge_img_url1", "https://ah.photo-app.example", "getCommonRemoteConfigString(...)")
            StoragePaths.cloudResUrlCache = BitmapDecoderBridge.formatChecked(null, "precise_url", "https://ts2.photo-app.example", "getCommonRemoteConfigString(...)")
            StoragePaths.mergeResultUrl1 = BitmapDecoderBridge.formatChecked(null, "merge_result_url1", "https://photo-app.example/app-us/", "getCommonRemoteConfigString(...)")
            // Unlike the other defaults, this fallback is a bare name rather than a URL.
            StoragePaths.uploadFaceUrl1 = BitmapDecoderBridge.formatChecked(null, "upload_face_url1", "stn2_photoapp_us", "getCommonRemoteConfigString(...)")
            // the start sync of the cloud lists, now that their URL is known (banners, face-swap models, templates, ...)
            TaskRunnable(CloudResourceManager.Holder.getInstance(), 2).run()
            // Each SaleConfig value is written only while it is empty, so a value cached earlier
            // is never overwritten here.
            if (SaleConfig.cacheJ.isEmpty()) {
                SaleConfig.cacheJ = AdConfigHelper.getRemoteConfigString("iap_prc_test", "common")
            }
            if (SaleConfig.cacheK.isEmpty()) {
                ConfigUtils.getInstance()
                val trialTest = AdConfigHelper.getRemoteConfigString("trial_test", "B")
                SaleConfig.cacheK = trialTest
            }
            // The values from L through R come from MobileAdsInitializer keys rather than from
            // remote config.
            if (SaleConfig.getSaleConfigL().isEmpty()) {
                SaleConfig.cachedValueL = MobileAdsInitializer.getString("sale_time")
            }
            if (SaleConfig.getSaleConfigM().isEmpty()) {
                SaleConfig.cachedValueM = MobileAdsInitializer.getString("tag")
            }
            if (SaleConfig.getSaleConfigN().isEmpty()) {
                SaleConfig.cachedValueN = MobileAdsInitializer.getString("freeTrialTag")
            }
            if (SaleConfig.getSaleConfigP().isEmpty()){
                SaleConfig.cachedValueP = MobileAdsInitializer.getString("name")
            }

            if (SaleConfig.getSaleConfigQ().isEmpty()){
                SaleConfig.cachedValueQ = MobileAdsInitializer.getString("resPath")
            }
            if (SaleConfig.getSaleConfigR().isEmpty()){
                SaleConfig.cachedValueR = MobileAdsInitializer.getString("webPath")
            }
            // the sale's config (its home-page art), which Home reads once it is fetched
            if (SaleConfig.getSaleConfigQ().isNotEmpty()) {
                // Runs only when the resource path Q is set; the name P is passed along with it.
                CloudResourceManager.Holder.getInstance().downloadSaleConfig(SaleConfig.getSaleConfigP(), SaleConfig.getSaleConfigQ())
            }
            // The archive needs both the name P, which names its cache folder, and the web path R.
            if (SaleConfig.getSaleConfigP().isNotEmpty() && SaleConfig.getSaleConfigR().isNotEmpty()){
                // The target is the cache root, then P, then cut_sale.zip; for example, P equal to
                // spring gives root/spring/cut_sale.zip.
                val dir = File(StoragePaths.joinPath(
                    CloudResourceManager.Holder.getInstance().
                    getCacheRoot(MyApp.getAppContext()),SaleConfig.getSaleConfigP()),"cut_sale.zip")
                // Checking for an existing file keeps each successful init from downloading the
                // archive again.
                if (!dir.exists()){
                    Logger2.log("MyApp", " start download sale web file")
                    CloudResourceManager.Holder.getInstance().downloadCutSaleZip(SaleConfig.getSaleConfigP(),
                        SaleConfig.getSaleConfigR()
                    )
                }
            }
        }
    }
}
