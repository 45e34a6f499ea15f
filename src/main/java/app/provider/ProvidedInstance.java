package app.provider;

import io.flutter.plugin.common.StandardMessageCodec;

/** The codec of the analytics channels to Dart. */
public final class ProvidedInstance extends StandardMessageCodec {
}
