package app.cutout.anim

interface CancelCallback {
    fun onCancel()
}
