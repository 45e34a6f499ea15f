package app.datastore

import androidx.datastore.preferences.core.emptyPreferences
import kotlinx.coroutines.flow.FlowCollector
import java.io.IOException

class ObserveErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        val ioException = error as? IOException ?: throw error
        ioException.printStackTrace()
        collector.emit(emptyPreferences())
    }
}
