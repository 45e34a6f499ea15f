package app.viewmodel

import app.datastore.PhotoItem
import kotlinx.coroutines.CoroutineScope
import repository.PickerRepository

class ReplaceCachedFacesCoroutine(private val list: ArrayList<PhotoItem>) : suspend (CoroutineScope) -> ArrayList<PhotoItem> {

    override suspend fun invoke(scope: CoroutineScope): ArrayList<PhotoItem> {
        val repo = PickerRepository.getInstance()
        val repoFolders = repo.portraits
        repoFolders.sortWith(ConfigListener(0))
        repoFolders.addAll(list)
        return repoFolders
    }
}
