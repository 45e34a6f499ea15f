package app.cutout

import androidx.recyclerview.widget.GridLayoutManager

class FaceSpanSizeLookup(val host: GalleryFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val fragment = host
        return if (fragment.galleryAdapter.getItemViewType(position) == 1 || fragment.galleryAdapter
                .getItemViewType(position) == 2
        ) {
            4
        } else {
            1
        }
    }
}
