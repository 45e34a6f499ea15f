// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which Maven Central does not serve:
// an engine that runs no Dart.
package io.flutter.embedding.engine;

import android.content.Context;
import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context, String[] dartVmArgs, boolean automaticallyRegisterPlugins,
            boolean waitForRestorationData) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
