/*
 * Robolectric tests that drive MainActivity's dashboard through its own views. Each test seeds
 * rows with storeNote and folder, builds the activity with start, then taps, long-presses or types
 * a search query. It checks RecyclerView rows, dialogs, toasts, started intents, and the database
 * rows read back through the DAO. Every helper that reads the screen first advances the paused
 * main looper, so LiveData updates and throttled clicks have run. setUp and tearDown reset the
 * database and the static values the app keeps, so no test inherits another's state. start must
 * run before any helper that touches main or screen, since both are lateinit.
 */
package com.example.notefy.dashboard

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.R as AppcompatR
import androidx.recyclerview.widget.RecyclerView
import com.example.notefy.R
import com.example.notefy.bottomsheets.MainBottomSheet
import com.example.notefy.clearDatabase
import com.example.notefy.database
import com.example.notefy.db.Folder
import com.example.notefy.db.Note
import com.example.notefy.extensions.mLastClickTime
import com.example.notefy.storeNote
import com.example.notefy.ui.AddNotes
import com.example.notefy.ui.Attachments
import com.example.notefy.ui.Folders
import com.example.notefy.ui.MainActivity
import com.example.notefy.ui.Navigation
import com.example.notefy.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The dashboard's jobs (issue 5), each from the screen, and the rules they rest on. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    /**
     * The activity under test, taken from screen; it is replaced after a recreate because the
     * controller then holds a new instance.
     */
    private lateinit var main: MainActivity
    /**
     * Kept so a test can recreate the activity, as a rotation would.
     */
    private lateinit var screen: ActivityController<MainActivity>

    /**
     * mLastClickTime is static and survives from test to test while Robolectric's clock starts
     * over, so without the reset the first tap of a test could be refused.
     */
    @Before fun setUp() { clearDatabase(); mLastClickTime = 0 }
    /**
     * Both flags are static on MainActivity, so they are put back to false after every test,
     * whatever the test set them to.
     */
    @After fun tearDown() { MainActivity.settingsclicked = false; MainActivity.foldersOpenedFromDashboard = false }

    /**
     * Runs a database call on Dispatchers.IO and blocks until its value is back, which keeps DAO
     * work off the main looper the screen uses.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
    /**
     * Returns the new folder's id, which tests compare with a note's folderId.
     */
    private fun folder(name: String) = io { database().folderDao.insert(Folder(name = name)) }
    /**
     * Reads the row straight from the DAO; null once the note is deleted.
     */
    private fun note(id: Long): Note? = io { database().noteDao.getNoteByIdDirectly(id) }
    /**
     * Moves the main looper's clock on 1500 ms and runs everything due, which is past the
     * one-second click throttle and lets posted list updates land.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    /** The app's one-click listeners refuse taps less than a second apart. */
    private fun tap(v: View) { idle(); v.performClick() }
    /**
     * setup() takes the activity through create, start and resume; a null intent means the
     * all-notes dashboard. It then waits for the note count text, so the seeded rows are on screen
     * before any assertion.
     */
    private fun start(notes: String, intent: Intent? = null) { screen = Robolectric.buildActivity(MainActivity::class.java, intent).setup(); main = screen.get(); count(notes) }
    /**
     * Returns the text at id for each attached child of the list, in screen order. A hidden list
     * counts as empty, so a section with no rows gives an empty list rather than stale children.
     */
    private fun rows(rv: RecyclerView, id: Int = R.id.noteTitle): List<String> { idle()
        return if (!rv.isShown) emptyList() else (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(id).text.toString() } }
    private fun pinned() = rows(main.binding.pinnedNotesRecyclerView)
    private fun regular() = rows(main.binding.notesRecyclerView)
    /**
     * The dialog shown last, whether a bottom sheet or a yes/no confirmation.
     */
    private fun sheet(): Dialog = ShadowDialog.getLatestDialog()
    private fun <T : View> Dialog.v(id: Int): T = findViewById(id)
    /**
     * Finds which of the two lists shows the title, then long-presses that row by its position in
     * the list.
     */
    private fun longPress(title: String) {
        val rv = listOf(main.binding.pinnedNotesRecyclerView, main.binding.notesRecyclerView).first { title in rows(it) }
        idle(); rv.getChildAt(rows(rv).indexOf(title)).performLongClick(); idle()
    }
    /** Taps a folder row of a move sheet; another test's Splash may have added "My notes" meanwhile. */
    private fun pick(move: Dialog, name: String) { val rv = move.v<RecyclerView>(R.id.foldersRecyclerView)
        // Both seeded folders must be listed before the tap, so a move sheet that lost a folder
        // fails here and not on an index of -1.
        val names = rows(rv, R.id.foldername); assertTrue(names.containsAll(listOf("Work", "Home"))); tap(rv.getChildAt(names.indexOf(name))) }
    /**
     * Waits for the dashboard's count label to read exactly text, for example "2 Notes" or "1
     * Note".
     */
    private fun count(text: String) = waitUntil { main.binding.noteCount.text == text }
    /**
     * Takes the next started intent off the shadow's queue and returns its class name; each call
     * consumes one intent.
     */
    private fun started() = shadowOf(main).nextStartedActivity.component!!.className
    /**
     * The view of the long-press sheet, found by its fragment tag; the !! fails if the sheet is
     * not open.
     */
    private fun noteSheet(): View = main.supportFragmentManager.findFragmentByTag("NoteContentFragment")!!.requireView()

    @Test
    fun listSplitsPinnedAndRegularWithRowDetailsCountAndEmptyState() {
        // One pinned note in Work and one regular note with no folder cover both sections and both
        // folder labels.
        val work = folder("Work")
        storeNote("Alpha", "first body", folderId = work, pinned = true)
        storeNote("Beta", "second body")
        start("2 Notes")
        assertEquals(listOf("Alpha"), pinned())
        assertEquals(listOf("Beta"), regular())
        val row = main.binding.pinnedNotesRecyclerView.getChildAt(0)
        // The pinned row's body, time label and folder name, read in that order.
        assertEquals(listOf("first body", "Thursday", "Work"), listOf(R.id.noteContent, R.id.noteTime, R.id.folderName).map { row.findViewById<TextView>(it).text.toString() })
        // A note with no folder is labelled "My Notes" in its row.
        assertEquals(listOf("My Notes"), rows(main.binding.notesRecyclerView, R.id.folderName))
        assertFalse(main.binding.backimage.isShown)

        // Deleting through the DAO, not the UI, shows that the count and the empty image follow
        // the live data on their own.
        io { database().noteDao.deleteAllNotes() }
        count("0 Notes")
        assertTrue(main.binding.backimage.isShown)
    }

    @Test
    fun pinnedSectionCollapsesAndExpandsOnlyAboveTwo() {
        // With exactly two pinned notes the expand control is INVISIBLE, so it keeps its layout
        // space but cannot be seen, and both rows show.
        storeNote("P1", pinned = true); storeNote("P2", pinned = true)
        start("2 Notes")
        assertEquals(View.INVISIBLE, main.binding.extend.visibility)
        assertEquals(2, pinned().size)

        // A third pinned note, stored while the screen is open, makes the control appear.
        storeNote("P3", pinned = true)
        count("3 Notes")
        assertTrue(main.binding.extend.isShown)
        // Newest first: P3 was stored last and comes first.
        assertEquals(listOf("P3", "P2", "P1"), pinned())
        // Collapsing keeps the first two rows, P3 and P2; a second tap brings P1 back.
        tap(main.binding.extend)
        assertEquals(listOf("P3", "P2"), pinned())
        tap(main.binding.extend)
        assertEquals(listOf("P3", "P2", "P1"), pinned())
    }

    @Test
    fun searchFiltersBothSectionsByTitleShowsNoDataAndCloseRestores() {
        // "Pineapple" has the body "no", so any match on it comes from the title.
        storeNote("Apple pie", pinned = true); storeNote("Banana"); storeNote("Pineapple", "no")
        start("3 Notes")
        val search = main.binding.search1
        // "APP" matches "Apple pie" and "Pineapple" although the titles are in other cases, so the
        // filter ignores case; Banana drops out of the regular list.
        search.setQuery("APP", false)
        assertEquals(listOf("Apple pie"), pinned())
        assertEquals(listOf("Pineapple"), regular())
        // No title contains "kiwi", so both lists empty out and the no-data text shows.
        search.setQuery("kiwi", false)
        assertTrue(main.binding.noDataTextView.isShown)
        val close = search.findViewById<View>(AppcompatR.id.search_close_btn)
        // The first click empties the query and the second closes the search view; only then is
        // the full list back.
        close.performClick(); close.performClick()
        assertFalse(main.binding.noDataTextView.isShown)
        assertEquals(listOf("Apple pie"), pinned())
        // The restored regular list is newest first again: Pineapple was stored after Banana.
        assertEquals(listOf("Pineapple", "Banana"), regular())
    }

    @Test
    fun searchLongerThanFiftyCharactersIsCutToFiftyAndSearched() {
        // The query is fifty-one characters, one more than the limit.
        val fifty = "x".repeat(50)
        storeNote(fifty); storeNote("other")
        start("2 Notes")
        main.binding.search1.setQuery(fifty + "y", false)
        assertEquals("Character limit exceeded. Maximum 50 characters allowed.", ShadowToast.getTextOfLatestToast())
        // The extra "y" is dropped, so the query keeps its first fifty characters.
        assertEquals(fifty, main.binding.search1.query.toString())
        // The cut query still filters: only the fifty-x note matches, and no-data stays hidden.
        assertEquals(listOf(fifty), regular())
        assertFalse(main.binding.noDataTextView.isShown)
    }

    @Test
    fun longPressSheetPinsAndUnpins() {
        val id = storeNote("Plain")
        start("1 Note")
        longPress("Plain")
        fun text(id: Int) = noteSheet().findViewById<TextView>(id).text
        // note_name1 shows the title, and the pin button's label reads "Pin Note" while the note
        // is unpinned.
        assertEquals(listOf("Plain", "Pin Note"), listOf(text(R.id.note_name1), text(R.id.pinnoteButto)))
        tap(noteSheet().findViewById(R.id.pinNoteButton))
        // The pin is written asynchronously, so the test waits for the row to move into the pinned
        // section before reading the database.
        waitUntil { pinned() == listOf("Plain") }
        assertTrue(note(id)!!.isPinned)

        longPress("Plain")
        // On a pinned note the same button reads "Unpin Note".
        assertEquals("Unpin Note", text(R.id.pinnoteButto))
        tap(noteSheet().findViewById(R.id.pinNoteButton))
        waitUntil { regular() == listOf("Plain") }
        assertFalse(note(id)!!.isPinned)

        longPress("Plain") // a rotation rebuilds the screen, and the sheet closes instead of crashing it
        // recreate builds a new activity instance, so main is fetched again before it is read.
        screen.recreate(); main = screen.get(); idle()
        assertNull(main.supportFragmentManager.findFragmentByTag("NoteContentFragment"))
        assertEquals(listOf("Plain"), regular())
    }

    @Test
    fun longPressSheetMovesToChosenFolder() {
        // Work and Home both exist, so pick can check the sheet lists both.
        val work = folder("Work"); folder("Home")
        val id = storeNote("Plain")
        start("1 Note")
        longPress("Plain")
        tap(noteSheet().findViewById(R.id.moveNoteButton))
        val move = sheet()
        pick(move, "Work")
        // The note's folderId becomes the id the Work insert returned.
        waitUntil { note(id)!!.folderId == work }
        // Picking a folder closes the move sheet.
        assertFalse(move.isShowing)
        // The row's folder label changes from "My Notes" to "Work".
        waitUntil { rows(main.binding.notesRecyclerView, R.id.folderName) == listOf("Work") }
    }

    @Test
    fun longPressSheetDeletesAfterAskingAndShares() {
        storeNote("Keep", "kept body")
        val gone = storeNote("Gone")
        start("2 Notes")
        longPress("Gone")
        tap(noteSheet().findViewById(R.id.deleteNoteButton))
        // The yes button of the confirmation dialog that the delete button opens.
        sheet().v<View>(R.id.yes).performClick()
        count("1 Note")
        // The row is gone from the database, not only from the list.
        assertEquals(null, note(gone))

        // The note left after the delete is the one shared.
        longPress("Keep")
        tap(noteSheet().findViewById(R.id.shareNoteButton))
        waitUntil { shadowOf(main).peekNextStartedActivity() != null }
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent under EXTRA_INTENT; its text must hold the title
        // and the body.
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, "Keep" in text && "kept body" in text)
    }

    @Test
    fun menuSheetOpensAttachmentsDeletesAllAndCloses() {
        storeNote("One"); storeNote("Two")
        start("2 Notes")
        // btmsheet_1 is the dashboard's menu button; each tap opens a menu sheet.
        val menu = main.findViewById<View>(R.id.btmsheet_1)
        tap(menu)
        tap(sheet().v(R.id.attachment))
        // The attachments row starts the Attachments screen.
        assertEquals(Attachments::class.java.name, started())

        tap(menu)
        val opened = sheet()
        // The menu is a MainBottomSheet, and it is open.
        assertTrue(opened is MainBottomSheet && opened.isShowing)
        tap(opened.v(R.id.delete))
        sheet().v<View>(R.id.yes).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "All notes deleted!" }
        count("0 Notes")
        // Deleting all notes closes the menu sheet as well.
        assertFalse(opened.isShowing)

        tap(menu)
        val again = sheet()
        // Opening the menu again shows a new sheet instance, not the closed one.
        assertTrue(again !== opened && again.isShowing)
        // The cross closes the sheet without doing anything else.
        tap(again.v(R.id.cross))
        assertFalse(again.isShowing)
    }

    @Test
    fun menuSheetMovesAllNotesToChosenFolder() {
        // Home is inserted before Work, so Work is not the first folder row and pick must find it
        // by name.
        folder("Home"); val work = folder("Work")
        // A is pinned, so moving all also moves pinned notes.
        val a = storeNote("A", pinned = true); val b = storeNote("B")
        start("2 Notes")
        tap(main.findViewById(R.id.btmsheet_1))
        tap(sheet().v(R.id.move))
        val move = sheet()
        pick(move, "Work")
        // Both notes end up in Work.
        waitUntil { note(a)!!.folderId == work && note(b)!!.folderId == work }
        assertFalse(move.isShowing)
    }

    @Test
    fun menuSheetMovesAllNotesInFolderMode() {
        val home = folder("Home"); val work = folder("Work")
        val a = storeNote("A", folderId = home); val b = storeNote("B", folderId = home)
        // The FOLDER_ID extra opens the dashboard in folder mode, and the count counts only Home's
        // two notes.
        start("2 Notes", Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("FOLDER_ID", home))
        tap(main.findViewById(R.id.btmsheet_1))
        tap(sheet().v(R.id.move))
        pick(sheet(), "Work")
        waitUntil { note(a)!!.folderId == work && note(b)!!.folderId == work }
        count("0 Notes") // Home is left empty
    }

    @Test
    fun menuSheetSortsBothSectionsByTitleAndBack() {
        // Two pinned and two regular notes, stored so that newest first is the reverse of title
        // order in each section.
        storeNote("Alpha", pinned = true); storeNote("Kilo", pinned = true)
        storeNote("Bravo"); storeNote("Zulu")
        start("4 Notes")
        // The default order is newest first: Kilo was stored after Alpha.
        assertEquals(listOf("Kilo", "Alpha"), pinned())
        assertEquals(listOf("Zulu", "Bravo"), regular())
        tap(main.findViewById(R.id.btmsheet_1))
        val sort = sheet().v<TextView>(R.id.sort_nots_b)
        // The label is read from the screen rather than written into the test, so the check only
        // needs it to change and come back.
        val unsorted = sort.text.toString()
        // Sorting orders each section by title, A to Z, and changes the button's label.
        tap(sort)
        assertEquals(listOf("Alpha", "Kilo"), pinned())
        assertEquals(listOf("Bravo", "Zulu"), regular())
        assertTrue(sort.text.toString() != unsorted)
        // A second tap restores newest first and the original label.
        tap(sort)
        assertEquals(unsorted, sort.text.toString())
        assertEquals(listOf("Kilo", "Alpha"), pinned())
        assertEquals(listOf("Zulu", "Bravo"), regular())
    }

    @Test
    fun folderModeListsOnlyItsFolderWithTitleAndBackToFolders() {
        val work = folder("Work")
        // "Elsewhere" has no folder, so folder mode must leave it out; the count is "2 Notes", not
        // three.
        storeNote("In work", folderId = work); storeNote("In work pinned", folderId = work, pinned = true); storeNote("Elsewhere")
        start("2 Notes", Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("FOLDER_ID", work))
        assertEquals(listOf("In work pinned"), pinned())
        assertEquals(listOf("In work"), regular())
        // The toolbar title becomes the folder's name once it is loaded.
        waitUntil { main.findViewById<TextView>(R.id.folder).text == "Work" }
        // Folder mode hides the settings button and shows a back arrow.
        assertFalse(main.findViewById<View>(R.id.toolbarButton).isShown)
        assertTrue(main.findViewById<View>(R.id.backtoolbar).isShown)
        tap(main.binding.add)
        // Adding a note from folder mode passes the folder's id to the next screen.
        assertEquals(work, shadowOf(main).nextStartedActivity.getLongExtra("FOLDER_ID", 0))
        tap(main.findViewById(R.id.backtoolbar))
        assertEquals(Folders::class.java.name, started())
        // Going back to Folders also finishes the dashboard.
        assertTrue(main.isFinishing)
    }

    @Test
    fun toolbarOpensSettingsFoldersAndAddNotes() {
        start("0 Notes")
        // The settings button opens Navigation.
        tap(main.findViewById(R.id.toolbarButton))
        assertEquals(Navigation::class.java.name, started())
        // The view with id premium opens the Folders screen.
        tap(main.findViewById(R.id.premium))
        assertEquals(Folders::class.java.name, started())
        tap(main.binding.add)
        val add = shadowOf(main).nextStartedActivity
        assertEquals(AddNotes::class.java.name, add.component!!.className)
        // In all-notes mode the add screen is given -1 as FOLDER_ID; the default 0 passed to
        // getLongExtra would show the extra was missing.
        assertEquals(-1L, add.getLongExtra("FOLDER_ID", 0))
    }
}
