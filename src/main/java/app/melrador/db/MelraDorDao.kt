package app.melrador.db

import app.datastore.PhotoItem

interface MelraDorDao {

    suspend fun loadPage(limit: Int, offset: Int): List<PhotoItem>

    suspend fun insert(data: PhotoItem)

    suspend fun delete(data: PhotoItem)

    suspend fun update(data: PhotoItem)
}
