/*
 * Exposes native routines that return decrypted bytes from a file path, an asset, or an in-memory
 * byte array.
 */
package com.common.decrypt

import android.content.Context
import android.content.res.AssetManager
import androidx.annotation.Keep

object DeUtils {

    @Keep
    external fun decrypt(context: Context, path: String): ByteArray

    @Keep
    external fun aesDecrypt(
        context: Context,
        assetManager: AssetManager,
        assetFileName: String
    ): ByteArray

    @Keep
    external fun decryptByteArray(context: Context, byteArray: ByteArray): ByteArray

    init {
        // Loads the native library on first access, before any external call can resolve.
        System.loadLibrary("de")
    }

}
