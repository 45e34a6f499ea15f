/*
 * Keeps a history of editor events and stores bitmaps in files as raw pixel dumps. pushAction adds
 * each event to actionStack and adjusts lastActions: an event that is not a change event empties
 * it, while a change event links the top entry's before to the event's after. saveBitmap writes a
 * header int, width, height, config ordinal and the pixel bytes to the path StoragePaths gives for
 * a key. loadBitmap reads that same layout back, so the two must stay in step.
 * registerCachedBitmap saves an item's source bitmap under its toString key and records the key on
 * the item.
 */
package app.ads.callbacks

import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import app.cutout.editor.HistoryChangeEvent
import app.cutout.editor.HistoryEvent
import app.datastore.StoragePaths
import app.editor.BeautyItem
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Stack

class BitmapCache {
    /**
     * Grows by one with every pushAction call.
     */
    val actionStack: Stack<HistoryEvent> = Stack<HistoryEvent>()
    /**
     * pushAction reads and clears this stack but never pushes onto it.
     */
    val lastActions: Stack<HistoryEvent> = Stack<HistoryEvent>()

    fun pushAction(event: HistoryEvent) {
        this.actionStack.push(event)
        val stack = this.lastActions
        // Any event that is not a HistoryChangeEvent empties lastActions.
        if (!stack.empty() && !(event is HistoryChangeEvent)) {
            stack.clear()
        } else if (!stack.empty() && (event is HistoryChangeEvent) && (stack.lastElement() is HistoryChangeEvent)) {
            // When both the new event and the top of lastActions are change events, the top's
            // before is set to the new event's after, chaining the two states. The new event
            // itself is not added to lastActions.
            stack.lastElement().before = event.after
        }
    }

    companion object {
        /**
         * Volatile lets the unlocked first check in getInstance see a fully built instance.
         */
        @Volatile
        @JvmField
        var instance: BitmapCache? = null

        @JvmStatic
        fun loadBitmap(context: Context, cacheKey: String): Bitmap? {
            val filePath = StoragePaths.getFilePath(context, cacheKey)
            // A null or empty path means nothing is cached for this key.
            if (filePath == null || filePath.length == 0) return null
            val cacheFile = File(filePath)
            // A missing file, a directory or a zero-length file returns null without opening a
            // stream.
            if (!cacheFile.exists() || !cacheFile.isFile || cacheFile.length() <= 0) return null
            try {
                val input = DataInputStream(FileInputStream(cacheFile))
                try {
                    // Header marking a raw pixel dump written by saveBitmap
                    val bitmap: Bitmap? = if (input.readInt() == 776097104) {
                        val width = input.readInt()
                        val height = input.readInt()
                        // The ordinal is matched against Bitmap.Config's enum order. An ordinal
                        // outside the enum throws ArrayIndexOutOfBoundsException, which the
                        // catches below do not handle.
                        val config = Bitmap.Config.values()[input.readInt()]
                        val bitmap = Bitmap.createBitmap(width, height, config)
                        // byteCount equals rowBytes*height for the new bitmap, matching what
                        // saveBitmap wrote. For example, 100x50 ARGB_8888 needs 20000 bytes. A
                        // shorter file raises EOFException, which is caught as an IOException.
                        val pixels = ByteArray(bitmap.byteCount)
                        input.readFully(pixels)
                        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(pixels))
                        bitmap
                    } else {
                        null
                    }
                    return bitmap
                } finally {
                    // The stream is closed even on the early return and on exceptions.
                    input.close()
                }
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                // On OutOfMemoryError a GC is requested and null is returned instead of crashing.
                System.gc()
                return null
            } catch (e: IOException) {
                e.printStackTrace()
                return null
            }
        }

        @JvmStatic
        fun getInstance(): BitmapCache {
            // Double-checked locking: only the first callers take the lock, and the inner check
            // stops a second instance from being created.
            if (instance == null) {
                synchronized(BitmapCache::class.java) {
                    if (instance == null) {
                        instance = BitmapCache()
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun registerCachedBitmap(item: BeautyItem?, context: Context) {
            if (item == null) return
            // toString serves as the cache key, so items with equal toString overwrite each
            // other's file.
            val cacheKey = item.toString()
            // Nothing is recorded on the item when saving fails.
            if (!saveBitmap(context, item.sourceBitmap, cacheKey)) return
            // Only after a successful save with a non-empty key does stickerPaths gain the key and
            // pendingPaths get emptied.
            if (!TextUtils.isEmpty(cacheKey)) {
                val saved = item.stickerPaths
                saved.add(cacheKey)
                val pending = item.pendingPaths
                if (!pending.isEmpty()) {
                    pending.clear()
                }
            }
        }

        @JvmStatic
        fun saveBitmap(context: Context, bitmap: Bitmap?, cacheKey: String): Boolean {
            val filePath = StoragePaths.getFilePath(context, cacheKey)
            // Recycled bitmaps have no readable pixels, so they are rejected.
            if (filePath == null || bitmap == null || bitmap.isRecycled) return false
            if (bitmap.width <= 0 || bitmap.height <= 0) return false
            try {
                val cacheFile = File(filePath)
                if (cacheFile.exists()) {
                    cacheFile.delete()
                }
                val parentDir = cacheFile.parentFile
                if (parentDir != null && !parentDir.exists()) {
                    // Missing parent directories are created. If that fails, FileOutputStream
                    // throws and the catch below returns false.
                    parentDir.mkdirs()
                }
                val output = DataOutputStream(FileOutputStream(cacheFile))
                try {
                    output.writeInt(776097104)
                    output.writeInt(bitmap.width)
                    output.writeInt(bitmap.height)
                    // A null config is written as ARGB_8888's ordinal, so loadBitmap then
                    // allocates an ARGB_8888 bitmap.
                    val config = bitmap.config ?: Bitmap.Config.ARGB_8888
                    output.writeInt(config.ordinal)
                    // rowBytes*height is the size copyPixelsToBuffer needs, and it matches the
                    // byteCount that loadBitmap reads.
                    val pixelData = ByteArray(bitmap.rowBytes * bitmap.height)
                    bitmap.copyPixelsToBuffer(ByteBuffer.wrap(pixelData))
                    output.write(pixelData)
                } finally {
                    output.close()
                }
                return true
            } catch (e: OutOfMemoryError) {
                e.printStackTrace()
                // Handled like the load path: a GC is requested and false means no usable file was
                // written.
                System.gc()
                return false
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
    }
}
