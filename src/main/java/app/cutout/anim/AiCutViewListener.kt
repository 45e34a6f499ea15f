package app.cutout.anim

import android.graphics.Bitmap

interface AiCutViewListener {
    fun onCutFinished()

    fun onResetStart()

    fun onBitmapUpdated(bitmap: Bitmap?)
}
