package app.melrador.db

import androidx.room.EntityInsertAdapter
import app.datastore.PhotoItem

class MelraDorInsertAdapter: EntityInsertAdapter<PhotoItem>() {

}
