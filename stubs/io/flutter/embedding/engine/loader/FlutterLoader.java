// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which Maven Central does not serve:
// it names the default asset folder of a Dart bundle; nothing is loaded from it.
package io.flutter.embedding.engine.loader;

public final class FlutterLoader {
    public String findAppBundlePath() {
        return "flutter_assets";
    }
}
