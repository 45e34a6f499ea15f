package repository

/** Orders albums with more photos first. */
class FolderComparator : Comparator<FacePicture> {
    override fun compare(a: FacePicture, b: FacePicture): Int = b.pictures.size.compareTo(a.pictures.size)
}
