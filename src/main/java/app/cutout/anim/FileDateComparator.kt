package app.cutout.anim

import java.io.File
import java.util.Comparator

class FileDateComparator<T> : Comparator<T> {
    override fun compare(file1: T, file2: T): Int {
        val fileLeft = file1 as java.io.File
        val fileRight = file2 as java.io.File
        val timeLeft = fileLeft.lastModified()
        val timeRight = fileRight.lastModified()
        return compareValues(timeLeft, timeRight)
    }
}
