package app.network

import io.flutter.plugin.common.MessageCodec

/** The codec of the Flutter channels (the Pigeon-style message format). */
typealias ApiService = MessageCodec<Any>
