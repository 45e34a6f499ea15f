package app.viewmodel

/** A state that a view model posts to its stateLiveData for the screens observing it. */
open class StateLiveData
