package app.analytics2

class TrackingException : Throwable() {
}
