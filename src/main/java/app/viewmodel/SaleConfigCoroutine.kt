/*
 * Runs readMainPageConfigCoroutine on Dispatchers.IO, passing a null configName as an empty
 * string.
 */
package app.viewmodel

suspend fun SaleConfigCoroutine(viewModel: SaleVM, configName: String?) {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { viewModel.readMainPageConfigCoroutine(configName ?: "") }
}
