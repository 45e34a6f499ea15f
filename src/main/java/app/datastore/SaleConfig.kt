package app.datastore

import android.annotation.SuppressLint
import app.config.RemoteConfigHelper
import app.util2.AppUtils

@SuppressLint("StaticFieldLeak")
object SaleConfig {

    /** A share sheet is open; coming back from it is not a new visit. */
    @JvmField
    var isSharing: Boolean = false

    @JvmField
    var flagC: Boolean = false

    @JvmField
    var flagD: Boolean = false

    @JvmField
    var flagE: Boolean = false

    @JvmField
    var flagF: Boolean = false

    @JvmField
    var flagG: Boolean = false

    @JvmField
    var flagH: Boolean = false

    @JvmField
    var flagI: Boolean = false

    init {
        AppUtils.decodeText("", "")
        AppUtils.decodeText("", "")
        AppUtils.decodeText("", "")
        AppUtils.decodeText("", "")
        ThreadLocal<Any>()
    }

    @JvmField
    var cachedIndex: Long = -1L

    @JvmField
    var cacheJ: String = ""

    @JvmField
    var cacheK: String = ""

    @JvmField
    var cachedValueL: String = ""

    @JvmField
    var cachedValueM: String = ""

    @JvmField
    var cachedValueN: String = ""

    @JvmField
    var cachedValueO: String = ""

    @JvmField
    var cachedValueP: String = ""

    @JvmField
    var cachedValueQ: String = ""

    @JvmField
    var cachedValueR: String = ""

    @JvmField
    var limitS: Int = 2

    @JvmField
    var limitT: Int = 2


    @JvmStatic
    fun getSaleConfigL(): String {
        if (cachedValueL.isEmpty()) {
            cachedValueL = RemoteConfigHelper.getCommonRemoteConfigString(
                "sale_config", AppUtils.decodeText("", ""), "",
                "getCommonRemoteConfigString(...)"
            )
        }
        return cachedValueL;
    }

    @JvmStatic
    fun getSaleConfigN(): String {
        if (cachedValueN.isEmpty()) {
            cachedValueN = RemoteConfigHelper.getCommonRemoteConfigString(
                "sale_config", AppUtils.decodeText("", ""), "",
                "getCommonRemoteConfigString(...)"
            )
        }
        return cachedValueN;
    }

    @JvmStatic
    fun getSaleConfigM(): String {
        if (cachedValueM.isEmpty()) {
            cachedValueM = RemoteConfigHelper.getCommonRemoteConfigString(
                "sale_config", AppUtils.decodeText("", ""), "",
                "getCommonRemoteConfigString(...)"
            )
        }
        return cachedValueM;
    }

    @JvmStatic
    fun getSaleConfigO(): String {
        if (cachedValueO.isEmpty()) {
            cachedValueO = RemoteConfigHelper.getCommonRemoteConfigString("sale_config", AppUtils.decodeText("", "")
                , "", "getCommonRemoteConfigString(...)"
            )
        }
        return cachedValueO;
    }

    @JvmStatic
    fun getSaleConfigQ(): String {
        if (cachedValueQ.isEmpty()) {
            cachedValueQ = RemoteConfigHelper.getCommonRemoteConfigString("sale_config", AppUtils.decodeText("", "")
                , "", "getCommonRemoteConfigString(...)"
            )
        }
        return cachedValueQ;
    }

    @JvmStatic
    fun getSaleConfigP(): String {
        if (cachedValueP.isEmpty()) {
            cachedValueP = RemoteConfigHelper.getCommonRemoteConfigString("sale_config", AppUtils.decodeText("", "")
                , "", "getCommonRemoteConfigString(...)"
            )
        }
        return cachedValueP;
    }


    @JvmStatic
    fun getSaleConfigR(): String {
        if (cachedValueR.isEmpty()) {
            cachedValueR = RemoteConfigHelper.getCommonRemoteConfigString("sale_config", AppUtils.decodeText("", "")
                , "", "getCommonRemoteConfigString(...)"
            )
        }
        return cachedValueR
    }

    /** isSharing under the name the return to the app reads and clears. */
    var skipNextStart: Boolean
        get() = isSharing
        set(value) { isSharing = value }
    var pendingInterstitial = false
    var editorVisited = false
    var appOpenAdShown = false
    /** The sale's date range (sale_time), as ProManager reads it. */
    val saleDateRange: String
        get() = getSaleConfigL()

    @JvmField
    var saleConfigPrimary: String = ""

    @JvmField
    var saleConfigSecondary: String = ""

    @JvmField
    var skipPurchaseEvents: Boolean = false

    /** The template download page went to the background. */
    @JvmField
    var isStopped: Boolean = false

    /** The product picked on the pro page. */
    var selectedSku: String = ""

    /** Switched on by the pro page's hidden five-clicks-and-long-press gesture. */
    @JvmField
    var debugMode: Boolean = false

    /** A sale is on (the cut-out editor then shows its tool hint). */
    @JvmField
    var enabled: Boolean = false
}
