package app.datastore

/** State of the photo picker shared across screens. */
object ChooserState {
    /** Set when the picker hands over to the system photo picker. */
    @JvmField
    var externalPickerOpened = false
}
