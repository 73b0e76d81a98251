package com.example.notefy.ui

/**
 * Pin note callback for the bottom sheet.
 */
internal class PinNoteCallback(private val notes: AddNotes) : () -> Unit {
    /**
     * Delegates pinning to the AddNotes screen that was passed in.
     */
    override fun invoke() { notes.pinNote() }
}
