/*
 * Finishes a note deletion inside a coroutine: it shows a short toast, opens MainActivity and
 * finishes the AddNotes screen so that back navigation cannot return to the deleted note.
 */
package com.example.notefy.ui

import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

/**
 * Completion function for delete note operation.
 */
internal class DeleteNoteCompletion(private val notes: AddNotes) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        Toast.makeText(notes, "Note deleted successfully!", Toast.LENGTH_SHORT).show()
        val intent = Intent(notes, MainActivity::class.java)
        notes.startActivity(intent)
        notes.finish()
    }
}
