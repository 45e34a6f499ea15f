package app.ads.callbacks

/** The reply to a screen event sent to Dart: nothing follows it. */
class DownloadInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = Unit
}
