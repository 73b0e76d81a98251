package com.example.notefy

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.example.notefy.db.Note
import com.example.notefy.extensions.mLastClickTime
import com.example.notefy.db.NoteDatabase
import com.example.notefy.ui.MainActivity
import com.example.notefy.ui.Splash
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds; Room and the ad stand-ins answer from other threads or later posts. */
fun waitUntil(timeoutMs: Long = 5000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
        Thread.sleep(10)
    }
}

/** Lets queued work run for a while, e.g. for LiveData to settle. */
fun settle(ms: Long = 300) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
    }
}

fun database(): NoteDatabase = NoteDatabase.getDatabase(RuntimeEnvironment.getApplication())

/**
 * NoteDatabase keeps its instance in a static that outlives a Robolectric test: call in @Before, so the
 * test opens a new, empty database and screens left from earlier tests keep writing to the old one.
 */
fun clearDatabase() {
    NoteDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
}

/** Stores a note as NoteSaver does: the title in notetitle, the body in title. */
fun storeNote(title: String, body: String = "", folderId: Long? = null, pinned: Boolean = false,
              images: List<String>? = null): Long = runBlocking(Dispatchers.IO) {
    database().noteDao.insert(Note(time = "17 Dec 2026 10:00 AM", notetitle = title, title = body,
        regularImagePath = images, folderId = folderId, isPinned = pinned))
}

/** Starts the app as the launcher does and follows Splash's continue button to the dashboard. */
fun startFromLauncher(): MainActivity {
    val splash = Robolectric.buildActivity(Splash::class.java).setup().get()
    val button = splash.binding.continueButton1
    waitUntil { button.visibility == View.VISIBLE }
    mLastClickTime = 0 // the one-click guard's static outlives the test clock, which starts again each test
    button.performClick()
    return launch(shadowOf(splash).nextStartedActivity)
}

fun <T : Activity> launch(intent: Intent): T {
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(cls, intent).setup().get()
}

/** The texts of the visible TextViews under [root], in layout order. */
fun texts(root: View): List<String> = when {
    root.visibility != View.VISIBLE -> emptyList()
    root is TextView -> listOf(root.text.toString())
    root is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
    else -> emptyList()
}
