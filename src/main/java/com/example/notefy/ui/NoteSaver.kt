/*
 * Builds a Note from the AddNotes screen's fields and stores it through NoteViewModel: it inserts
 * when the note id passed in is -1 and updates otherwise. saveNote shows the progress bar and
 * builds the note on the caller's coroutine. It then launches the store call on the IO dispatcher
 * and switches to Main to show a toast, clear the activity's unsaved-changes flag and hide the
 * bar.
 */
package com.example.notefy.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import com.example.notefy.R
import com.example.notefy.data.viewmodel.NoteViewModel
import com.example.notefy.db.Note
import com.google.gson.Gson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The context must be an AddNotes activity, since several methods cast it; a wrong context throws
 * ClassCastException.
 */
class NoteSaver(
    private val context: Context,
    private val noteViewModel: NoteViewModel,
    private val currentNoteId: Long,
    private val selectedFontResId: Int?,
    private val selectedTextStyle: Int,
    private val isTextUnderlined: Boolean,
var    tagData:  MutableList<HashMap<Int, ArrayList<String>>>?=null,

) {
    companion object {
        var safe: (() -> Unit)? = null
    }

    /**
     * Also writes the image paths onto the note before passing both to the view model.
     */
    suspend fun saveNote(imagePaths: List<String>): Boolean{
        Log.d("paths1", "saveNote1: ${imagePaths.size}")
        var progressBar = (context as AddNotes).findViewById<ProgressBar>(R.id.progressBar)
        progressBar.visibility = View.VISIBLE
        val note = buildNote()
        note.regularImagePath = imagePaths
        // The store call runs in a new IO scope not tied to the caller, so saveNote does not wait
        // for it.
        CoroutineScope(Dispatchers.IO).launch {
        if (currentNoteId != -1L) {
            noteViewModel.update(note, imagePaths)
        } else {
            noteViewModel.insert(note, imagePaths)
            Log.d("paths1", "saveNote: ${imagePaths.size}")
        }
        // Toasts and view changes must happen on the main thread.
        withContext(Dispatchers.Main) {
            if (currentNoteId != -1L)
                Toast.makeText(
                    context,
                    "Note updated successfully!",
                    Toast.LENGTH_SHORT
                ).show()
            else {
                Toast.makeText(context, "Note saved successfully!", Toast.LENGTH_SHORT)
                    .show()
            }
            (context as AddNotes).hasUnsavedChanges = false
            progressBar.visibility = View.GONE
        }
        }
        // Returns true as soon as the job is launched, before the insert or update has run.
        return true
    }

    private suspend fun buildNote(): Note {
        val time = getCurrentFormattedDate()
        val notetitle = (context as AddNotes).binding.titleofNote.text.toString()
        val title = context.binding.editTitle.text
        // A new note (id -1) is built with id 0; an existing note keeps its id.
        val id = if (currentNoteId == -1L) 0L else currentNoteId
        val folderId = context.currentFolderId
        // Rebuilding the note from scratch would drop its pin, so the stored pinned state is read
        // back and kept.
        val isPinned = isNotePinned()
        // Gson turns a null tagData into the text "null".
        val gsonTagData =Gson().toJson(tagData)
        // The body is passed as the editor's Editable text, not a String copy.
        return Note(id, time, notetitle, ArrayList(), title, "", false, null, folderId, isPinned, null, null, null,gsonTagData)
    }

    /**
     * Returns false for a new note or when no stored note has this id.
     */
    private suspend fun isNotePinned(): Boolean {
        return if (currentNoteId == -1L) {
            // New note, not pinned by default
            false
        } else {
            // Fetch the note by ID and check its pinned status
            val note = noteViewModel.getNoteByIdDirect(currentNoteId)
            note?.isPinned ?: false
        }
    }

    /**
     * Writes the bitmap as a PNG into the app's external Pictures folder, named by the current
     * millisecond. An IOException is only printed, so the path is returned even if the write
     * failed.
     */
    private suspend fun saveBitmapToFile(bitmap: Bitmap): String {
        return withContext(Dispatchers.IO) {
            val filename = "image_${System.currentTimeMillis()}.png"
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), filename)
            try {
                val outputStream: OutputStream = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                outputStream.flush()
                outputStream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            file.absolutePath
        }
    }

    private fun getCurrentFormattedDate(): String {
        // Day, short month name, year and 12-hour time with an AM/PM marker, in the device's
        // locale.
        val dateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
        return dateFormat.format(Date())
    }
}
