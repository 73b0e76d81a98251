/*
 * Shares one note through the system chooser. shareNoteWithId runs in the supplied coroutine scope
 * and reads the title, content and stored image paths from NoteViewModel. It turns each path into
 * a FileProvider content URI and passes everything to shareNoteAsMixedContent. That method builds
 * an ACTION_SEND_MULTIPLE intent with the text and URI list, grants read access, and opens the
 * chooser on the main dispatcher.
 */
package com.example.notefy.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import com.example.notefy.data.viewmodel.NoteViewModel
import com.example.notefy.db.Note
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteSharer(
    private val context: Context,
    private val noteViewModel: NoteViewModel,
    private val lifecycleScope: CoroutineScope
) {

    fun shareNoteWithId(noteId: Long) {
        // The three view-model reads run one after another inside this coroutine, so nothing is
        // shared if the scope is cancelled first.
        lifecycleScope.launch {
            // Get note data
            val noteTitle = noteViewModel.getNoteTitle(noteId).orEmpty()
            // orEmpty turns a null title or content into an empty string, so the later blank
            // checks and string templates never see null.
            val noteContent = noteViewModel.getNotecontent(noteId).orEmpty()

            // Prepare image URIs
            val imageUris = ArrayList<Uri>()
            val note: Note? = noteViewModel.getNoteByIdDirect(noteId)
            // A missing note or null path list leaves imageUris empty; the image strip's empty
            // placeholder entry is skipped.
            note?.regularImagePath?.filter { it.isNotEmpty() }?.forEach { imagePath ->
                val file = File(imagePath)
                // The authority is the package name plus ".provider" and has to match the declared
                // provider, or getUriForFile throws IllegalArgumentException.
                val photoURI = FileProvider.getUriForFile(
                    context,
                    "${context.applicationContext.packageName}.provider",
                    file
                )
                imageUris.add(photoURI)
            }

            // Share the content
            shareNoteAsMixedContent(noteTitle, noteContent, imageUris)
        }
    }

    private suspend fun shareNoteAsMixedContent(title: String, content: String, imageUris: ArrayList<Uri>) {
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "image/*"
            val builder = StringBuilder()
            if (title.isNotBlank())
                builder.append("$title\n")
            if(content.isNotBlank())
                builder.append("$content\n")
            builder.append("\n\n")
            val playStoreLink = "This note is created by INotepad, \n get this app at  https://store.example/apps/dev?id=1234567890"

            // startActivity has to run on the main thread, and withContext switches there whatever
            // dispatcher the coroutine is on.
            withContext(Dispatchers.Main) {
                builder.append("Content : ")
                // EXTRA_TEXT is built from the raw title and content, so the labels and the
                // trailing promotional line appear even when either part is empty.
                putExtra(Intent.EXTRA_TEXT, "Title : $title \n\n $content\n$playStoreLink")
                putExtra(Intent.EXTRA_SUBJECT, "Notify ")

                putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
                // Without this flag the receiving app could not open the FileProvider URIs in
                // EXTRA_STREAM.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                context.startActivity(Intent.createChooser(this@apply, "Share Note"))
            }
        }
    }
}
