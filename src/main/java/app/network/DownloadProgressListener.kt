package app.network

/**
 * Told how far a download has come: progress in percent of contentLength (-1 when the server
 * gives no length), done once the body has been read to its end.
 */
interface DownloadProgressListener {
    fun onProgress(url: String, progress: Int, contentLength: Long, done: Boolean)
}
