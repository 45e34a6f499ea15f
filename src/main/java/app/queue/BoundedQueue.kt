package app.queue

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * A channel holding at most capacity elements; overflow is the BufferOverflow ordinal
 * (0 = the sender waits).
 */
class BoundedQueue<T>(capacity: Int, overflow: Int) :
    Channel<T> by Channel(capacity, BufferOverflow.entries[overflow])
