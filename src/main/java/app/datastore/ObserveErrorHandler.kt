package app.datastore

import e0.f_2
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class ObserveErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val ioException = error as? IOException ?: throw error
        ioException.printStackTrace()
        collector.emit(f_2.a())
    }
}
