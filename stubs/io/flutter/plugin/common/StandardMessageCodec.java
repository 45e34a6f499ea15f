// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which Maven Central does not serve:
// the standard codec (type only: no message is ever encoded, since no Dart runs).
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
