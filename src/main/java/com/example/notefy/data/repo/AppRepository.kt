/*
 * Puts the note and folder DAOs behind one object that view models call. Most methods forward
 * straight to a DAO and return its result unchanged. LiveData getters give streams the UI
 * observes, while plain and suspend getters return a one-time snapshot. Only insertImage and
 * getNotesDirect move themselves onto Dispatchers.IO; every other call runs on whatever thread or
 * coroutine context the caller uses.
 */
package com.example.notefy.data.repo

import androidx.lifecycle.LiveData
import com.example.notefy.db.Folder
import com.example.notefy.db.FolderDao
import com.example.notefy.db.Note
import com.example.notefy.db.NoteDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * noteDao is internal, so other code in the module can reach it directly, while folderDao stays
 * private.
 */
class AppRepository(
    internal val noteDao: NoteDao,
    private val folderDao: FolderDao,
) {

    // NOTES
    fun getAllNotes(): LiveData<List<Note>> = noteDao.getAllNotes()
    /**
     * Blocking call with no thread switch, returning the Long that the DAO's insert yields.
     */
    fun insert(note: Note): Long = noteDao.insert(note)
    fun update(note: Note) = noteDao.update(note)
    fun deleteNoteById(id: Long) = noteDao.deleteNoteById(id)
    fun deleteAllNotes() = noteDao.deleteAllNotes()
    fun getNoteTitle(noteId: Long): String {
        return noteDao.getNoteTitle(noteId)
    }

    fun getNotecontent(noteId: Long): String {
        return noteDao.getNotecontent(noteId)
    }

    fun getNotesByFolderId(folderId: Long): LiveData<List<Note>> =
        noteDao.getNotesByFolderId(folderId)
    /**
     * Suspend lookup with no dispatcher switch of its own; getNoteByIdDirectly below is the plain,
     * non-suspend variant of the same lookup.
     */
    suspend fun getNoteByIdDirect(id: Long): Note? =
        noteDao.getNoteByIdDirect(id)

    fun pinNote(noteId: Long, originalPos: Int) = noteDao.pinNote(noteId, originalPos)
    fun unpinNote(noteId: Long)  = noteDao.unpinNote(noteId)
    fun getPinnedNotes(): LiveData<List<Note>> = noteDao.getPinnedNotes()
    fun getRegularNotes(): LiveData<List<Note>> = noteDao.getRegularNotes()
    fun getAllNotesWithImages(): LiveData<List<Note>> {
        return noteDao.getAllNotesWithImages()
    }

    /**
     * Runs on the caller's thread, so the caller must choose a background thread for it.
     */
    fun getNoteByIdDirectly(id: Long): Note? {
        return noteDao.getNoteByIdDirectly(id)
    }

    // FOLDERS
    fun getAllFolders(): LiveData<List<Folder>> = folderDao.getAllFolders()
    fun insertFolder(folder: Folder): Long = folderDao.insert(folder)
    fun getFolderByName(name: String): LiveData<Folder?> {
        return folderDao.getFolderByName(name)
    }
    /**
     * The folder is matched by its current name, not by id.
     */
    fun renameFolder(oldName: String, newName: String) {
        folderDao.renameFolder(oldName, newName)
    }
    fun updateFolder(folder: Folder) {
        folderDao.update(folder)
    }
    fun deleteFolderById(id: Long) {
        folderDao.deleteFolderById(id)
    }
    fun getFolderById(id: Long): LiveData<Folder?> {
        return folderDao.getFolderById(id)
    }
    fun getAllFoldersWithNoteCount() = folderDao.getAllFoldersWithNoteCount()
    fun deleteAllFolders() {
        folderDao.deleteAllFolders()
    }

    /**
     * Runs in the caller's coroutine context and, unlike getNotesDirect, does not switch to
     * Dispatchers.IO.
     */
    suspend fun searchFoldersByName(query: String) = folderDao.searchFoldersByName(query)
    /**
     * A one-time list of all notes, read on Dispatchers.IO, so a main-thread coroutine can await
     * it directly.
     */
    suspend fun getNotesDirect(): List<Note> = withContext(Dispatchers.IO) {
        noteDao.getAllNotesDirect()
    }

    /**
     * Builds an image-only note with every text field empty and a single entry in
     * regularImagePath: insertImage("a.jpg") stores regularImagePath = ["a.jpg"] and returns the
     * Long from noteDao.insert.
     */
    suspend fun insertImage(imagePath: String): Long = withContext(Dispatchers.IO) {
        val note = Note(
            time = "",
            notetitle = "",
            title = "",
            content = "",
            regularImagePath = listOf(imagePath) // Add image to regularImagePath
        )
        noteDao.insert(note)
    }
    /**
     * The whole list goes to the DAO in one call.
     */
    fun updateAll(notes: List<Note>) {
        noteDao.updateAll(notes)
    }

}
