package app.text

import app.datastore.StoragePaths

object StringUtils2 {
    @JvmStatic
    fun isNullOrEmpty(text: String?): Boolean = text == null || text.isEmpty()

    // A path on the cloud resource server becomes its URL; absolute URLs pass through.
    @JvmStatic
    fun toUrl(path: String?): String = StoragePaths.resolveUrl(path)

    // The part after the last '/', or defaultValue when there is none.
    @JvmStatic
    fun lastPathSegment(path: String?, defaultValue: String): String =
        path?.substringAfterLast('/', defaultValue) ?: defaultValue

    @JvmStatic
    fun getFileName(path: String?, defaultValue: String): String = lastPathSegment(path, defaultValue)
}
