// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which Maven Central does not serve:
// the messenger between the app and Dart (here nothing passes).
package io.flutter.plugin.common;

public interface BinaryMessenger {
    interface TaskQueue {
    }
}
