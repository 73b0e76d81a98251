package com.example.notefy.ui

/**
 * Delete note callback for the bottom sheet.
 */
internal class DeleteNoteCallback(private val notes: AddNotes) : () -> Unit {
    /** Shows delete confirmation dialog. */
    override fun invoke() { notes.showDeleteConfirmationDialog() }
}
