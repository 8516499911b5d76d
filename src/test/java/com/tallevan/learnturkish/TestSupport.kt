package com.tallevan.learnturkish

import android.app.Activity
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.preference.PreferenceManager
import com.tallevan.learnturkish.database.AppDatabase
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Helpers of the tests: the main looper, the shared database, what a screen shows. */
object TestSupport {

    /** Runs what is due on the main looper, animations included. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /** Idles until the condition holds: Room answers on its own threads. */
    fun waitFor(condition: () -> Boolean) {
        // Each round sleeps 10 ms so Room's threads can post, then idles to run what they posted.
        // The whole wait is bounded at 5 s.
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        // The condition is checked once more, so a condition met at the deadline passes and a
        // timeout fails with this message.
        assertTrue("condition not met in time", condition())
    }

    /**
     * This list is static across tests and is emptied in closeDatabase.
     */
    private val started = ArrayList<ActivityController<*>>()

    /** Starts the activity (setup, visible); it is destroyed after the test. */
    fun <T : Activity> start(controller: ActivityController<T>): T {
        started += controller
        // setup creates, starts and resumes the activity. visible attaches its window, so views
        // are laid out and can be drawn.
        return controller.setup().visible().get()
    }

    /** Pauses, stops and destroys a started activity, as leaving its screen does. */
    fun destroy(activity: Activity) {
        // first throws if the activity was not started through start(). It stays in the list, and
        // closeDatabase destroys it again.
        started.first { it.get() === activity }.pause().stop().destroy()
    }

    /**
     * Destroys the activities a test started, so that none of their work runs in the next test,
     * then closes and deletes the database: it stays open in a static between tests, and the
     * application context the app opens it with can outlive a test here.
     */
    fun closeDatabase() {
        // An activity already destroyed, for example through destroy(), may throw on a second
        // pause; runCatching lets the rest be closed.
        started.forEach { runCatching { it.pause().stop().destroy() } }
        started.clear()
        val database = AppDatabase.instance
        // The path is read before closing. takeIf skips a closed instance, so writableDatabase
        // does not reopen it.
        val file = database?.takeIf { it.isOpen }?.openHelper?.writableDatabase?.path
        database?.close()
        // Clearing the static keeps the next test from reusing the closed instance.
        AppDatabase.instance = null
        // Deleting the file keeps changes such as favourites from carrying into the next test.
        file?.let { SQLiteDatabase.deleteDatabase(File(it)) }
    }

    fun prefs(): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    /** The texts of the visible text views under view, in layout order. */
    fun texts(view: View): List<String> {
        // Views that are gone or invisible, with all their children, count as not shown. Alpha and
        // position are not checked.
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else emptyList()
    }

    /** Saves what the activity's window shows as target/screenshots/<name>.png. */
    fun screenshot(activity: Activity, name: String) {
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, so the window must already be laid out.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        File("target/screenshots").mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        File("target/screenshots/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
