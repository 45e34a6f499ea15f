package app.viewmodel

/** Where a request stands: loading, answered, failed, no network, or answered with nothing. */
enum class DownloadState {
    LOADING, SUCCESS, ERROR, NO_NETWORK, EMPTY
}
