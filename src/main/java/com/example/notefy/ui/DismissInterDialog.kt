/*
 * Closes the interDialog of the given AddNotes when invoked.
 */
package com.example.notefy.ui

internal class DismissInterDialog(private val notes: AddNotes) : () -> Unit {
    override fun invoke() { notes.interDialog.dismiss() }
}
