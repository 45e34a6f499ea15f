package app.remoteconfig

import app.core.LogUtils
import plugins.ListenerRegistry
import plugins.ToggleListener

class RolloutConfigAdapter(
    val variant: Int
) : io.flutter.plugin.common.BasicMessageChannel.MessageHandler<Any?> {

    companion object {
        @JvmStatic
        fun openingBrace(variant: Int): Char = when (variant) {
            1 -> '{'
            2 -> '['
            3 -> '{'
            4 -> '['
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun closingBrace(variant: Int): Char = when (variant) {
            1 -> '}'
            2 -> ']'
            3 -> '}'
            4 -> ']'
            else -> throw NullPointerException()
        }

        @JvmStatic
        fun hashMix(x: Int, y: Int, v: String): Int = (x + v.hashCode()) * y

        @JvmStatic
        fun joinWithInts(x: Int, v: Int, separator: String, delimiter: String): String =
            StringBuilder()
                .append(separator).append(x).append(delimiter)
                .append(v)
                .toString()

        @JvmStatic
        fun concat(a: String, b: String): String = buildString {
            append(a)
            append(b)
        }

        @JvmStatic
        fun concat3(lhs: String, cons: String, rhs: String): String {
            return "$lhs$cons$rhs"
        }
    }

    override fun onMessage(message: Any?, reply: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
        val list = message as List<*>
        val name = list[0] as String
        val state = list[1] as String
        val result = try {
            val listeners = ListenerRegistry.listeners
            if (listeners.containsKey(name)) {
                val listener = listeners[name] as ToggleListener?
                if (listener != null) {
                    if (state.length > 0) {
                        listener.enable()
                    } else {
                        listener.disable()
                    }
                }
            }
            listOf(null)
        } catch (e: Throwable) {
            LogUtils.wrapError(e)
        }
        reply.reply(result)
    }
}
