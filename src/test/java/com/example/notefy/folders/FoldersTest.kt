/*
 * Robolectric tests of the Folders screen, driven through its binding, its long-press sheet and
 * its dialogs. Folders are seeded through the DAO and notes through storeNote. Each test then
 * opens the screen and compares rows, read as "name:count" strings, with the expected list. Every
 * opened controller is kept so tearDown can destroy it; a screen left running could write to the
 * database after the next test's clear. The screen's throttled taps go through tap, which first
 * moves the looper's clock on. Dialogs and the long-press sheet are read directly after the tap
 * that opens them.
 */
package com.example.notefy.folders

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.notefy.R
import com.example.notefy.bottomsheets.FolderBottomSheet
import com.example.notefy.clearDatabase
import com.example.notefy.database
import com.example.notefy.db.Folder
import com.example.notefy.extensions.mLastClickTime
import com.example.notefy.storeNote
import com.example.notefy.ui.Folders
import com.example.notefy.ui.MainActivity
import com.example.notefy.settle
import com.example.notefy.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Issue 6: the Folders screen's jobs, from its own views. */
@RunWith(RobolectricTestRunner::class)
class FoldersTest {
    /**
     * The screen opened most recently; the row helpers read this one.
     */
    private lateinit var screen: Folders
    /**
     * Every screen opened in a test, including both opened by backAndTitleLeave.
     */
    private val opened = mutableListOf<ActivityController<Folders>>()

    @Before
    fun setUp() {
        clearDatabase()
        settle() // the clear's invalidation reaches Room's live queries before the screen opens
        // The click throttle's static time is reset because Robolectric's clock starts over each
        // test.
        mLastClickTime = 0
    }

    /** A live screen would add "My notes" again after the next test's clear. */
    @After
    fun tearDown() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Returns the new folder's id.
     */
    private fun folder(name: String): Long = runBlocking(Dispatchers.IO) { database().folderDao.insert(Folder(name = name)) }

    /**
     * Records the controller before setup(), so tearDown can destroy it even if setup fails.
     */
    private fun open(): Folders =
        Robolectric.buildActivity(Folders::class.java).also { opened += it }.setup().get().also { screen = it }

    private fun rowViews(): List<View> {
        // A short idle runs posted list updates without waiting out the click throttle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        val rv = screen.binding.recyclerView
        // Only attached children are read, in screen order.
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** "name:count" of each row on screen. */
    private fun rows() = rowViews().map { "${it.text(R.id.folderNameTextView)}:${it.text(R.id.noteCountTextView)}" }

    /**
     * The first row with that exact name; it throws if no row matches.
     */
    private fun row(name: String) = rowViews().first { it.text(R.id.folderNameTextView) == name }

    /** The screen's taps are throttled on the clock, so let it move on first. */
    private fun tap(v: View, long: Boolean = false) {
        // 1100 ms is past the throttle's one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        if (long) v.performLongClick() else v.performClick()
        // Runs whatever the click posted, such as opening the sheet.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The last shown dialog, cast to AlertDialog; it throws if the last dialog is of another kind.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Null when no FolderBottomSheet is attached, and also when more than one is.
     */
    private fun sheet() = screen.supportFragmentManager.fragments.filterIsInstance<FolderBottomSheet>().singleOrNull()

    /**
     * waitUntil throws IllegalStateException when time runs out; the catch turns that into an
     * assertEquals, so a failure shows the expected and actual rows side by side.
     */
    private fun waitRows(vararg expected: String) = try {
        waitUntil { rows() == expected.toList() }
    } catch (e: IllegalStateException) { assertEquals(expected.toList(), rows()) }

    @Test
    fun listCreatesMyNotesFirstWithCountsAndFolderCount() {
        // Work gets two notes and "c" gets no folder.
        val work = folder("Work")
        storeNote("a", folderId = work); storeNote("b", folderId = work); storeNote("c")
        open()
        // The screen adds "My notes" as the first row, and its count is every note, 3, not just
        // the one outside a folder.
        waitRows("My notes:3", "Work:2")
        // The folder count includes "My notes": one seeded folder gives "2 Folders".
        assertEquals("2 Folders", screen.binding.folderCount.text.toString())
    }

    @Test
    fun countsFollowAddedAndMovedNotes() {
        val work = folder("Work"); val home = folder("Home")
        open()
        waitRows("My notes:0", "Work:0", "Home:0")
        // A note stored after the screen opens updates both counts without a reload.
        val id = storeNote("a", folderId = work)
        waitRows("My notes:1", "Work:1", "Home:0")
        runBlocking(Dispatchers.IO) {
            val dao = database().noteDao
            // Moving the note through the DAO takes one from Work and adds one to Home, while "My
            // notes" stays at 1.
            dao.update(dao.getNoteByIdDirectly(id)!!.apply { folderId = home })
        }
        waitRows("My notes:1", "Work:0", "Home:1")
    }

    @Test
    fun addRejectsBlankNameAndAddsNamedFolder() {
        open()
        waitRows("My notes:0")
        // With one folder the label is singular.
        assertEquals("1 Folder", screen.binding.folderCount.text.toString())
        screen.binding.newAdd.performClick()
        val add = dialog()
        val name = add.findViewById<EditText>(R.id.folderNameEditText)!!
        // Both the empty name and the all-space name are refused with a toast, and the dialog
        // stays open.
        for (blank in listOf("", "   ")) {
            name.setText(blank)
            add.findViewById<View>(R.id.saveButton)!!.performClick()
            assertEquals("Please enter a folder name.", ShadowToast.getTextOfLatestToast())
            assertTrue(add.isShowing)
        }
        // The name is saved trimmed: " Ideas " becomes the row "Ideas".
        name.setText(" Ideas ")
        add.findViewById<View>(R.id.saveButton)!!.performClick()
        assertFalse(add.isShowing)
        waitRows("My notes:0", "Ideas:0")
        assertEquals("2 Folders", screen.binding.folderCount.text.toString())
    }

    @Test
    fun longPressSheetRenamesAndClosesButNeverForMyNotes() {
        folder("Work")
        open()
        waitRows("My notes:0", "Work:0")
        // A long press on "My notes" opens no sheet.
        tap(row("My notes"), long = true)
        assertNull(sheet())

        tap(row("Work"), long = true)
        // The sheet shows the name of the folder that was pressed.
        assertEquals("Work", sheet()!!.requireView().text(R.id.folder_name))
        sheet()!!.requireView().findViewById<View>(R.id.close).performClick()
        waitUntil { sheet() == null }

        tap(row("Work"), long = true)
        sheet()!!.requireView().findViewById<View>(R.id.rename).performClick()
        val rename = dialog()
        val name = rename.findViewById<EditText>(R.id.newNameEditText)!!
        // An all-space name is refused, and the rename dialog stays open.
        name.setText("  ")
        rename.findViewById<View>(R.id.saveButton)!!.performClick()
        assertEquals("Please enter a new folder name.", ShadowToast.getTextOfLatestToast())
        assertTrue(rename.isShowing)
        name.setText("Projects")
        rename.findViewById<View>(R.id.saveButton)!!.performClick()
        // A rename updates the row and closes the sheet.
        waitRows("My notes:0", "Projects:0")
        assertNull(sheet())
    }

    @Test
    fun longPressSheetDeletesFolderAfterAsking() {
        folder("Work"); folder("Home")
        open()
        waitRows("My notes:0", "Work:0", "Home:0")
        tap(row("Work"), long = true)
        sheet()!!.requireView().findViewById<View>(R.id.delete_folder).performClick()
        // "No" keeps the folder, so the next long press still finds the Work row.
        dialog().findViewById<View>(R.id.no)!!.performClick()
        tap(row("Work"), long = true)
        sheet()!!.requireView().findViewById<View>(R.id.delete_folder).performClick()
        dialog().findViewById<View>(R.id.yes)!!.performClick()
        waitRows("My notes:0", "Home:0")
    }

    @Test
    fun deleteAllNeedsFoldersAndKeepsMyNotes() {
        open()
        waitRows("My notes:0")
        // With only "My notes" listed there is nothing to delete, and a toast says so.
        tap(screen.binding.deleteAll)
        assertEquals("There are no folders to delete.", ShadowToast.getTextOfLatestToast())

        // Folders inserted while the screen is open show up without a reload.
        folder("Work"); folder("Home")
        waitRows("My notes:0", "Work:0", "Home:0")
        tap(screen.binding.deleteAll)
        dialog().findViewById<View>(R.id.yes)!!.performClick()
        // Deleting all removes every folder but "My notes".
        waitRows("My notes:0")
        assertEquals("1 Folder", screen.binding.folderCount.text.toString())
    }

    @Test
    fun searchFiltersLimitsAndRestoresOnClose() {
        // The fifty-A name is exactly at the search limit.
        val work = folder("Work"); folder("Home"); folder("Workshop"); folder("A".repeat(50))
        storeNote("a", folderId = work)
        open()
        // Five rows: "My notes" plus the four seeded folders.
        waitUntil { rows().size == 5 }
        val search = screen.binding.search1
        tap(search)
        // Tapping the search hides the hint text.
        assertEquals(View.GONE, screen.binding.hinttext.visibility)
        search.setQuery("wo", false)
        // "wo" matches "Work" and "Workshop" although their W is upper case, so the match ignores
        // case; "My notes" has no "wo" and drops out.
        waitRows("Work:1", "Workshop:0")

        search.setQuery("zzz", false)
        // No match shows the no-data text and removes the list from layout (GONE).
        assertEquals(View.VISIBLE, screen.binding.noDataTextView.visibility)
        assertEquals(View.GONE, screen.binding.recyclerView.visibility)

        // A fifty-one-character query is cut to fifty, and a toast explains the limit.
        search.setQuery("A".repeat(51), false)
        assertEquals("Character limit exceeded. Maximum 50 characters allowed.", ShadowToast.getTextOfLatestToast())
        assertEquals("A".repeat(50), search.query.toString())
        // The cut query matches the fifty-A folder, so no-data hides again.
        assertEquals(View.GONE, screen.binding.noDataTextView.visibility)
        waitRows("${"A".repeat(50)}:0")

        val close = search.findViewById<View>(androidx.appcompat.R.id.search_close_btn)
        close.performClick() // clears the query
        close.performClick() // closes the search
        assertEquals(View.VISIBLE, screen.binding.hinttext.visibility)
        assertEquals(View.VISIBLE, screen.binding.recyclerView.visibility)
        // Closing restores every row, "My notes" first and the rest in insert order.
        waitRows("My notes:1", "Work:1", "Home:0", "Workshop:0", "${"A".repeat(50)}:0")
    }

    @Test
    fun tappingFolderOpensDashboardInFolderModeAndLeaves() {
        val work = folder("Work")
        open()
        waitRows("My notes:0", "Work:0")
        // Tapping a folder starts the dashboard with that folder's id and finishes Folders.
        tap(row("Work"))
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(work, started.getLongExtra("FOLDER_ID", -1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun tappingMyNotesOpensAllNotes() {
        open()
        waitRows("My notes:0")
        tap(row("My notes"))
        val started = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        // "My notes" starts the dashboard without FOLDER_ID, which is all-notes mode.
        assertFalse(started.hasExtra("FOLDER_ID"))
    }

    @Test
    fun backAndTitleLeave() {
        // The back arrow and the title view are each checked on a fresh screen.
        for (view in listOf<(Folders) -> View>({ it.binding.back }, { it.binding.folders })) {
            open()
            tap(view(screen))
            assertTrue(screen.isFinishing)
        }
    }
}
