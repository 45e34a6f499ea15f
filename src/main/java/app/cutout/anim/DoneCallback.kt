package app.cutout.anim

interface DoneCallback {
    fun onDone()
}
