// Stand-in for the Flutter embedding (io.flutter:flutter_embedding), which Maven Central does not serve:
// the Dart executor; executing an entrypoint runs nothing, and no message reaches Dart.
package io.flutter.embedding.engine.dart;

import android.util.Log;
import io.flutter.plugin.common.BinaryMessenger;
import java.util.List;

public class DartExecutor implements BinaryMessenger {
    public void executeDartEntrypoint(DartEntrypoint dartEntrypoint, List<String> dartEntrypointArgs) {
        Log.i("DartExecutor", "no Dart runs here: " + dartEntrypoint.dartEntrypointFunctionName + " not started");
    }

    public static class DartEntrypoint {
        public final String pathToBundle;
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String pathToBundle, String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }
    }
}
