/*
 * Runs moveImage on the IO dispatcher, passing the constructor's mode as its operation along with
 * the view model and file path.
 */
package app.viewmodel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SaveReleaseImage(
    private val viewModel: SaveResultVM,
    private val filePath: String,
    private val mode: Int,
) {

    suspend fun run() = withContext(Dispatchers.IO) {
        moveImage(
            operation = mode,
            viewModel = viewModel,
            filePath = filePath
        )
    }
}
