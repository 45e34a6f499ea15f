package app.ads

interface Callback2 {
    fun run()
}
