/*
 * Accepts a list of notes and discards it without any action.
 */
package com.example.notefy.ui

import com.example.notefy.db.Note

internal object NotesListCallback : (List<Note>) -> Unit {
    override fun invoke(list: List<Note>) {}
}
