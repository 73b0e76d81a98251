/*
 * Serves note data from AppRepository to the UI as LiveData and runs writes in viewModelScope
 * coroutines, which are cancelled when the ViewModel is cleared. Insert and update stamp the note
 * with the current formatted time and turn an empty image list into null before the repository
 * call runs on the IO dispatcher. A MediatorLiveData flattens the image paths of every note in the
 * repository's with-images stream into one list. Folder moves, pinning and deletes pass straight
 * through to the repository.
 */
package com.example.notefy.data.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.notefy.data.repo.AppRepository
import com.example.notefy.db.Note
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteViewModel(private val repository: AppRepository) : ViewModel() {

    private val allNotes: LiveData<List<Note>> = repository.getAllNotes()
    private val allNotesWithImages: LiveData<List<Note>> = repository.getAllNotesWithImages()

    /**
     * Filled only by the source registered in init. It has no value until allNotesWithImages emits
     * while the mediator has an active observer.
     */
    private val allImages: MediatorLiveData<List<String>> = MediatorLiveData()

    init {
        // Collects the image paths of every note that has images
        allImages.addSource(allNotesWithImages) { notesWithImages ->
            val imagePaths = mutableListOf<String>()
            for (note in notesWithImages) {
                // The !! requires each note from this source to carry a non-null path list. Paths
                // are appended in note order, so notes holding [a] and [b, c] yield [a, b, c].
                imagePaths.addAll(note.regularImagePath!!)
            }
            allImages.value = imagePaths
        }
    }

    fun getAllNotes(): LiveData<List<Note>> {
        return allNotes
    }

    fun insert(note: Note, imagePath: List<String>) = viewModelScope.launch {
        // Reads the folder LiveData's current value without observing it. When that value is null,
        // the note keeps its own folderId.
        val defaultFolder = repository.getFolderByName("My notes").value
        Log.d("paths1", "insert: ${imagePath.size}")
        // An empty list is stored as null, so a note without images has no path list rather than
        // an empty one.
        val updatedNote = if (imagePath.isNotEmpty()) {
            note.copy(
                time = getCurrentFormattedDate(),
                regularImagePath = imagePath,
                folderId = defaultFolder?.id ?: note.folderId // Use default folder ID
            )
        } else {
            note.copy(
                time = getCurrentFormattedDate(),
                regularImagePath = null,
                folderId = defaultFolder?.id ?: note.folderId // Use default folder ID
            )
        }
        withContext(Dispatchers.IO) {
            repository.insert(updatedNote)
        }
    }

    private fun getCurrentFormattedDate(): String {
        // The pattern gives day, abbreviated month and year, then a 12-hour time with an AM/PM
        // marker. Month names follow the device locale.
        val sdf = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
        val currentDate = Date()
        return sdf.format(currentDate)
    }

    fun getFullFormattedDate(): String {
        val sdf = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
        val currentDate = Date()
        return sdf.format(currentDate)
    }

    fun getDayOfWeek(): String {
        val sdf = SimpleDateFormat("EEEE", Locale.getDefault())
        val currentDate = Date()
        return sdf.format(currentDate)
    }

    /**
     * Unlike insert, this keeps the note's folderId. It still refreshes the time and applies the
     * same empty-to-null image rule.
     */
    fun update(note: Note, imagePath: List<String>) = viewModelScope.launch {
        val updatedNote = if (imagePath.isNotEmpty()) {
            note.copy(
                time = getCurrentFormattedDate(),
                regularImagePath = imagePath
            )
        } else {
            note.copy(
                time = getCurrentFormattedDate(),
                regularImagePath = null
            )
        }
        withContext(Dispatchers.IO) {
            repository.update(updatedNote)
        }
    }

    fun deleteNoteById(id: Long) = viewModelScope.launch(Dispatchers.IO) {
        repository.deleteNoteById(id)
    }

    fun moveNoteToFolder(noteId: Long, folderId: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        // Works on the stored row rather than a copy from the caller. An unknown id leaves
        // everything unchanged.
        val note = repository.getNoteByIdDirect(noteId)
        if (note != null) {
            note.folderId = folderId
            repository.update(note)
        }
    }

    fun moveNotesToFolder(notes: List<Note>, folderId: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        // copy leaves the caller's notes unmodified, and all the rows reach the repository in a
        // single updateAll call.
        val updatedNotes = notes.map { it.copy(folderId = folderId) }
        repository.updateAll(updatedNotes)
    }

    suspend fun getNoteTitle(noteId: Long): String? = withContext(Dispatchers.IO) {
        repository.getNoteTitle(noteId)
    }

    suspend fun getNotecontent(noteId: Long): String? = withContext(Dispatchers.IO) {
        repository.getNotecontent(noteId)
    }

    fun getAllImages(): MediatorLiveData<List<String>> {
        return allImages
    }

    fun insertImage(imagePath: String) {
        viewModelScope.launch {
            repository.insertImage(imagePath)
        }
    }

    suspend fun getNoteByIdDirect(noteId: Long): Note? {
        return repository.getNoteByIdDirect(noteId)
    }

    fun deleteAllNotes() {
        repository.deleteAllNotes()
    }

    fun getNotesByFolderId(folderId: Long): LiveData<List<Note>> {
        return repository.getNotesByFolderId(folderId)
    }

    fun pinNote(noteId: Long, originalPos: Int): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.pinNote(noteId, originalPos)
    }

    fun unpinNote(noteId: Long): Job = viewModelScope.launch(Dispatchers.IO) {
        repository.unpinNote(noteId)
    }

    suspend fun getNotesDirect(): List<Note> = withContext(Dispatchers.IO) {
        repository.getNotesDirect()
    }

}
