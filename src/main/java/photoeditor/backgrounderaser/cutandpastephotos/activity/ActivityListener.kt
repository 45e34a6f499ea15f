package photoeditor.backgrounderaser.cutandpastephotos.activity

import app.datastore.PhotoItem

/** The screen that hosts the photo picker and takes the photo picked in it. */
interface ActivityListener {
    fun onPicked(item: PhotoItem, source: String)
}
