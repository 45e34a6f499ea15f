package app.melrador.db

import app.datastore.PhotoItem

class MelraDorInsertAdapter: B1.e_2<PhotoItem>() {

}
