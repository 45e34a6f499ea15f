package app.viewmodel

import app.datastore.PhotoItem
import app.melrador.db.MelraDorDao
import app.util3.FileUtils
import kotlinx.coroutines.CoroutineScope

class PurgeMissingFilesCoroutine(
    private val list: List<PhotoItem>,
    private val viewModel: ImageChooseViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val filtered = ArrayList<PhotoItem>()
        for (item in list) {
            if (!FileUtils.exists(item.path)) {
                filtered.add(item)
            }
        }
        val iter = filtered.iterator()
        while (iter.hasNext()) {
            val target = iter.next()
            (viewModel.pagingSource.value as MelraDorDao).delete(target)
        }
    }
}
