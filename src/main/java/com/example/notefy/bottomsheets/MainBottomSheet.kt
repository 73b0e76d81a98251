/*
 * The dashboard's menu, shown as a dialog and built from data the caller hands in: the current
 * notes, the folders, two view models and three note adapters. Delete asks for confirmation and
 * leaves the deletion itself to the BottomSheetCallback. Move opens a MoveBottomSheet, and sort
 * reorders all three adapters and relabels its button.
 */
package com.example.notefy.bottomsheets

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import com.example.notefy.adapters.NotesAdapter
import com.example.notefy.data.viewmodel.FolderViewModel
import com.example.notefy.data.viewmodel.NoteViewModel
import com.example.notefy.databinding.DeleteAllnoteDialogBinding
import com.example.notefy.databinding.LayoutBottomSheetBinding
import com.example.notefy.db.Folder
import com.example.notefy.db.Note
import com.example.notefy.ui.Attachments
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * The dashboard's menu sheet: attachments, delete all, move all, sort, close.
 */
class MainBottomSheet(
    context: Context,
    private val callback: BottomSheetCallback,
    private val notes: List<Note>,
    private val folderViewModel: FolderViewModel,
    private val noteViewModel: NoteViewModel,
    fragmentManager: FragmentManager,
    private val folders: List<Folder>,
    private val pinnedNotesAdapter: NotesAdapter,
    private val regularNotesAdapter: NotesAdapter,
    private val notesAdapter: NotesAdapter
) : BottomSheetDialog(context) {

    /**
     * Inflated as the object is constructed, before the init block runs, so init can use it as the
     * content view.
     */
    private val binding = LayoutBottomSheetBinding.inflate(LayoutInflater.from(context))

    interface BottomSheetCallback {
        fun onDeleteAllClicked()
    }

    init {
        setContentView(binding.root)
        // The unsorted text is the layout's own; while sorted, the adapter gives its sorted text.
        regularNotesAdapter.originalButtonText = binding.sortNotsB.text.toString()
        // Only regularNotesAdapter is asked for the label, both here and after each sort.
        binding.sortNotsB.text = regularNotesAdapter.getSortButtonText()

        binding.attachment.setOnClickListener {
            context.startActivity(Intent(context, Attachments::class.java))
            dismiss()
        }

        binding.delete.setOnClickListener {
            showDeleteAllDialog()
        }

        binding.move.setOnClickListener {
            MoveBottomSheet(context, folderViewModel, folders,
                object : MoveBottomSheet.OnFolderSelectedListener {
                    override fun onFolderSelected(folder: Folder) {
                        // The notes list captured at construction is what gets moved, so notes
                        // added after the sheet opened are not included.
                        noteViewModel.moveNotesToFolder(notes, folder.id)
                    }
                }).show()
            // This sheet closes at once, while the move sheet stays open on its own.
            dismiss()
        }

        binding.sortNotsB.setOnClickListener {
            // Each tap sorts all three adapters together and then relabels the button from
            // regularNotesAdapter.
            pinnedNotesAdapter.sortNotes()
            regularNotesAdapter.sortNotes()
            notesAdapter.sortNotes()
            binding.sortNotsB.text = regularNotesAdapter.getSortButtonText()
        }

        binding.cross.setOnClickListener {
            dismiss()
        }
    }

    fun setOnDismissAction(action: () -> Unit) {
        // This replaces any dismiss listener set before, so only the latest action is kept.
        setOnDismissListener { action() }
    }

    private fun showDeleteAllDialog() {
        val dialogBinding = DeleteAllnoteDialogBinding.inflate(LayoutInflater.from(context))
        val dialog = AlertDialog.Builder(context)
            .setView(dialogBinding.root)
            .create()

        dialogBinding.yes.setOnClickListener {
            // The callback runs first; then the confirmation dialog and this sheet both close.
            callback.onDeleteAllClicked()
            dialog.dismiss()
            dismiss()
        }
        dialogBinding.no.setOnClickListener {
            dialog.dismiss()
        }

        // A transparent window background lets the inflated layout's own shape show instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }
}
