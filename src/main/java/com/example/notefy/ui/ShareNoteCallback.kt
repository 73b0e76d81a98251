package com.example.notefy.ui

/**
 * Share note callback for the bottom sheet.
 */
internal class ShareNoteCallback(private val notes: AddNotes) : () -> Unit {
    /**
     * Delegates to the owning AddNotes screen, which performs the actual share.
     */
    override fun invoke() { notes.shareNote() }
}
