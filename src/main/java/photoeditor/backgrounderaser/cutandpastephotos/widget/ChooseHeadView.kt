package photoeditor.backgrounderaser.cutandpastephotos.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.cutout.anim.ChooseHeadListener
import app.cutout.anim.FileDateComparator
import app.cutout.anim.ThumbnailAdapter
import app.datastore.StoragePaths
import java.io.File
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ChooseHeadLayoutBinding

/**
 * The row of saved faces to swap in, newest first; tapping one marks it chosen. The faces are the
 * pictures kept under the app's face folder.
 */
class ChooseHeadView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    val binding: ChooseHeadLayoutBinding =
        ChooseHeadLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    val faceAdapter = ThumbnailAdapter(context)

    /** The chosen face, or null when there is none. */
    val selectedFace: File?
        get() = faceAdapter.items.getOrNull(faceAdapter.selectedIndex)

    init {
        addView(binding.root)
        binding.rvChooseImg.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rvChooseImg.adapter = faceAdapter
        faceAdapter.listener = ChooseHeadListener(this)
        post { refresh(this) }
    }

    companion object {
        /** Reads the saved faces again and keeps the choice on a face that is still there. */
        fun refresh(view: ChooseHeadView) {
            val dir = File(StoragePaths.getAppFilesDir(view.context, false))
            val faces = dir.listFiles()?.filter { it.isFile }
                ?.sortedWith(FileDateComparator<File>())?.reversed() ?: emptyList()
            view.faceAdapter.selectedIndex = view.faceAdapter.selectedIndex.coerceIn(0, maxOf(0, faces.size - 1))
            view.faceAdapter.replaceItems(faces)
        }
    }
}
