package app.ads.callbacks

/** Receives a number, e.g. a price converted to USD. */
fun interface DoubleCallback {
    fun invoke(value: Double)
}
