package app.lifecycle

import androidx.lifecycle.ViewModel
import app.viewscope.scopeFor

/** The view-model scope under the name TaskRunnable calls. */
object ViewModelScopes {
    fun scopeOf(viewModel: ViewModel) = scopeFor(viewModel)
}
