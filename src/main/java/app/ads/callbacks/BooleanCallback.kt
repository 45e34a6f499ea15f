package app.ads.callbacks

/** Receives a yes/no answer, e.g. whether the subscription server confirmed a purchase. */
fun interface BooleanCallback {
    fun invoke(value: Boolean)
}
