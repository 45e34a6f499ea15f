/*
 * Wraps one BasicMessageChannel, made up front from the messenger, the channel name, the codec and
 * an optional task queue. Each dispatch sends its message on it and hands the reply to callback.
 */
package app.network

import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MessageCodec

/** Sends one message to Dart on the channel named apiKey. */
class Dispatcher(
    transport: BinaryMessenger,
    apiKey: String,
    service: MessageCodec<Any>,
    sender: BinaryMessenger.TaskQueue?
) {
    private val channel = BasicMessageChannel(transport, apiKey, service, sender)

    fun dispatch(message: Any?, callback: BasicMessageChannel.Reply<Any?>) {
        channel.send(message, callback)
    }
}
