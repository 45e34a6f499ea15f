package app.viewmodel

import repository.PickerRepository

suspend fun pictureDataCoroutine(
    viewModel: ImageChooseViewModel
) {
    // Copies each folder list from the repository flow into facePictures and posts true to the
    // loading flag; collect suspends until the flow ends or the caller is cancelled.
    PickerRepository.getInstance().folderFlow.collect { folder ->
        val listPictures = folder
        viewModel.facePictures.postValue(listPictures)
        viewModel.isLoading.value.postValue(true)
    }
}
