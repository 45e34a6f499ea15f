// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which Maven Central does not serve:
// a message codec (type only: no message is ever encoded, since no Dart runs).
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
