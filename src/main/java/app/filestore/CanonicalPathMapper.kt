package app.filestore

import app.filestore.d0_2
import java.io.File

class CanonicalPathMapper : (File) -> d0_2 {
    override fun invoke(rawKey: File): d0_2 {
        val itemRef = rawKey.canonicalFile.absolutePath
        return d0_2(itemRef)
    }

    companion object {
        val canonicalPathMapper = CanonicalPathMapper()
    }
}
