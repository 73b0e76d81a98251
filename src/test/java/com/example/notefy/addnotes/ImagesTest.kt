/*
 * Exercises the note editor's image strip, the full-screen viewer and the attachments grid under
 * Robolectric. It checks which paths the strip holds, which views are shown and what the saved
 * note stores. Virtual time moves only when pass idles the paused main looper, and a tap always
 * waits before clicking. Camera and gallery picks are answered with shadow results, so the
 * screen's own result handling runs. Notes come either from the UI (galleryPick, then done) or
 * from storeNote followed by opening the editor with NOTE_ID. The @Before and @After steps clear
 * the database and static flags, so no test sees another's leftovers.
 */
package com.example.notefy.addnotes

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.example.notefy.R
import com.example.notefy.adapters.ImagePagerAdapter
import com.example.notefy.adapters.imageAdapterAddNotes
import com.example.notefy.clearDatabase
import com.example.notefy.database
import com.example.notefy.extensions.mLastClickTime
import com.example.notefy.fragments.ImageFragment
import com.example.notefy.launch
import com.example.notefy.storeNote
import com.example.notefy.ui.AddNotes
import com.example.notefy.ui.Attachments
import com.example.notefy.ui.ImageDisplayActivity
import com.example.notefy.ui.MainActivity
import com.example.notefy.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Issue 7: images attached in AddNotes, the full-screen viewer and the Attachments screen. */
@RunWith(RobolectricTestRunner::class)
class ImagesTest {
    /**
     * Counts such as single() and childCount only hold if each test starts with no notes.
     */
    @Before fun emptyDatabase() = clearDatabase()
    /**
     * These statics outlive any activity, so each is set back to its starting value after every
     * test.
     */
    @After fun resetStatics() { imageAdapterAddNotes.isPlaceholderAdded = false; mLastClickTime = 0 }

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Idles the main looper for the given span (3.5 s by default), running posted and delayed work
     * that falls due in it.
     */
    private fun pass(ms: Long = 3500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * The full default pass runs before every click, so a click-interval check measured from an
     * earlier click has time to elapse.
     */
    private fun tap(v: View) { pass(); v.performClick() }
    /**
     * Lets layout run for 200 ms first; the !! fails the test if that adapter position is not
     * bound to an on-screen holder.
     */
    private fun item(rv: RecyclerView, pos: Int, id: Int): View {
        pass(200); return rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }
    /**
     * Writes a real 4x4 PNG, so copies made by the screen can be compared byte for byte.
     */
    private fun png(name: String, dir: File = app.filesDir) = File(dir, name).apply {
        outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
    /**
     * Returns only the path, in the form storeNote takes for a note's images.
     */
    private fun cached(name: String) = png(name, app.cacheDir).path

    /** Answers the pick the activity started with [data], through its own onActivityResult. */
    private fun answer(a: AddNotes, action: String, data: Intent) {
        // Asserting the most recently started intent's action makes a wrong button fail here,
        // before the result is fed back through the same intent.
        val started = shadowOf(a).nextStartedActivityForResult
        assertEquals(action, started.intent.action)
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, data)
    }

    /** The first pick goes through the add-photo button's card, later ones through the strip's placeholder. */
    private fun galleryPick(a: AddNotes, file: File) {
        // Which route is open depends on the strip being empty: with no images the add-photo
        // button's pop card is used; otherwise position 0 is the placeholder, whose click opens
        // pop1.
        if (a.imageAdapter.imagePaths.isEmpty()) {
            tap(a.binding.photeadder); assertEquals(View.VISIBLE, a.binding.pop.visibility)
            tap(a.binding.cho0se)
        } else {
            item(a.binding.recyclerView, 0, R.id.zoomageView).performClick()
            assertEquals(View.VISIBLE, a.binding.pop1.visibility)
            tap(a.binding.gallery1)
        }
        answer(a, Intent.ACTION_PICK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun galleryAndCameraImagesAreCachedStripedAndSaved() {
        // setup() drives the activity to resumed, so binding views are laid out.
        val add = Robolectric.buildActivity(AddNotes::class.java).setup().get()
        val picked = png("picked.png")
        galleryPick(add, picked)
        val strip = add.imageAdapter.imagePaths
        // One pick gives two entries: the empty placeholder path at index 0 and the stored copy at
        // index 1.
        assertEquals("", strip[0])
        // The strip holds a copy in cacheDir, not the picked file itself, yet the bytes match.
        assertEquals(app.cacheDir, File(strip[1]).parentFile)
        assertArrayEquals(picked.readBytes(), File(strip[1]).readBytes())
        assertEquals(View.VISIBLE, add.binding.image.visibility)
        assertEquals(View.GONE, add.binding.photeadder.visibility)

        item(add.binding.recyclerView, 0, R.id.zoomageView).performClick() // the placeholder
        assertEquals(View.VISIBLE, add.binding.pop1.visibility)
        tap(add.binding.camera1)
        // The capture result carries a Bitmap under the "data" extra; the next checks expect it
        // written out as a non-empty .jpg third entry.
        answer(add, MediaStore.ACTION_IMAGE_CAPTURE, Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)))
        assertEquals(3, strip.size)
        assertTrue(strip[2].endsWith(".jpg") && File(strip[2]).length() > 0)

        add.binding.titleofNote.setText("Holiday")
        tap(add.binding.done)
        // Saving is polled for, rather than assumed finished after one pass.
        waitUntil { pass(200); add.isFinishing }
        // single() fails unless exactly one note was saved; its stored paths must equal the strip,
        // placeholder included.
        val note = runBlocking(Dispatchers.IO) { database().noteDao.getAllNotesDirect() }.single()
        assertEquals(strip, note.regularImagePath)

        // A fresh dashboard must show the saved note's row with its picture visible.
        val dash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { pass(100); dash.binding.notesRecyclerView.childCount == 1 }
        assertEquals(View.VISIBLE, dash.binding.notesRecyclerView.getChildAt(0).findViewById<View>(R.id.noteImage).visibility)
    }

    @Test
    fun dashboardRowOfANoteWithoutImagesShowsNoPicture() {
        // The dashboard is built before either note exists, so its list has to pick up both new
        // notes while it stays open.
        val dash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (title in listOf("Sunset", "Plain thoughts")) {
            val add = Robolectric.buildActivity(AddNotes::class.java).setup().get()
            if (title == "Sunset") galleryPick(add, png("sunset.png"))
            add.binding.titleofNote.setText(title)
            tap(add.binding.done)
            waitUntil { pass(200); add.isFinishing }
        }
        val rows = dash.binding.notesRecyclerView
        waitUntil { pass(100); rows.childCount == 2 }
        // Keys each row's visibility by title, so the check does not depend on row order.
        val images = (0 until 2).associate { i -> rows.getChildAt(i).let {
            it.findViewById<TextView>(R.id.noteTitle).text.toString() to it.findViewById<View>(R.id.noteImage).isShown } }
        assertEquals(mapOf("Sunset" to true, "Plain thoughts" to false), images)
    }

    @Test
    fun stripPlaceholderComesFirstAndRemovingTheLastImageClearsIt() {
        val add = Robolectric.buildActivity(AddNotes::class.java).setup().get()
        galleryPick(add, png("a.png"))
        galleryPick(add, png("b.png"))
        val strip = add.imageAdapter.imagePaths
        // Two picks still leave exactly one placeholder, giving ["", a copy, b copy].
        assertEquals(listOf(""), strip.filter { it.isEmpty() })
        assertEquals(3, strip.size)
        val rv = add.binding.recyclerView
        // The placeholder row hides its remove button.
        assertEquals(View.GONE, item(rv, 0, R.id.crossButton).visibility)

        val second = strip[2]
        // Removing index 1 leaves ["", second]; removing that last image also drops the
        // placeholder, so the strip empties and the add-photo button returns.
        item(rv, 1, R.id.crossButton).performClick()
        assertEquals(listOf("", second), strip)
        item(rv, 1, R.id.crossButton).performClick()
        assertTrue(strip.isEmpty())
        assertEquals(View.VISIBLE, add.binding.photeadder.visibility)
        assertEquals(View.GONE, add.binding.image.visibility)
    }

    @Test
    fun scrolledStripRowsKeepTheirRemoveButtonsAndThePlaceholderItsPicture() {
        // Seven entries, placeholder first, are stored directly and then loaded by NOTE_ID, so the
        // strip is filled from the database rather than from picks.
        val paths = listOf("") + (1..6).map { cached("$it.png") }
        val id = storeNote("Album", "", folderId = -1, images = paths)
        val add = Robolectric.buildActivity(AddNotes::class.java, Intent(app, AddNotes::class.java).putExtra("NOTE_ID", id)).setup().get()
        val rv = add.binding.recyclerView
        waitUntil { add.imageAdapter.itemCount == 7 }
        // Maps the adapter position of each attached child to whether its view with the given id
        // is visible; only laid-out children appear.
        fun shown(id: Int) = (0 until rv.childCount).associate { i -> rv.getChildAt(i).let {
            rv.getChildAdapterPosition(it) to (it.findViewById<View>(id).visibility == View.VISIBLE) } }
        repeat(30) { rv.scrollBy(40, 0); pass(50) } // the placeholder's row is reused for an image
        // isNotEmpty keeps the all() check from passing on zero rows.
        assertTrue(shown(R.id.crossButton).let { it.isNotEmpty() && it.all { (pos, cross) -> pos > 0 && cross } })
        repeat(30) { rv.scrollBy(-40, 0); pass(50) } // and an image's row for the placeholder
        assertEquals(false, shown(R.id.crossButton)[0])
        // The placeholder's picture is checked through the drawable's source resource id.
        assertEquals(R.drawable.photo_adder, shadowOf(item(rv, 0, R.id.zoomageView).let { it as ImageView }.drawable).createdFromResId)
    }

    @Test
    fun tappingAStripImageOpensTheViewerAtIt() {
        val paths = listOf("", cached("one.png"), cached("two.png"))
        val id = storeNote("Album", "", folderId = -1, images = paths)
        val intent = Intent(app, AddNotes::class.java).putExtra("NOTE_ID", id)
        val add = Robolectric.buildActivity(AddNotes::class.java, intent).setup().get()
        waitUntil { add.imageAdapter.itemCount == 3 }
        // Position 2 is the second real image; without the placeholder it is pager index 1 (2 −
        // 1).
        tap(item(add.binding.recyclerView, 2, R.id.zoomageView))

        // The viewer is built from the intent the strip started.
        val viewer: ImageDisplayActivity = launch(shadowOf(add).nextStartedActivity)
        val pager = viewer.findViewById<ViewPager2>(R.id.imageViewPager)
        assertTrue(pager.adapter is ImagePagerAdapter)
        assertEquals(2, pager.adapter!!.itemCount) // the note's images, without the strip's placeholder
        assertEquals(1, pager.currentItem)
        // The viewer's remove button finishes it.
        viewer.findViewById<View>(R.id.remove).performClick()
        assertTrue(viewer.isFinishing)
    }

    /**
     * Opens the dashboard's bottom sheet, clicks its attachment entry in the latest dialog, and
     * builds Attachments from the started intent.
     */
    private fun attachmentsFromDashboard(): Attachments {
        val dash = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(dash.findViewById<ImageButton>(R.id.btmsheet_1))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.attachment).performClick()
        return launch(shadowOf(dash).nextStartedActivity)
    }

    @Test
    fun attachmentsGridCollectsEveryNotesImagesAndOpensThePager() {
        val a = cached("a.png"); val b = cached("b.png"); val c = cached("c.png")
        // One image, none, and two images give a grid of three; placeholders and the plain note
        // add no cells.
        storeNote("One", folderId = -1, images = listOf("", a))
        storeNote("Plain", folderId = -1)
        storeNote("Two", folderId = -1, images = listOf("", b, c))
        val att = attachmentsFromDashboard()
        val grid = att.findViewById<RecyclerView>(R.id.attachmentsRecyclerView)
        waitUntil { grid.adapter!!.itemCount == 3 }
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(View.GONE, att.findViewById<View>(R.id.attachment_backimage).visibility)

        // Tapping the last cell puts an ImageFragment in fragment_container and hides the grid;
        // the extra pass lets that transaction run.
        tap(item(grid, 2, R.id.single_image_view))
        pass(100)
        val fragment = att.supportFragmentManager.findFragmentById(R.id.fragment_container) as ImageFragment
        assertEquals(View.GONE, grid.visibility)
        val root = fragment.requireView()
        val pager = root.findViewById<ViewPager2>(R.id.singleImageView)
        val left = root.findViewById<View>(R.id.leftButton); val right = root.findViewById<View>(R.id.rightButton)
        assertEquals(2, pager.currentItem) // opened at the last image, its arrows already set
        assertEquals(View.INVISIBLE, right.visibility); assertEquals(View.VISIBLE, left.visibility)
        // From index 2 the first two clicks reach 1 and 0; the third leaves the pager at 0, where
        // the left arrow hides.
        left.performClick(); left.performClick(); left.performClick()
        assertEquals(0, pager.currentItem)
        assertEquals(View.INVISIBLE, left.visibility); assertEquals(View.VISIBLE, right.visibility)
        right.performClick()
        assertEquals(1, pager.currentItem)

        // Back takes the fragment away and shows the grid again.
        root.findViewById<View>(R.id.back).performClick()
        pass(100)
        assertEquals(View.VISIBLE, grid.visibility)
        tap(att.findViewById(R.id.done))
        assertTrue(att.isFinishing)
    }

    @Test
    fun attachmentsWithoutImagesShowsTheEmptyPicture() {
        storeNote("Plain", folderId = -1)
        val att = attachmentsFromDashboard()
        // The empty picture is polled for, since it appears only after the notes are loaded.
        waitUntil { att.findViewById<View>(R.id.attachment_backimage).visibility == View.VISIBLE }
        assertEquals(0, att.findViewById<RecyclerView>(R.id.attachmentsRecyclerView).adapter!!.itemCount)
    }
}
