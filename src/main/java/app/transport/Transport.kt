package app.transport

import io.flutter.plugin.common.BinaryMessenger

/** The messenger that carries the Flutter channels' messages. */
typealias Transport = BinaryMessenger
