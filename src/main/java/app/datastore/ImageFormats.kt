package app.datastore

/** The image types the picker lists. */
object ImageFormats {
    @JvmField
    val supportedMimeTypes: List<String> = listOf("image/jpeg", "image/jpg", "image/png", "image/webp", "image/bmp", "image/heic", "image/heif")
}
