package app.observe

/** A step of a loading job: its status, the data or error it ended with, and the tag of the request. */
class ResultState<T>(
    val status: Status,
    val data: T? = null,
    val error: Throwable? = null,
    val tag: String = "",
) {
    enum class Status { LOADING, SUCCESS, ERROR, COMPLETE, EMPTY }
}

/** What an observer of ResultState does for each status; each starts as doing nothing. */
class ResultCallbacks<T> {
    var onLoading: () -> Any? = {}
    var onSuccess: (T & Any, String) -> Any? = { _, _ -> }
    var onError: (Throwable, String) -> Any? = { _, _ -> }
    var onComplete: (String) -> Any? = {}
    var onEmpty: () -> Any? = {}
}
