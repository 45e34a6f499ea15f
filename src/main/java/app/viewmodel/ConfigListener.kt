package app.viewmodel

import app.datastore.PhotoItem

/** Orders the Portraits album: the camera entry first, then the photos newest first. */
class ConfigListener(val kind: Int) : Comparator<PhotoItem> {
    override fun compare(a: PhotoItem, b: PhotoItem): Int {
        if ((a.height == 3) != (b.height == 3)) return if (a.height == 3) -1 else 1
        return b.dateAdded.compareTo(a.dateAdded)
    }
}
