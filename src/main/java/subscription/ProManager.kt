/*
 * Manages billing for the premium upgrade through one shared instance kept by the companion
 * object. It loads a single product and stores several PhotoEditProject variants of it in
 * productDetailsMap, then starts purchase flows for those variants. purchase and launchPurchase
 * set selectedDetails right before launching a flow, and purchaseListener reads it later to record
 * the sale purchase and report revenue, passing the outcome to the ProStateListener through
 * notifyResult. queryPurchases connects and queries existing purchases, and BillingCallback starts
 * a CheckProManager server check from either of its callbacks. The companion also works out from
 * SaleConfig.saleDateRange whether the sale is running, when it ends and whether it ends within a
 * day.
 */
package subscription

import android.app.Activity
import android.content.Context
import app.ads.callbacks.ConfigUtils
import app.ads.callbacks.IapFbUtils
import billing.BillingHelper
import billing.PurchaseQuery
import app.checkpro.CheckProManager
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import app.config.RemoteConfigHelper as RemoteConfigUtils
import app.datastore.SaleConfig
import app.datastore.SettingsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.billing.ErrorListener
import app.billing.ProductListener
import app.billing.PurchaseListener
import app.util3.Logger2
import procheck.CheckCallback
import product.PhotoEditProject
import product.ProjectFactory
import app.toast.ToastUtils
import subscription.ReadyListener as CurrentActivityHolder
import app.util2.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

/**
 * Constructing an instance starts a product load right away in init, so creating one always talks
 * to the billing helper.
 */
internal class ProManager(private val context: Context) {

    /**
     * Wrapped in Lazy but forced during construction, because init calls loadProducts, which reads
     * billingClient.value.
     */
    private val billingClient: Lazy<BillingHelper>

    /**
     * When null, purchase outcomes still update SettingsStore and CheckProManager, but nobody is
     * notified.
     */
    var listener: ProStateListener? = null
    /**
     * Gets onReady from each product listener outcome: empty result, error, retry, or after the
     * variants have been stored.
     */
    private var callback: CurrentActivityHolder? = null
    /**
     * Every entry is built from the same first ProductDetails of the last load, differing only in
     * the arguments passed to ProjectFactory.create; a missing key makes the purchase methods
     * reload instead of launching when auto-load is requested.
     */
    val productDetailsMap: ConcurrentHashMap<String, PhotoEditProject> = ConcurrentHashMap()


    /**
     * Passed to both launchBillingFlow calls in this class, so it handles results from purchase
     * and launchPurchase alike.
     */
    val purchaseListener: PurchaseListener = object : PurchaseListener {
        override fun onPurchasesUpdated(purchases: List<Purchase>?) {
            // A null or empty list notifies nothing, unlike onError and onComplete, which report
            // failure.
            if (purchases.isNullOrEmpty()) {
                return
            }
            // Purchases are judged one by one, so a list holding one matching and one non-matching
            // purchase notifies true and then false.
            for (purchase in purchases) {
                // Only a PURCHASED purchase containing the expected product id counts; a pending
                // purchase takes the failure branch.
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                    purchase.products.contains(AppUtils.decodeText("", ""))
                ) {
                    Logger2.log(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
                    // The token and the proPurchased flag are stored before notifying, so a
                    // listener reacting to notifyResult(true) already finds them in place.
                    CheckProManager.setPurchaseToken(purchase.purchaseToken)
                    SettingsStore.setValue(SettingsStore.Keys.proPurchased, true)
                    listener?.notifyResult(true)

                    // report the purchase revenue
                    val details = selectedDetails
                    if (details != null) {
                        // Revenue events go out only when the discount resource is above 1 and
                        // SaleConfig does not ask to skip them.
                        val discount = context.resources.getInteger(R.integer.discount)
                        if (!SaleConfig.skipPurchaseEvents && discount > 1) {
                            val currency = details.currencyCode
                            try {
                                // With an empty currency code the price is sent unconverted;
                                // otherwise it is converted to USD and the event is sent from the
                                // conversion callback.
                                if (currency.equals("")) {
                                    // priceMicros counts millionths of the currency unit, so
                                    // 4990000 becomes 4.99.
                                    val price = details.priceMicros / 1000000.0
                                    IapFbUtils.sendProEvent(price, discount, details, context, purchase)
                                } else {
                                    val price = details.priceMicros / 1000000.0
                                    IapFbUtils.convertToUsd(price, currency) { usdPrice ->
                                        IapFbUtils.sendProEvent(usdPrice, discount, details, context, purchase)
                                    }
                                }
                            } catch (e: Exception) {
                                ConfigUtils.recordException(e)
                                if (details.hasOffer()) {
                                    val formattedPrice = details.formattedPrice
                                    // The trial event runs on an IO coroutine, so the listener
                                    // returns without waiting for it.
                                    CoroutineScope(Dispatchers.IO).launch {
                                        IapFbUtils.sendTrailEvent(purchase, 8.99f, formattedPrice)
                                    }
                                } else {
                                    IapFbUtils.logSubscriptionEvents(8.99)
                                }
                            }
                        }
                    }

                    // Compares with equals against the productSkuDefault entry; when it matches,
                    // saleProPurchased is set and both isSaleActive and isSaleExpiringSoon return
                    // false from then on.
                    if (selectedDetails == productDetailsMap.get(SkuConfig.productSkuDefault)) {
                        SettingsStore.setValue(SettingsStore.Keys.saleProPurchased, true)
                    }
                } else {
                    // Every purchase that is not a matching completed one reports failure and
                    // calls updateExpiry(false).
                    listener?.notifyResult(false)
                    SettingsStore.updateExpiry(false)
                }
            }
        }

        // Billing errors get the same treatment as a non-matching purchase.
        override fun onError(error: String?) {
            listener?.notifyResult(false)
            SettingsStore.updateExpiry(false)
        }

        // Also reports failure and resets expiry, so whenever the helper calls onComplete, the
        // listener receives false.
        override fun onComplete() {
            Logger2.log(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
            listener?.let { it.notifyResult(false) }
            SettingsStore.updateExpiry(false)
        }
    }

    /**
     * Launches the server check on CheckProManager's scope with a CheckCallback bound to this
     * manager; when CheckProManager.context is null it throws before launching, and because both
     * BillingCallback methods call it, the exception surfaces inside that billing callback.
     */
    private fun checkProStatus() {
        val callback = CheckCallback(this)
        if (CheckProManager.context == null) {
            throw IllegalStateException("CheckProManager.init(context, serverUrl) \u672a\u8c03\u7528")
        }
        CheckProManager.scope.launch {
            CheckProManager.checkFromServer(callback)
        }
    }

    /**
     * The order matters: the Lazy is set up, the retry count is lowered for builds with discount 1
     * or less, and only then does loadProducts force the helper and run the first query.
     */
    init {
        this.billingClient = lazy { BillingHelper() }

        Logger2.log(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))

        val discount = context.resources.getInteger(R.integer.discount)
        if (discount <= 1) {
            // retryCount is set through the class name, so it applies to BillingHelper as a whole
            // rather than to this manager's helper alone.
            BillingHelper.retryCount = 3
        }
        loadProducts()
    }


    fun loadProducts() {
        val productId = AppUtils.decodeText("", "")
        val productType = AppUtils.decodeText("", "")

        val productListener = object : ProductListener {
            override fun onItemsLoaded(products: ArrayList<ProductDetails>) {
                // An empty result leaves the map as it was, so entries from an earlier load stay
                // usable.
                if (products.isEmpty()) {
                    callback?.onReady()
                    return
                }
                // Three entries first try create with an extra argument and retry with null when
                // that returns null; the !! means the null form must succeed, or the callback
                // throws before onReady.
                productDetailsMap.put(AppUtils.decodeText("", ""), ProjectFactory.create(products.first(), AppUtils.decodeText("", ""), AppUtils.decodeText("", "")) ?: ProjectFactory.create(products.first(), AppUtils.decodeText("", ""), null)!!)
                productDetailsMap.put(AppUtils.decodeText("", ""), ProjectFactory.create(products.first(), AppUtils.decodeText("", ""), AppUtils.decodeText("", "")) ?: ProjectFactory.create(products.first(), AppUtils.decodeText("", ""), null)!!)
                // This entry goes straight to the null-argument form, with no first attempt.
                productDetailsMap.put(AppUtils.decodeText("", ""), ProjectFactory.create(products.first(), AppUtils.decodeText("", ""), null)!!)
                productDetailsMap.put(AppUtils.decodeText("", ""), ProjectFactory.create(products.first(), AppUtils.decodeText("", ""), AppUtils.decodeText("", "")) ?: ProjectFactory.create(products.first(), AppUtils.decodeText("", ""), null)!!)
                // The entry that purchase uses has no fallback, so a null from create throws here
                // and skips onReady.
                productDetailsMap.put(SkuConfig.productSkuDefault, ProjectFactory.create(products.first(), SkuConfig.productSku, SkuConfig.productSkuDefault)!!)
                callback?.onReady()
            }

            override fun onError(error: String?) {
                callback?.onReady()
            }

            override fun onRetry() {
                callback?.onReady()
            }
        }

        // Forces the Lazy, so the call made from init is the one that creates the helper.
        billingClient.value.queryProducts(context, productId, productType, productListener)
    }

    /**
     * Connects the helper and runs a PurchaseQuery whose result goes to a new BillingCallback,
     * which starts the server pro check whether the query succeeds or fails.
     */
    fun queryPurchases() {
        val helper = billingClient.value
        val purchaseCallback = BillingCallback()
        // the helper is shared, so connection and query run under its lock
        synchronized(helper) {
            // Logging and connecting use the application context rather than the context passed to
            // the constructor.
            val applicationContext = context.applicationContext
            BillingHelper.logAction(applicationContext, "queryPurchase")
            helper.startConnection(applicationContext, PurchaseQuery(helper, applicationContext, purchaseCallback))
        }
    }

    fun getBillingClient(): BillingHelper {
        return billingClient.value
    }

    /**
     * An inner class so its callbacks can reach this manager's checkProStatus; an error and a
     * ready signal lead to the same server check.
     */
    inner class BillingCallback : ErrorListener {
        override fun onError(error: String?) {
            Logger2.log(
                AppUtils.decodeText("", ""),
                AppUtils.decodeText("", "") + (if (error == null) "" else error)
            )
            checkProStatus()
        }

        override fun onReady() {
            Logger2.log(AppUtils.decodeText("", ""), AppUtils.decodeText("", ""))
            checkProStatus()
        }
    }

    /**
     * Set to the looked-up entry just before each launch, so it becomes null when the key is
     * missing.
     */
    var selectedDetails: PhotoEditProject? = null
    /**
     * Returns false only when the sale is not running, after showing a toast; otherwise it returns
     * true, even when isAutoLoad is false and no default entry exists, in which case nothing is
     * launched.
     */
    fun purchase(isAutoLoad: Boolean, activity: Activity): Boolean {
        // the sale offer can only be bought while the sale is running
        if (!isSaleActive) {
            val message = activity.getString(R.string.sale_expired)
            ToastUtils.show(message)
            return false
        }

        // if no sku loaded, reload products and return
        if (productDetailsMap.get(SkuConfig.productSkuDefault) == null && isAutoLoad) {
            // This path only reloads; the caller has to call purchase again to launch the flow.
            loadProducts()
            return true
        }

        selectedDetails = productDetailsMap.get(SkuConfig.productSkuDefault)
        // launch the billing flow
        productDetailsMap.get(SkuConfig.productSkuDefault)?.let { projectDetails ->
            val helper = billingClient.value
            val productParams = ArrayList<BillingFlowParams.ProductDetailsParams>()
            productParams.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(projectDetails.productDetails)
                    .setOfferToken(projectDetails.offerToken)
                    .build()
            )
            helper.launchBillingFlow(activity, productParams, purchaseListener)
        }

        // openIntro runs after a launch attempt whether or not a flow actually started, but not on
        // the reload path above.
        if (activity is VipIntroduceActivity) {
            activity.openIntro()
        }
        return true
    }

    /**
     * Follows the same steps as purchase, for any key, without the sale check and without a return
     * value.
     */
    fun launchPurchase(activity: Activity, sku: String, autoLoadProducts: Boolean) {
        if (productDetailsMap.get(sku) == null && autoLoadProducts) {
            loadProducts()
            return
        }

        selectedDetails = productDetailsMap.get(sku)
        productDetailsMap.get(sku)?.let { projectDetails ->
            val helper = billingClient.value
            val productParams = ArrayList<BillingFlowParams.ProductDetailsParams>()
            productParams.add(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(projectDetails.productDetails)
                    .setOfferToken(projectDetails.offerToken)
                    .build()
            )
            helper.launchBillingFlow(activity, productParams, purchaseListener)
        }

        // As in purchase, openIntro is skipped only on the reload path.
        when (activity) {
            is VipIntroduceActivity -> {
                activity.openIntro()
            }
        }
    }

    fun getProStateListener(): ProStateListener? {
        return listener
    }

    fun setProStateListener(listener: ProStateListener?) {
        this.listener = listener
    }

    fun getCurrentActivityHolder(): CurrentActivityHolder? {
        return callback
    }

    fun setCurrentActivityHolder(callback: CurrentActivityHolder?) {
        this.callback = callback
    }

    companion object {
        /**
         * Created by get on the first call, which keeps that caller's context; contexts from later
         * calls are ignored.
         */
        var instance: ProManager? = null

        /**
         * Double-checked creation: the lock is taken only while instance is null, and the second
         * check stops two racing callers from both constructing one.
         */
        fun get(context: Context): ProManager {
            if (instance == null) {
                synchronized(ProManager::class.java) {
                    if (instance == null) {
                        instance = ProManager(context)
                    }
                }
            }
            return instance!!
        }

        fun getInstance(context: Context): ProManager = get(context)

        val isSaleActive: Boolean
            /** Returns true if today lies within the sale_config date range and the sale offer has not been bought yet. */
            get() {
                val saleConfig: String? = SaleConfig.saleDateRange
                // The range tested below was read before these assignments, so any effect they
                // have on saleDateRange appears only on a later read.
                SaleConfig.saleConfigPrimary = RemoteConfigUtils.getCommonRemoteConfigString("sale_config", AppUtils.decodeText("", ""), "")
                SaleConfig.saleConfigSecondary = RemoteConfigUtils.getCommonRemoteConfigString("sale_config", AppUtils.decodeText("", ""), "")
                if (!saleConfig!!.isEmpty()) {
                    try {
                        // The range must split into exactly two parts, start and end; any other
                        // count falls through to false.
                        val parts: Array<String?> = saleConfig.split(AppUtils.decodeText("", "")).toTypedArray<String?>()
                        if (parts.size == 2) {
                            val format = SimpleDateFormat(AppUtils.decodeText("", ""), Locale.US)
                            val startDate: Date? = try {
                                format.parse(parts[0]) // Use the start date from the config
                            } catch (e: Exception) {
                                // fall back to today when the start date can't be parsed
                                format.parse(format.format(System.currentTimeMillis()))
                            }
                            val endDate = format.parse(parts[1])   // Use the end date from the config
                            // Today is formatted and parsed back with the same pattern, so it is
                            // compared at the pattern's precision, not to the millisecond.
                            val currentDate = format.parse(format.format(System.currentTimeMillis())) // Get the current system date
                            // Both bounds are inclusive, so a today equal to the start or the end
                            // counts as inside; the sale offer must also be unbought and
                            // initDefaults() must return false.
                            return (currentDate!!.after(startDate) || currentDate == startDate) &&
                                    (currentDate.before(endDate) || currentDate == endDate) &&
                                    !SettingsStore.getBoolean(
                                        SettingsStore.Keys.saleProPurchased,
                                        false
                                    ) &&
                                    !SettingsStore.initDefaults()
                        }
                    } catch (e: Exception) {
                        // An unparseable end date or any other exception means no sale, while a
                        // bad start date alone falls back to today.
                        return false
                    }
                }
                return false
            }

        /**
         * Returns the parsed end date plus 24 hours; an empty, malformed or unparseable range
         * returns the current time, which means no time left.
         */
        fun getExpiryTimeMillis(): Long {
            val saleConfig = SaleConfig.saleDateRange
            try {
                if (saleConfig.isEmpty()) {
                    return System.currentTimeMillis()
                }
                val parts = saleConfig.split(AppUtils.decodeText("", "")).toTypedArray()
                if (parts.size != 2) {
                    return System.currentTimeMillis()
                }
                val format = SimpleDateFormat(AppUtils.decodeText("", ""), Locale.US)
                val endDate = format.parse(parts[1])
                return endDate?.let { it.time + TimeUnit.DAYS.toMillis(1) } ?: System.currentTimeMillis()
            } catch (e: Exception) {
                return System.currentTimeMillis()
            }
        }

        /**
         * Ignores the start date: it is true when the expiry computed as in getExpiryTimeMillis is
         * more than 0 and at most 24 hours away and the offer is unbought. Example: with an end
         * date parsing to midnight at the start of day E, noon on E leaves 12 hours, giving true,
         * while noon the day before leaves 36 hours, giving false.
         */
        val isSaleExpiringSoon: Boolean
            get() {
                val saleConfig = SaleConfig.saleDateRange
                Logger2.log(AppUtils.decodeText("", ""), AppUtils.decodeText("", "") + saleConfig)
                try {
                    if (saleConfig.isEmpty()) return false
                    val parts = saleConfig.split(AppUtils.decodeText("", "")).toTypedArray()
                    if (parts.size != 2) return false
                    val format = SimpleDateFormat(AppUtils.decodeText("", ""), Locale.US)
                    val endDate = format.parse(parts[1])
                    // A null parse result falls back to now, so the remaining time is zero or
                    // below and the result is false.
                    val endTimestamp = endDate?.let { it.time + TimeUnit.DAYS.toMillis(1) } ?: System.currentTimeMillis()
                    val oneDayInMillis = TimeUnit.DAYS.toMillis(1)
                    val timeUntilExpiry = endTimestamp - System.currentTimeMillis()
                    return timeUntilExpiry <= oneDayInMillis && timeUntilExpiry > 0 && !SettingsStore.getBoolean(SettingsStore.Keys.saleProPurchased, false)
                } catch (e: Exception) {
                    return false
                }
            }
    }
}
