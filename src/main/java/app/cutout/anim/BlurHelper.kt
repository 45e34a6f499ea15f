package app.cutout.anim

import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

class BlurHelper {
    lateinit var blurInput: Allocation
    lateinit var blurOutput: Allocation
    lateinit var blurScript: ScriptIntrinsicBlur
    var initialized: Boolean = false
    lateinit var renderScript: RenderScript

    // Frees the RenderScript objects, only if they were set up
    fun release() {
        if (!this.initialized) {
            return
        }
        this.initialized = false
        this.blurInput.destroy()
        this.blurOutput.destroy()
        this.blurScript.destroy()
        this.renderScript.destroy()
    }
}
