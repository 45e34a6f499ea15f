package crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import app.process.CrashReport
import app.process.ProcessInfo

/**
 * Builds ProcessInfo records for processes that share the app's UID.
 */
object ProcessInfos {
    fun buildProcessInfo(name: String, pid: Int): ProcessInfo {
        // Fallback record with importance 0, never marked as the default process.
        return ProcessInfo.Builder()
            .setName(name)
            .setPid(pid)
            .setImportance(0)
            .setIsDefaultProcess(false)
            .build()
    }

    /**
     * Get all app processes running with the same UID as the current app.
     */
    fun getAppProcessesForUid(context: Context): List<ProcessInfo> {
        val appInfo = context.applicationInfo
        val appUid = appInfo.uid
        val mainProcessName = appInfo.processName

        // Get all running app processes with a RunningAppProcessInfo instance.
        val runningAppProcesses =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)
                ?.runningAppProcesses?.toList() ?: emptyList()

        // Filter the list of RunningAppProcessInfo instances to those running with the UID
        // and transform them into ProcessDetails instances.
        return runningAppProcesses
            .filter { it.uid == appUid }
            .map {
                ProcessInfo.Builder()
                    .setName(it.processName)
                    .setPid(it.pid)
                    .setImportance(it.importance)
                    .setIsDefaultProcess(it.processName == mainProcessName)
                    .build()
            }
    }

    /**
     * Get the current process with the PID of the current process.
     */
    fun getCurrentProcess(context: Context): CrashReport.Session.Event.Application.ProcessDetails {
        val pid = Process.myPid()
        val currentProcess: CrashReport.Session.Event.Application.ProcessDetails? =
            getAppProcessesForUid(context).find { it.pid == pid }
        return currentProcess ?: buildProcessInfo(
            name = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                Process.myProcessName()
            } else {
                @Suppress("DEPRECATION")
                Application.getProcessName() ?: ""
            },
            pid = pid
        )
    }
}
