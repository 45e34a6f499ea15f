package app.tasks2

import F0.S_2

import android.content.Context
import android.util.JsonReader

import com.inmobi.media.gi

import kotlin.jvm.internal.Intrinsics

/**
 * 多用途适配器：按 kind 区分不同回调
 */
class MultiAdapter(val kind: Int) : D0.t_2, H4.e_2<Any?, Any?>, L0.r_2, io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?>, l5.a_2.a_3<Any?>, s0.m_2.a_2<Any?> {

    constructor(index: Int, value: Long, source: z0.b.a_2) : this(8)

    constructor(source: z0.b.a_2, error: Exception) : this(9)

    constructor(source: z0.b.a_2, flag: Boolean) : this(10)

    override fun apply(input: Any?): Any? {
        return I4.u_2.o(I4.A_2.b((input as F0.v_2).getTrackGroups().b, S_2(0)))
    }

    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
        val list = try {
            val instance = b6.i_2.a_2.c
            if (instance != null) {
                (instance as b6.i_2).c()
            }
            F0.i_2.p(null)
        } catch (e: Throwable) {
            G3.d_2.b(e)
        }
        reply.reply(list)
    }

    override fun createExtractors(): Array<L0.n_2> = arrayOf<L0.n_2>(Q0.b())

    override fun e(reader: JsonReader): Any? {
        return l5.a_2.a(reader)
    }

    override fun invoke(listener: Any?) {
        // 各类型均只要求监听器非空
        listener as z0.b
    }

    companion object {
        @JvmStatic
        fun getCheckedSystemService(context: Context?, paramName: String?, serviceName: String?, castMessage: String?): Any {
            Intrinsics.checkNotNullParameter(context, paramName)
            val systemService = context!!.getSystemService(serviceName)
            Intrinsics.checkNotNull(systemService, castMessage)
            return systemService!!
        }

        @JvmStatic
        fun checkAndAppend(value: String?, expression: String?, prefix: String?, item: gi?): String {
            Intrinsics.checkNotNullExpressionValue(value, expression)
            return StringBuilder(prefix).append(item).toString()
        }

        @JvmStatic
        fun concat(part1: String?, part2: String?, part3: String?, part4: String?, part5: String?): StringBuilder {
            return StringBuilder(part1).append(part2).append(part3).append(part4).append(part5)
        }
    }
}
