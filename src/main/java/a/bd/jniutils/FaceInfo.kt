/*
 * Holds one detection result, with the face count, box, landmark and score arrays and three Euler
 * angles.
 */
package a.bd.jniutils

import androidx.annotation.Keep

@Keep
data class FaceInfo(
        val num: Int = 0,
        val box: IntArray = IntArray(1),
        val landmarks: IntArray = IntArray(1),
        val score: FloatArray = FloatArray(1),
        val euler: IntArray = IntArray(3)   // 三个欧拉角的角度
) {
    /**
     * Compares the arrays by content rather than by reference, so two results are equal only when
     * their class, count and all four arrays match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FaceInfo

        if (num != other.num) return false
        if (!box.contentEquals(other.box)) return false
        if (!landmarks.contentEquals(other.landmarks)) return false
        if (!euler.contentEquals(other.euler)) return false
        return score.contentEquals(other.score)
    }

    /**
     * Folds num and each array's content hash using the 31 multiplier, so results that are equal
     * under equals also hash equally.
     */
    override fun hashCode(): Int {
        var result = num
        result = 31 * result + box.contentHashCode()
        result = 31 * result + landmarks.contentHashCode()
        result = 31 * result + score.contentHashCode()
        result = 31 * result + euler.contentHashCode()
        return result
    }
}
