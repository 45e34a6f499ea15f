package app.datastore

/** State of the photo picker shared across screens. */
object ChooserState {
    /** Set when the picker hands over to the system photo picker: coming back from it is not a new visit (SaleConfig.skipNextStart). */
    var externalPickerOpened: Boolean
        get() = SaleConfig.skipNextStart
        set(value) { SaleConfig.skipNextStart = value }
}
