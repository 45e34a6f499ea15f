package common

/** The ad unit used while ads are in test mode. */
object TestAdIds {
    fun interstitialId(): String = ""
}
