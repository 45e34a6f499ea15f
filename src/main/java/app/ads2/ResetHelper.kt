package app.ads2

import app.registry.AdRegistry

class ResetHelper {
    companion object {
        @JvmField
        var initialized = false

        fun reset() {
            val registry = AdRegistry.getInstance()
            registry.first = null
            registry.second = null
            registry.third = null
            AdRegistry.shared = null
        }
    }
}
