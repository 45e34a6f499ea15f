package photoeditor.backgrounderaser.cutandpastephotos

import android.os.Looper
import org.junit.BeforeClass
import org.robolectric.Shadows.shadowOf
import server.ReplacementServer
import java.security.Permission
import java.time.Duration

/**
 * What every app test needs before the application starts: the replacement server on this machine
 * (its address goes into the remote-config settings), and a guard that turns the app's own
 * System.exit (its tamper checks end the process) into an exception the test can see.
 */
abstract class AppTestBase {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            ReplacementServer.start()
            if (System.getSecurityManager() !is ExitGuard) {
                @Suppress("DEPRECATION")
                System.setSecurityManager(ExitGuard())
            }
        }

        /** Runs the main looper for the given time, as the app's own timers would see it pass. */
        fun idle(millis: Long) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        }
    }

    class ExitGuard : SecurityManager() {
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        override fun checkExit(status: Int) {
            // the test runner's own exit at the end goes through; the app's does not
            if (Thread.currentThread().stackTrace.any { it.className.startsWith("org.apache.maven.surefire") }) return
            throw SecurityException("the app asked to exit with status $status")
        }
    }
}
