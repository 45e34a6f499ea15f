/*
 * When run, checks the app's temp directory and, if it is an existing directory with at least one
 * entry, hands it to a DeferredActionRunner with argument 12 via AsyncTask.execute. Exceptions are
 * only logged.
 */
package app.dispatch2;

import app.cutout.anim.DeferredActionRunner;

import android.os.AsyncTask;

import app.util3.Logger2;

import java.io.File;

import paths.AppPaths;

/**
 * Runnable chosen by kind:
 *
 * other   hands the temp directory to a background task when it is not empty
 */
public final class ReleaseRunnable implements Runnable {
    public final int kind;

    public ReleaseRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                try {
                    File tempDir = new File((String) AppPaths.tempDirPath.getValue());
                    if (tempDir.exists() && tempDir.isDirectory()) {
                        File[] files = tempDir.listFiles();
                        // listFiles returns null when the directory cannot be read, so both null
                        // and an empty array skip the task.
                        if (files != null && !(files.length == 0)) {
                            AsyncTask.execute(new DeferredActionRunner(tempDir, 12));
                        }
                    }
                } catch (Exception e) {
                    Logger2.log("GenerateActivity", "releaseData: " + e.getMessage());
                }
                break;
        }
    }
}
