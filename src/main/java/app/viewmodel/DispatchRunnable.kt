/*
 * Runnable that, for type 0, marks a ModelDownloadVM download of the URL in p2 as succeeded and
 * then posts error code 100 with the message in p3; any other type does nothing.
 */
package app.viewmodel

class DispatchRunnable(val p1: Any?, val p2: Any?, val p3: Any?, val type: Int) :
    Runnable {
    override fun run() {
        when (type) {
            0 -> {
                val thiz = (p1 as ModelDownloadVM)
                val url = p2 as String
                val download = (DownloadFileResult(url, true))
                thiz.downloadState.setValue(download)

                val code = 100
                val message = p3 as String
                val errorPair = Pair(code, message)
                thiz.errorEvent.setValue(errorPair)
            }
        }
    }
}
