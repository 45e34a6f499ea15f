package app.cutout

import app.cutout.editor.loadImage

internal class LoadImageCoroutine(
    private val fragment: ImagePreviewFragment,
    private val path: String?
) {
    suspend fun load() {
        val previewView = fragment.binding.previewView
        previewView.loadImage(path!!)
    }
}
