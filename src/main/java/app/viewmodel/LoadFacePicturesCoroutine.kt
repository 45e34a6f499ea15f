package app.viewmodel

import kotlinx.coroutines.CoroutineScope
import repository.PickerRepository

/**
 * Scans the device's albums, shows them, then looks for faces in the photos of the first album
 * ("Recent"); photos with a face join the "Portraits" album.
 */
class LoadFacePicturesCoroutine(private val viewModel: ImageChooseViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        pictureDataCoroutine(viewModel)
        val recent = PickerRepository.getInstance().folders.firstOrNull()?.pictures ?: return
        facePicListCoroutine(viewModel, ArrayList(recent))
    }
}
