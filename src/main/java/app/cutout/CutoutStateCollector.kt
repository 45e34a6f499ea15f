package app.cutout

import app.util.SerializerUtils.Companion.yieldIfNeeded
import app.viewmodel.ImageCutoutVM
import kotlinx.coroutines.CoroutineScope

class CutoutStateCollector(private val outer: ImageCutoutFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val job = vm().cutJob ?: return

        yieldIfNeeded(job)
    }

    private fun vm() = outer.viewModel as ImageCutoutVM
}
