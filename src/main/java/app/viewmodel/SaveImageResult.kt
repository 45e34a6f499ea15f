/*
 * Serializable outcome of saving an image: success flag and save path.
 */
package app.viewmodel

import java.io.Serializable

data class SaveImageResult(val result: Boolean, val savePath: String):Serializable
