package app.viewscope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** The coroutine scope that ends with the view model. */
fun scopeFor(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
