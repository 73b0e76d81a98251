/*
 * Copies a stored Note into the AddNotes screen's fields and shows the three-dots button,
 * recording the note's id and folder on the activity and clearing its unsaved-changes flag.
 */
package com.example.notefy.ui

import android.view.View
import com.example.notefy.db.Note

class NotePopulator(private val addNotesActivity: AddNotes) {
    fun populateUIWithNoteData(note: Note) {
        with(addNotesActivity.binding) {
            btnThreeDots.visibility = View.VISIBLE
            addNotesActivity.currentNoteId = note.id
            datetime.text = note.time
            addNotesActivity.hasUnsavedChanges = false
            // Throws if the note has no folder id.
            addNotesActivity.currentFolderId = note.folderId!!
            titleofNote.setText(note.notetitle)
            editTitle.setText(note.title)

            // The body editor gets focus only when the id just assigned is -1.
            if (addNotesActivity.currentNoteId == -1L) {
                editTitle.requestFocus()
            }
        }
    }
}
