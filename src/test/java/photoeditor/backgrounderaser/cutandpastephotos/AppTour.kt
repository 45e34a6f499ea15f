/*
 * Walks the app from its launcher screen onward: each screen is built, drawn to a numbered PNG,
 * and then the screen it starts next is followed. The tour ends when no screen is started within
 * ten seconds of looper time, or after ten screens.
 */
package photoeditor.backgrounderaser.cutandpastephotos

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command: starts the app from its launcher and follows each screen it opens by itself,
 * writing a PNG of every screen to target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppTour : AppTestBase() {
    @Test
    fun tour() {
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // The first activity that answers the launcher intent, made into an explicit intent by its
        // class name.
        var intent: Intent? = app.packageManager.queryIntentActivities(launcher, 0).first().activityInfo
            .let { Intent().setClassName(it.packageName, it.name) }
        val dir = File("target/screens").apply { mkdirs() }
        var n = 0
        // The cap of ten keeps two screens that keep opening each other from looping forever.
        while (intent != null && n < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val controller = Robolectric.buildActivity(type, intent).create().start().postCreate(null)
            // a screen whose resume fails is still shown as far as it got, and the failure is printed
            try { controller.resume().visible() } catch (e: RuntimeException) { println("${type.simpleName}: $e"); controller.visible() }
            val activity = controller.get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The pre-increment numbers files from 01, so they sort in the order the screens were
            // shown.
            shot(activity, File(dir, "%02d-%s.png".format(++n, type.simpleName)))
            // Cleared so that the loop stops if nothing below starts a screen.
            intent = null
            // Up to 20 checks, 500 ms of looper time apart; starts made through the application
            // are checked before the activity's own.
            for (i in 0 until 20) {
                intent = shadowOf(app).nextStartedActivity ?: shadowOf(activity).nextStartedActivity
                if (intent != null) break
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            }
        }
    }

    private fun shot(activity: Activity, file: File) {
        val root = activity.window.decorView
        // A decor view that was never laid out has a size of zero, which createBitmap rejects, so
        // each side is at least 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
