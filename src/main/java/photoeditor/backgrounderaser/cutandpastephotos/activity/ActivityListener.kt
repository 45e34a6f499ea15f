package photoeditor.backgrounderaser.cutandpastephotos.activity

import app.datastore.PhotoItem

/** The screen that hosts an ImageChooseFragment, as the fragment knows it: it takes the photo picked there. */
interface ActivityListener {
    fun onPicked(item: PhotoItem, source: String)
}
