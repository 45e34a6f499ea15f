package lifecycle

import common.Promoter

/** Starts the promoter's data load for the registered callback. */
object PromoterRegistry {
    fun register(callback: Promoter.InitCallback) {
        Promoter.initData(callback)
    }
}
