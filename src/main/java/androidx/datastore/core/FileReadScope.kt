package androidx.datastore.core

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

open class FileReadScope<T>(
    val file: File,
    val serializer: Serializer<T>
) : ReadScope<T> {

    val closed = AtomicBoolean(false)

    override suspend fun readData(): T = readDataImpl()

    private suspend fun readDataImpl(): T {
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        return try {
            FileInputStream(file).use { serializer.readFrom(it) }
        } catch (e: FileNotFoundException) {
            // Read again if the file exists by now, else fall back to the default value
            if (file.exists()) {
                FileInputStream(file).use { serializer.readFrom(it) }
            } else {
                serializer.defaultValue
            }
        }
    }

    override fun close() {
        closed.set(true)
    }
}
