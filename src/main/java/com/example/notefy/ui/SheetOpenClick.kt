/*
 * Opens the note options sheet on click. It closes the keyboard and hides both popups. It then
 * builds an AddNoteBottomSheet for the current note and wires its share, delete and pin actions
 * back to AddNotes before showing it.
 */
package com.example.notefy.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.example.notefy.bottomsheets.AddNoteBottomSheet
import kotlinx.coroutines.launch

/**
 * Click listener for the bottom sheet open action.
 */
internal class SheetOpenClick(private val notes: AddNotes) : (View) -> Unit {
    /** Closes keyboard, hides popups, and opens [AddNoteBottomSheet]. */
    override fun invoke(view: View) {
        notes.closeKeyboard()
        notes.binding.pop.visibility = View.GONE
        notes.binding.pop1.visibility = View.GONE
        // The launch runs in the activity's lifecycle scope, so it is cancelled if AddNotes is
        // destroyed first.
        notes.lifecycleScope.launch {
            val bottomSheet = AddNoteBottomSheet(notes.folderViewModel, notes.noteViewModel, notes.note)
            bottomSheet.setShareCallback(ShareNoteCallback(notes))
            bottomSheet.setDeleteCallback(DeleteNoteCallback(notes))
            bottomSheet.setPinCallback(PinNoteCallback(notes))
            bottomSheet.show(notes.supportFragmentManager, bottomSheet.tag)
        }
    }
}
