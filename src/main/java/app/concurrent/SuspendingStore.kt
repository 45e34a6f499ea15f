package app.concurrent

/**
 * Adds a type parameter to SuspendRunner and declares no members.
 */
interface SuspendingStore<T> : SuspendRunner
