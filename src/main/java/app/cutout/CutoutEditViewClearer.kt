package app.cutout

import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentImageCutoutBinding as EditorMainBinding
import kotlinx.coroutines.CoroutineScope

class CutoutEditViewClearer(private val outer: ImageCutoutFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        (outer.binding as EditorMainBinding).editView.applyCutout(null, 7)
    }
}
