package app.tasks2

import app.core.LogUtils

import android.content.Context
import kotlin.jvm.internal.Intrinsics

/**
 * 多用途适配器：按 kind 区分不同回调
 */
class MultiAdapter(val kind: Int) : io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?> {

    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
        val list = try {
            listOf(null)
        } catch (e: Throwable) {
            LogUtils.wrapError(e)
        }
        reply.reply(list)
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
        fun concat(part1: String?, part2: String?, part3: String?, part4: String?, part5: String?): StringBuilder {
            return StringBuilder(part1).append(part2).append(part3).append(part4).append(part5)
        }
    }
}
