/*
 * Holds the two mutable keys ProManager uses to build the default sale variant and to look it up
 * in productDetailsMap.
 */
package subscription

import app.util2.AppUtils

internal object SkuConfig {
    init {
        AppUtils.decodeText("", "")
        AppUtils.decodeText("", "")
        AppUtils.decodeText("", "")
        AppUtils.decodeText("", "")
        AppUtils.decodeText("", "")
        AppUtils.decodeText("", "")
        AppUtils.decodeText("", "")
        AppUtils.decodeText("", "")
    }

    var productSku: String = ""
    var productSkuDefault: String = ""
}
