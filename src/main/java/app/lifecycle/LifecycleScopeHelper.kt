package app.lifecycle

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.takeWhile

/** Coroutine scopes of activities and fragments, flow helpers, and the native-library fallback load. */
class LifecycleScopeHelper {
    companion object {
        var instance: LifecycleScopeHelper? = null

        fun getScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

        fun scopeOf(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

        fun scope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

        /** Collects [flow] while [predicate] answers true for each value. */
        suspend fun <T> collectWithPredicate(flow: Flow<T>, predicate: suspend (T) -> Boolean) {
            flow.takeWhile { predicate(it) }.collect()
        }

        suspend fun <T> firstValue(flow: Flow<T>): T = flow.first()

        /** The key is kept as read: nothing is decoded here. */
        fun decodeKey(key: String): String = key

        /**
         * Loads the native library [name] from the app's native library folder, for when
         * System.loadLibrary did not find it. [version] is not used.
         */
        fun loadLoad(context: Context, name: String, version: String?) {
            System.load(File(context.applicationInfo.nativeLibraryDir, System.mapLibraryName(name)).path)
        }
    }
}
