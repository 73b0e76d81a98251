/*
 * Robolectric tests that drive the AddNotes screen and check the results in the Room database,
 * toasts, dialogs and started intents. Each test starts on an empty database, and taps first
 * advance the main looper's clock so guarded clicks are accepted and delayed work runs. Helpers
 * read rows straight from the DAO, open a stored note by NOTE_ID, and trigger menu items through
 * the latest popup.
 */
package com.example.notefy.addnotes

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.notefy.R
import com.example.notefy.clearDatabase
import com.example.notefy.database
import com.example.notefy.db.Folder
import com.example.notefy.db.Note
import com.example.notefy.extensions.mLastClickTime
import com.example.notefy.launch
import com.example.notefy.storeNote
import com.example.notefy.ui.AddNotes
import com.example.notefy.ui.MainActivity
import com.example.notefy.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/** Issue 4: writing, editing, pinning, sharing and deleting a note in AddNotes. */
@RunWith(RobolectricTestRunner::class)
class AddNotesTest {
    /**
     * Every test writes to its own empty database, so counts such as single() are exact.
     */
    @Before fun emptyDatabase() = clearDatabase()
    /**
     * A value left over from this test's later clock would make the next test's first taps look
     * too soon.
     */
    @After fun resetClickGuard() { mLastClickTime = 0 } // each test's clock starts again

    /** Lets clock time pass (the one-click guards, the delayed finish) and runs what falls due. */
    private fun pass(ms: Long = 3500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Advancing 3.5 seconds first keeps consecutive taps far enough apart that the one-click guard
     * does not drop them.
     */
    private fun tap(v: View) { pass(); v.performClick() }
    /**
     * Reads go straight to the DAO on the IO dispatcher and block, so a test sees the stored row
     * without observing LiveData.
     */
    private fun row(id: Long): Note? = runBlocking(Dispatchers.IO) { database().noteDao.getNoteByIdDirectly(id) }
    private fun rows(): List<Note> = runBlocking(Dispatchers.IO) { database().noteDao.getAllNotesDirect() }
    private fun toast() = ShadowToast.getTextOfLatestToast()

    private fun open(noteId: Long): AddNotes {
        // The NOTE_ID extra makes AddNotes show that stored note, as the edit test checks.
        val intent = Intent(RuntimeEnvironment.getApplication(), AddNotes::class.java).putExtra("NOTE_ID", noteId)
        val a = Robolectric.buildActivity(AddNotes::class.java, intent).setup().get()
        // The three-dots button becoming visible is taken as the sign that the stored note has
        // been loaded.
        waitUntil { a.binding.btnThreeDots.visibility == View.VISIBLE }
        return a
    }

    private fun write(a: AddNotes, title: String, body: String) {
        // titleofNote takes the note title and editTitle the body, which rows store as notetitle
        // and title.
        a.binding.titleofNote.setText(title); a.binding.editTitle.setText(body)
    }

    /**
     * Each round advances 200 ms of clock so the delayed finish after saving can fall due.
     */
    private fun finished(a: AddNotes) = waitUntil { pass(200); a.isFinishing }

    private fun menu(a: AddNotes, item: Int) {
        tap(a.binding.btnThreeDots)
        // Items are chosen by id through the latest popup; the tests use 0 for pin, 1 for share
        // and 2 for delete.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(item, 0)
    }

    private fun titles(rv: RecyclerView): List<String> {
        // A short pass lets the RecyclerView lay out its rows; only attached children are read.
        pass(100)
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.noteTitle)?.text?.toString() }
    }

    @Test
    fun newNoteFromDashboardIsSavedWithItsFolderAndListed() {
        // The folder's new row id goes to the dashboard as FOLDER_ID, and the saved note is
        // expected to carry it.
        val folder = runBlocking(Dispatchers.IO) { database().folderDao.insert(Folder(name = "Work")) }
        val dash = Robolectric.buildActivity(MainActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("FOLDER_ID", folder)).setup().get()
        tap(dash.binding.add)
        val add: AddNotes = launch(shadowOf(dash).nextStartedActivity)
        assertTrue(add.binding.datetime.text.isNotBlank())
        // A new note shows its date at once but hides the three-dots menu.
        assertEquals(View.GONE, add.binding.btnThreeDots.visibility)

        write(add, "Groceries", "eggs")
        tap(add.binding.done)
        assertTrue(ShadowDialog.getLatestDialog().isShowing) // the save dialog
        // Saving shows a dialog first and finishes later, so the toast and the row are checked
        // only after the finish.
        finished(add)
        assertEquals("Note saved successfully!", toast())
        val saved = rows().single()
        assertEquals(listOf("Groceries", "eggs", folder), listOf(saved.notetitle, saved.title, saved.folderId))
        // The dashboard opened earlier lists the new row without being restarted.
        waitUntil { titles(dash.binding.notesRecyclerView) == listOf("Groceries") }
    }

    @Test
    fun emptyOrBlankTitleSavesNothing() {
        val add = Robolectric.buildActivity(AddNotes::class.java).setup().get()
        // Both the empty title and the whitespace-only title are refused with the same toast.
        for (title in listOf("", "   ")) {
            write(add, title, "body")
            tap(add.binding.done)
            assertEquals("Please provide a Title  of note.", toast())
        }
        // After a full pass, nothing has finished, no dialog was ever shown and no row exists.
        pass(); assertFalse(add.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
        assertTrue(rows().isEmpty())
    }

    @Test
    fun editUpdatesTheSameRowAndKeepsItPinned() {
        // The note starts pinned so the test can check that an edit keeps that flag.
        val id = storeNote("Old", "old body", folderId = -1, pinned = true)
        val add = open(id)
        assertEquals("Old", add.binding.titleofNote.text.toString())
        assertEquals("old body", add.binding.editTitle.text)
        assertEquals("17 Dec 2026 10:00 AM", add.binding.datetime.text.toString())

        write(add, "New", "new body")
        tap(add.binding.done)
        finished(add)
        assertEquals("Note updated successfully!", toast())
        val saved = rows().single()
        // The same id and a single row show that the edit updated the row in place instead of
        // inserting a copy.
        assertEquals(listOf(id, "New", "new body", true), listOf(saved.id, saved.notetitle, saved.title, saved.isPinned))
    }

    @Test
    fun backWithBodyAsksBeforeLeaving() {
        val add = Robolectric.buildActivity(AddNotes::class.java).setup().get()
        write(add, "Draft", "some text")
        add.onBackPressed()
        var dialog = ShadowDialog.getLatestDialog()
        // dismiss1 closes only the dialog, and the screen stays open.
        dialog.findViewById<View>(R.id.dismiss1).performClick()
        assertFalse(dialog.isShowing); assertFalse(add.isFinishing)

        add.onBackPressed()
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.no).performClick()
        assertTrue(add.isFinishing); assertTrue(rows().isEmpty())

        // A fresh activity is used for yes, because the first one is already finishing.
        val other = Robolectric.buildActivity(AddNotes::class.java).setup().get()
        write(other, "Draft", "some text")
        other.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        finished(other)
        assertEquals("Draft", rows().single().notetitle)
    }

    @Test
    fun backWithEmptyBodyJustLeaves() {
        val add = Robolectric.buildActivity(AddNotes::class.java).setup().get()
        write(add, "Only a title", "")
        // With an empty body, back leaves at once even though a title was typed.
        add.onBackPressed()
        assertTrue(add.isFinishing)
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun pinFromMenuMovesNoteToPinnedAndKeepsItsImages() {
        // A one-byte file gives a path that exists, and the empty first entry checks that pinning
        // keeps the list exactly as stored.
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "pin.png").apply { writeBytes(byteArrayOf(1)) }
        val id = storeNote("Trip", "tickets", folderId = -1, images = listOf("", image.path))
        val add = open(id)
        menu(add, 0)
        assertEquals("Note pinned", toast())
        // The row is polled until the pin flag changes, since it may be written after the toast.
        waitUntil { row(id)!!.isPinned }
        assertEquals(listOf("", image.path), row(id)!!.regularImagePath)

        val dash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { titles(dash.binding.pinnedNotesRecyclerView) == listOf("Trip") }
        assertTrue(titles(dash.binding.notesRecyclerView).isEmpty())

        menu(add, 0)
        assertEquals("Note unpinned", toast())
        waitUntil { !row(id)!!.isPinned }
    }

    @Test
    fun shareFromMenuSendsTitleTextAndImages() {
        val image = File(RuntimeEnvironment.getApplication().cacheDir, "share.png").apply { writeBytes(byteArrayOf(1)) }
        val id = storeNote("Recipe", "flour, water", folderId = -1, images = listOf("", image.path))
        val add = open(id)
        menu(add, 1)
        // The chooser may start only after queued work, so the test waits until one is recorded.
        waitUntil { shadowOf(add).peekNextStartedActivity() != null }
        val chooser = shadowOf(add).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.action)
        // The shared text is the title and the body joined by a newline.
        assertEquals("Recipe\nflour, water", send.getStringExtra(Intent.EXTRA_TEXT))
        @Suppress("DEPRECATION") val uris = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        // Only the existing file yields a URI, and the empty path contributes none, so exactly one
        // comes back.
        assertEquals(1, uris.size)
        assertEquals("content", uris[0].scheme)
        assertTrue(uris[0].authority!!.endsWith(".provider"))
    }

    @Test
    fun deleteFromMenuAsksThenDeletes() {
        val id = storeNote("Old", "bye", folderId = -1)
        // A second note checks that delete removes only the open one.
        val keep = storeNote("Keep", "", folderId = -1)
        val add = open(id)
        menu(add, 2)
        var dialog: Dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.no).performClick()
        assertFalse(dialog.isShowing); assertNotNull(row(id))

        menu(add, 2)
        dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.yes).performClick()
        waitUntil { add.isFinishing }
        assertEquals("Note deleted", toast())
        assertEquals(listOf(keep), rows().map { it.id })
    }

    @Test
    fun deleteNeedsAStoredNote() {
        storeNote("Keep", "", folderId = -1)
        val add = Robolectric.buildActivity(AddNotes::class.java).setup().get()
        assertEquals(View.GONE, add.binding.btnThreeDots.visibility)
        // The dialog is opened directly, because a new note hides the menu that would otherwise
        // reach it.
        add.showDeleteConfirmationDialog()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.yes).performClick()
        pass()
        // With no stored note, yes does nothing: the dialog stays up, the screen stays open and
        // the existing row is untouched.
        assertTrue(dialog.isShowing); assertFalse(add.isFinishing)
        assertEquals(1, rows().size)
    }
}
