package math

import io.flutter.plugin.common.BasicMessageChannel

/**
 * Small arithmetic helpers. An instance (kind: which channel it serves) is also the Flutter
 * message handler and reply callback of a message channel; no Dart runs, so messages get an
 * empty answer and replies are dropped.
 */
class MathUtil(val kind: Int) : BasicMessageChannel.MessageHandler<Any?>, BasicMessageChannel.Reply<Any?> {

    override fun onMessage(message: Any?, reply: BasicMessageChannel.Reply<Any?>) {
        reply.reply(listOf(null))
    }

    override fun reply(reply: Any?) {
    }

    companion object {
        @JvmStatic
        fun productSum(a: Double, b: Double, c: Double, d: Double): Double = a * b + c * d

        // (end - start) * t + base: with base = start, the value at fraction t from start to end.
        @JvmStatic
        fun interpolate(end: Float, start: Float, t: Float, base: Float): Float = (end - start) * t + base
    }
}
