package app.listener

import android.graphics.Bitmap
import app.cutout.FaceChooseFragment
import photoeditor.backgrounderaser.cutandpastephotos.widget.ChooseFaceView

/** Lists the faces the chooser view found under it, the first one picked. */
class FaceDetectOverListener(private val fragment: FaceChooseFragment) : ChooseFaceView.OnFaceDetOverListener {
    override fun onFaceDetOver(faces: List<Bitmap>) {
        val adapter = fragment.adapter.value
        adapter.selectedPosition = 0
        adapter.replaceItems(faces)
    }
}
