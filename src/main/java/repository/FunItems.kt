package repository

import app.datastore.PhotoItem
import app.util2.AppUtils

/**
 * The fixed cells of the photo chooser's list. An item's height is its kind (see PhotoChooseAdapter
 * and PanelClickListener): the add cell has the blank path that opens the system picker, 7 opens the
 * background picker, 9 asks for full photo access and 10 picks more photos.
 */
object FunItems {
    val addItem = PhotoItem(null, AppUtils.decodeText("", ""), 3)

    val changeBgItem = PhotoItem(null, "changeBg", 7)

    /** The bundled backgrounds (kind 2, asset paths): the app ships none. */
    val backgroundItems: List<PhotoItem> = emptyList()

    val defaultFunItems: List<PhotoItem> = listOf(addItem)

    /** Shown first while the app may read only the photos the user picked. */
    val topItem = PhotoItem(null, "", 9)

    val secondTopItem = PhotoItem(null, "", 10)
}
