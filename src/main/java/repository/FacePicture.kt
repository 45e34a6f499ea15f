package repository

import app.datastore.PhotoItem

/** An album of the picker: its name (a folder path, or "Recent" / "Portraits") and its photos. */
class FacePicture(val name: String, val pictures: ArrayList<PhotoItem>)
