package app.util

import app.concurrent.MultiCodec
import app.generate.misc.GeneralUtils
import app.tasks.SetUtils
import app.util2.AppUtils
import android.os.SystemClock
import android.view.View
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import java.io.File

class SerializerUtils : R3.a_2, U8.o_2 {

    companion object {
        fun areEqual(d: Any?, o2: Any?): Boolean = d === o2 || (d != null && d.equals(o2))

        fun classifyType(d: String?): Int = when {
            z8.i_2.E(d, AppUtils.decodeText("", ""), false) -> 1
            z8.i_2.E(d, AppUtils.decodeText("", ""), false) -> 4
            z8.i_2.E(d, AppUtils.decodeText("", ""), false) -> 6
            isSupportedFormat(d) -> 3
            z8.m_2.F(d, AppUtils.decodeText("", ""), false) ||
                    z8.m_2.F(d, AppUtils.decodeText("", ""), false) -> 0
            else -> 99
        }

        fun isSupportedFormat(d: String?): Boolean {
            if (d == null || d.isEmpty()) return false
            return z8.m_2.F(d, AppUtils.decodeText("", ""), false) ||
                    z8.m_2.F(d, AppUtils.decodeText("", ""), false) ||
                    (z8.m_2.F(d, AppUtils.decodeText("", ""), false)
                            && z8.m_2.F(d, AppUtils.decodeText("", ""), false))
        }

        fun ensureActive(coroutineContext: CoroutineContext) {
            val coroutineContext = coroutineContext[B8.o0_2.a_2.a] as B8.o0_2?
            if (coroutineContext != null && !coroutineContext.isActive) {
                throw coroutineContext.k()
            }
        }

        fun <T : Enum<T>> createEnumSerializer(entries: Array<T>): j8.b<T> =
            j8.b(entries)

        fun fillNulls(objArr:Array<Any?>, i:Int, i2:Int) {
            for (i3 in i until i2) {
                objArr[i3] = null
            }
        }

        fun getOrCreateFile(folder: String, fileName: String): File {
            val folder1 = File(folder)
            if (folder1.isFile) folder1.delete()
            if (!folder1.exists()) folder1.mkdirs()
            return File(folder1, fileName)
        }

        fun getTempFile(folder: String, fileName: String): File {
            val folder1 = File(folder)
            if (folder1.isFile) folder1.delete()
            if (!folder1.exists()) folder1.mkdirs()
            return File(folder1, MultiCodec.concatPair(fileName, ".temp"))
        }

        fun setViewLifecycleOwner(view: View, tag: androidx.lifecycle.LifecycleOwner) {
            view.setTag(photoeditor.backgrounderaser.cutandpastephotos.R.id.view_lifecycle_owner, tag)
        }

        fun registerHandler(
            completion: B8.o0_2,
            flag: Boolean,
            handler: B8.s0_2
        ): B8.a0_2 {
            return if (completion is B8.t0_2) {
                (completion as B8.t0_2).S(flag, handler)
            } else {
                completion.s(handler.i(), flag, B8.r0_2(1, handler, B8.s0_2::class.java, "invoke", "invoke(Ljava/lang/Throwable;)V", 0))
            }
        }

        fun rangeEqualsList(array: Array<Any>, offset: Int, length: Int, other: List<Any>): Boolean {
            return length == other.size && (0 until length).all { array[offset + it] == other[it] }
        }

        fun serializerOrThrow(a: T8.a_2, g: KType): M8.c_2 {
            return GeneralUtils.createKType(a, g, true)
                ?: Q8.m0_2.d(Q8.m0_2.c(g))
        }

        @JvmStatic
        fun arrayRangeToString(array: Array<Any>, offset: Int, length: Int, self: c8.e_2): String {
            val sb = StringBuilder(2 + 3 * length)
            sb.append("[")
            for (i in 0 until length) {
                if (i > 0) {
                    sb.append(", ")
                }
                val elem = array[offset + i]
                if (elem === self) {
                    sb.append("(this Collection)")
                } else {
                    sb.append(elem)
                }
            }
            sb.append("]")
            return sb.toString()
        }

        // Cancels the job and waits for it to complete
        suspend fun yieldIfNeeded(action: B8.o0_2) {
            action.a(null)
            action.t()
        }

        fun createSerializers(a: T8.a_2, list: List<KType>, z: Boolean): ArrayList<M8.c_2>? {
            return if (z) {
                list.mapTo(ArrayList()) { it -> serializerOrThrow(a, it) }
            } else {
                list.mapTo(ArrayList()) { g ->
                    GeneralUtils.createKType(a, g, false) ?: return null
                }
            };
        }

        fun createSerializer(
            kClass: KClass<*>,
            list: List<KType>,
            list2: ArrayList<M8.c_2>
        ): M8.c_2 {
            return when {
                kClass == Collection::class ||
                        kClass == List::class ||
                        kClass == List::class ||
                        kClass == ArrayList::class -> Q8.e_2(list2[0])
                kClass == HashSet::class -> Q8.M(list2[0])
                kClass == Set::class ||
                        kClass == Set::class ||
                        kClass == LinkedHashSet::class -> Q8.X_2(list2[0])
                kClass == HashMap::class -> Q8.K_2(list2[0], list2[1])
                kClass == Map::class ||
                        kClass == Map::class ||
                        kClass == LinkedHashMap::class -> Q8.V_2(list2[0], list2[1])
                kClass == Map.Entry::class -> Q8.c0_2(list2[0], list2[1])
                kClass == Pair::class -> Q8.j0_2(list2[0], list2[1])
                kClass == Triple::class -> Q8.D0_2(list2[0], list2[1], list2[2])
                SetUtils.s(kClass).isArray -> {
                    val h = list[0].classifier as KClass<Any>
                    Q8.u0_2(h, list2[0])
                }
                else -> null
            } ?: run {
                val array = list2.toTypedArray<M8.c_2>()
                SetUtils.h(kClass, *array)
            }
        }
    }

    override fun a(url: U8.w_2) {
    }

    override fun b(): Long = SystemClock.elapsedRealtime()

    override fun c(url: U8.w_2?, list: List<*>?) {
    }
}
