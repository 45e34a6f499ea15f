package app.cutout

import androidx.recyclerview.widget.GridLayoutManager

class FaceSpanSizeLookup(val host: GalleryFragment) : GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        val fragment = host
        return if (fragment.getGalleryAdapter().getItemViewType(position) == 1 || fragment.getGalleryAdapter()
                .getItemViewType(position) == 2
        ) {
            4
        } else {
            1
        }
    }
}
