package app.ads2

/** A message for the user, posted as an event for whoever shows toasts. */
class ToastEvent(val message: String)
