package subscription

/** Hears that the product query of ProManager has ended (with or without products). */
interface ReadyListener {
    fun onReady()
}
