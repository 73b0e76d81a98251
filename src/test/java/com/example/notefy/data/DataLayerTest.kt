/*
 * Tests the data layer without any screen, in two classes. DataLayerTest clears the database, then
 * builds a fresh AppRepository over its note and folder DAOs. Write and direct-read calls go
 * through io on Dispatchers.IO, while LiveData queries are read through await, which waits for
 * their first value. RemoteConfigFetchTest calls RemoteConfigManager.fetchRemoteConfig with or
 * without a JSON file named by a system property. It checks both the returned result and the
 * static config the fetch stores.
 */
package com.example.notefy.data

import androidx.lifecycle.LiveData
import com.example.notefy.clearDatabase
import com.example.notefy.data.repo.AppRepository
import com.example.notefy.data.viewmodel.FolderViewModel
import com.example.notefy.database
import com.example.notefy.db.Folder
import com.example.notefy.firebase.RemoteConfigManager
import com.example.notefy.storeNote
import com.example.notefy.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The rules the jobs rest on, through the real NoteDatabase and AppRepository. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Built anew in every test, so each test sees only its own rows.
     */
    private lateinit var repo: AppRepository

    @Before
    fun setUp() {
        clearDatabase()
        // The repository wraps the same DAOs that storeNote writes through, so rows seeded either
        // way are visible to both.
        repo = AppRepository(database().noteDao, database().folderDao)
    }

    /**
     * Observes until the LiveData emits once, then stops observing and returns that value. Unset
     * marks that nothing has arrived yet, so a query that emits null still ends the wait. For
     * example, getFolderByName("Work") emits null after the rename, and the wait ends.
     */
    private fun <T> LiveData<T>.await(): T {
        var value: Any? = Unset
        val observer = androidx.lifecycle.Observer<T> { value = it }
        observeForever(observer)
        waitUntil { value !== Unset }
        removeObserver(observer)
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
    /**
     * A private sentinel no emitted value can be identical to, since the check uses !==.
     */
    private object Unset

    /**
     * Runs a repository or DAO call on Dispatchers.IO and blocks for its result.
     */
    private fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun pinningSetsAndClearsOriginalPositionAndPinnedNotesListFirst() {
        val first = storeNote("first")
        val second = storeNote("second")
        // Pins first and records 3 as the position it came from.
        io { repo.pinNote(first, 3) }
        val pinned = io { repo.getNoteByIdDirectly(first)!! }
        assertTrue(pinned.isPinned)
        assertEquals(3, pinned.originalPosition)
        // The pinned note lists before second, although second was stored later.
        assertEquals(listOf(first, second), repo.getAllNotes().await().map { it.id })
        assertEquals(listOf(first), repo.getPinnedNotes().await().map { it.id })

        io { repo.unpinNote(first) }
        val unpinned = io { repo.getNoteByIdDirectly(first)!! }
        assertEquals(false, unpinned.isPinned)
        // Unpinning clears originalPosition back to null.
        assertNull(unpinned.originalPosition)
        // With neither note pinned, second comes before first, so the earlier order came from the
        // pin and not from when the rows were stored.
        assertEquals(listOf(second, first), repo.getAllNotes().await().map { it.id })
    }

    @Test
    fun notesByFolderAndTitleAndContentOfANote() {
        // Folders 7 and 8 have no Folder rows; notes are filtered on the raw folderId alone.
        val inFolder = storeNote("in folder", "its text", folderId = 7)
        storeNote("elsewhere", folderId = 8)
        assertEquals(listOf(inFolder), repo.getNotesByFolderId(7).await().map { it.id })
        assertEquals("in folder", io { repo.getNoteTitle(inFolder) })
        assertEquals("its text", io { repo.getNotecontent(inFolder) })
    }

    @Test
    fun notesWithImagesAgainstThoseWithout() {
        val withImages = storeNote("pictures", images = listOf("/a.jpg", "/b.jpg"))
        val noList = storeNote("no list", images = null)
        val emptyList = storeNote("empty list")
        // Raw SQL stores the text '[]' in the column, so an empty JSON array sits in the row as
        // written rather than through storeNote.
        io { database().openHelper.writableDatabase.execSQL("UPDATE notes_table SET regularImages = '[]' WHERE id = ?", arrayOf(emptyList)) }
        // Only the note with paths counts as having images, and its paths come back in the stored
        // order.
        assertEquals(listOf(withImages), repo.getAllNotesWithImages().await().map { it.id })
        assertEquals(listOf("/a.jpg", "/b.jpg"), repo.getAllNotesWithImages().await().single().regularImagePath)
        // A null column and an empty array both count as having no images.
        assertEquals(setOf(noList, emptyList), repo.getRegularNotes().await().map { it.id }.toSet())
        val noImages = storeNote("no images", images = listOf())
        // An empty list stored through storeNote reads back as an empty list, not null.
        assertEquals(listOf<String>(), io { repo.getNoteByIdDirectly(noImages)!! }.regularImagePath)
    }

    @Test
    fun foldersCountNotesRenameByNameAndDelete() {
        // insertFolder returns the new row's id, used as folderId below.
        val work = io { repo.insertFolder(Folder(name = "Work")) }
        val home = io { repo.insertFolder(Folder(name = "Home")) }
        storeNote("a", folderId = work)
        storeNote("b", folderId = work)
        // The counts include folders with no notes, as zero.
        assertEquals(mapOf("Work" to 2, "Home" to 0),
            repo.getAllFoldersWithNoteCount().await().associate { it.name to it.noteCount })

        // Renaming looks the folder up by its current name, not its id.
        io { repo.renameFolder("Work", "Office") }
        assertEquals("Office", repo.getFolderById(work).await()!!.name)
        // The old name no longer matches, and the query emits null.
        assertNull(repo.getFolderByName("Work").await())

        io { repo.deleteFolderById(home) }
        assertEquals(listOf("Office"), repo.getAllFolders().await().map { it.name })
        // Deleting all folders leaves an empty list, not null.
        io { repo.deleteAllFolders() }
        assertEquals(emptyList<Folder>(), repo.getAllFolders().await())
    }

    @Test
    fun folderSearchMatchesPartOfTheName() {
        io { repo.insertFolder(Folder(name = "Recipes")); repo.insertFolder(Folder(name = "Travel")) }
        // searchFoldersByName is called in runBlocking, and "cip" matches inside "Recipes", so the
        // match need not start at the beginning of the name.
        assertEquals(listOf("Recipes"), runBlocking { repo.searchFoldersByName("cip") }.map { it.name })
        assertEquals(emptyList<String>(), runBlocking { repo.searchFoldersByName("zzz") }.map { it.name })
        val viewModel = FolderViewModel(repo) // the view model hands its search results on
        viewModel.searchFoldersByName("cip")
        // The view model hands its results on through getFilteredFolders, whose value may be null.
        assertEquals(listOf("Recipes"), viewModel.getFilteredFolders().await()!!.map { it.name })
    }
}

/** The remote-config path that RemoteConfigManager.fetchRemoteConfig takes on the stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetchTest {
    /**
     * The property and the static config are cleared after each test, so the next fetch starts
     * without a file and without a stored config.
     */
    @After
    fun tearDown() {
        System.clearProperty("notefy.remoteconfig.file")
        RemoteConfigManager.remoteConfig = null
    }

    /**
     * A new manager for each fetch, built on the default FirebaseRemoteConfig instance and a plain
     * Gson.
     */
    private fun fetch() = runBlocking { RemoteConfigManager(FirebaseRemoteConfig.getInstance(), Gson()).fetchRemoteConfig() }

    @Test
    fun withoutAFileTheFetchSucceedsWithNoConfig() {
        // Without the property set, the fetch still succeeds and carries a null config.
        val result = fetch()
        assertTrue(result.isSuccess)
        assertNull(result.getOrNull())
    }

    @Test
    fun aNoteAppValueIsParsedIntoRemoteConfig() {
        val file = File.createTempFile("config", ".json")
        // The JSON sets two keys under note_app and leaves admob_folders_native out.
        file.writeText("""{"note_app": {"admob_inter_id_2": {"value": "inter-2"}, "admob_dashboard_native": {"value": "on"}}}""")
        System.setProperty("notefy.remoteconfig.file", file.path)
        val config = fetch().getOrThrow()!!
        assertEquals("inter-2", config.admob_inter_id_2.value)
        assertEquals("on", config.admob_dashboard_native.value)
        // A key missing from the file takes the value "off".
        assertEquals("off", config.admob_folders_native.value)
        // A successful parse also stores the config in the static
        // RemoteConfigManager.remoteConfig.
        assertEquals(config, RemoteConfigManager.remoteConfig)
    }
}
