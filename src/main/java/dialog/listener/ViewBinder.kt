package dialog.listener

import dialog.ViewHolderItem

/** Fills in a dialog's views once its content view exists. */
interface ViewBinder {
    fun bind(holder: ViewHolderItem)
}
