package datastore

/** Counts that MyApp reports when the app goes to the background. */
object SessionCounters {
    var createCount = 0
    var createCountOneTime = 0
}
