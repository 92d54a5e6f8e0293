// Part of the start (and used by the tests): drives the app under Robolectric as a user would,
// on the main thread while the app's own threads run: lets time pass, grants what the app asks,
// follows the activities it starts, and keeps a PNG and the visible texts of each screen.
package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

/** Lets [ms] of real time pass, running the main looper's due work every few milliseconds. */
fun pump(ms: Long) {
    val until = System.currentTimeMillis() + ms
    do {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
    } while (System.currentTimeMillis() < until)
}

/** Pumps until [done] holds, for at most [timeoutMs]; whether it came to hold. */
fun pumpUntil(timeoutMs: Long, done: () -> Boolean): Boolean {
    val until = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < until) {
        if (done()) return true
        pump(20)
    }
    return done()
}

/**
 * Waits up to [timeoutMs] for the app to start [activity], answering meanwhile each permission
 * request of [from] as a user tapping "Allow"; the permissions answered are added to [asked].
 */
fun awaitStart(activity: Class<*>, from: Activity? = null, asked: MutableList<String> = ArrayList(), timeoutMs: Long = 15000): Intent? {
    val started = shadowOf(RuntimeEnvironment.getApplication())
    val answered = HashSet<Any>()
    var found: Intent? = null
    pumpUntil(timeoutMs) {
        if (from != null) asked += allowRequestedPermissions(from, answered)
        while (found == null) {
            val intent = started.nextStartedActivity ?: break
            if (intent.component?.className == activity.name) found = intent
        }
        found != null
    }
    return found
}

/** Answers the permission request [activity] made last, if not answered yet; the permissions. */
private fun allowRequestedPermissions(activity: Activity, answered: MutableSet<Any>): List<String> {
    val request = shadowOf(activity).lastRequestedPermission ?: return emptyList()
    if (!answered.add(request)) return emptyList()
    val permissions = request.requestedPermissions
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
    activity.onRequestPermissionsResult(request.requestCode, permissions, IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED })
    return permissions.toList()
}

fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

/**
 * Draws [activity] as a frame of the screen at this moment into a new bitmap. Robolectric draws no
 * frames by itself, so the drawing time that view animations follow is set here.
 */
fun drawFrame(activity: Activity): Bitmap {
    val decor = activity.window.decorView
    ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(decor, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
    val bitmap = Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    decor.draw(canvas)
    return bitmap
}

/** Writes [name].png of [activity] with its shown dialogs on top into [dir] and prints its texts. */
fun keepScreen(activity: Activity, name: String, dir: File = File("target/start")): File {
    dir.mkdirs()
    pump(50)
    val decor = activity.window.decorView
    val bitmap = drawFrame(activity)
    val canvas = Canvas(bitmap)
    val roots = mutableListOf(decor)
    for (dialog in shownDialogs()) {
        val view = dialog.window?.decorView ?: continue
        canvas.drawColor(0x66000000)
        canvas.save()
        canvas.translate((decor.width - view.width) / 2f, (decor.height - view.height) / 2f)
        view.draw(canvas)
        canvas.restore()
        roots.add(view)
    }
    val file = File(dir, "$name.png")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    println("=== $name (${file.path})")
    roots.flatMap { visibleTexts(it) }.forEach { println("  $it") }
    return file
}

/** The texts a user sees under [view]: shown texts, and the hints of empty fields in brackets. */
fun visibleTexts(view: View): List<String> {
    if (!view.isShown) return emptyList()
    if (view is TextView) {
        val text = view.text?.toString().orEmpty()
        return when {
            text.isNotBlank() -> listOf(text.replace('\n', ' '))
            view is EditText && !view.hint.isNullOrBlank() -> listOf("[${view.hint}]")
            else -> emptyList()
        }
    }
    if (view !is ViewGroup) return emptyList()
    return (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
}
