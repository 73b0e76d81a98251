/*
 * Shows a bottom sheet of actions for one note: pin or unpin, move to a folder, delete after a
 * confirmation, and share. The note, both view models and the adapter arrive through the secondary
 * constructor, and the click handlers set up in onViewCreated read them. The folder list is kept
 * current by an observer, so the move sheet gets whichever folders have arrived by the time of the
 * tap.
 */
package com.example.notefy.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.example.notefy.R
import com.example.notefy.adapters.NotesAdapter
import com.example.notefy.bottomsheets.MoveBottomSheet
import com.example.notefy.data.viewmodel.FolderViewModel
import com.example.notefy.data.viewmodel.NoteViewModel
import com.example.notefy.db.Folder
import com.example.notefy.db.Note
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.ui.MainActivity
import com.example.notefy.ui.NoteSharer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NoteContentFragment() : BottomSheetDialogFragment() {
    lateinit var note: Note
    lateinit var folderViewModel: FolderViewModel
    lateinit var  noteViewModel: NoteViewModel
    lateinit var notesAdapter:NotesAdapter

    /**
     * This constructor fills the lateinit fields, and a sheet built with the no-argument
     * constructor has none of them set.
     */
    constructor(note: Note, folderViewModel: FolderViewModel, noteViewModel: NoteViewModel, notesAdapter: NotesAdapter) : this() {
        this.note = note
        this.folderViewModel = folderViewModel
        this.noteViewModel = noteViewModel
        this.notesAdapter = notesAdapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, as after a rotation, without the note it was opened for: it closes.
        if (!::note.isInitialized) dismiss()
    }
    /**
     * Starts empty and is replaced on each folder emission, so a move tapped before the first
     * emission passes an empty list.
     */
    var list : List<Folder> = emptyList()
    /**
     * Lazy so that requireContext and viewLifecycleOwner are read only on the first share, after
     * the view exists, since reading viewLifecycleOwner before then throws.
     */
    private val noteSharer by lazy{
        NoteSharer(
            requireContext(),
            noteViewModel,
            viewLifecycleOwner.lifecycleScope
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_note_content, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the observer stops when the sheet's view is destroyed.
        folderViewModel.getAllFolders().observe(viewLifecycleOwner) { folders ->
            list = folders
        }

        val noteTitleTextView = view.findViewById<TextView>(R.id.note_name1)
        noteTitleTextView.text = note.notetitle

        val pinNoteButton = view.findViewById<ImageButton>(R.id.pinNoteButton)
        val pintext=view.findViewById<TextView>(R.id.pinnoteButto)
        // The label and icons show the pin state at the moment the sheet opened, and the click
        // handler below flips note.isPinned itself before calling the view model.
        pintext.text = if (note.isPinned) "Unpin Note" else "Pin Note"
        val pinimg=view.findViewById<ImageView>(R.id.pin_image)
        val unpinimg=view.findViewById<ImageView>(R.id.unpin_img)
        val cross=view.findViewById<ImageButton>(R.id.cross1)
        if (note.isPinned){
            pinimg.visibility=View.GONE
            unpinimg.visibility=View.VISIBLE
        } else{
            pinimg.visibility=View.VISIBLE
            unpinimg.visibility=View.GONE
        }
        cross.setOnClickListener{
            dismiss()
        }

        pinNoteButton.setOnClickListener {
            if (note.isPinned) {
                note.isPinned = false
                noteViewModel.unpinNote(note.id)
            } else {
                note.isPinned = true
                // The position comes from MainActivity's adapter rather than the notesAdapter
                // field, so this cast needs the sheet to be hosted by MainActivity.
                val originalPosition = (activity as MainActivity).notesAdapter.getOriginalPosition(
                    note)

                noteViewModel.pinNote(note.id, originalPosition)
            }
            dismiss()
            notesAdapter.notifyDataSetChanged()
        }

        val moveNoteButton = view.findViewById<ImageButton>(R.id.moveNoteButton)
        // Set on the first tap and never cleared, so one sheet instance opens at most one
        // MoveBottomSheet, which guards against double taps.
        var isButtonClicked = false
        moveNoteButton.setOnClickListener { view ->
            if (isButtonClicked) {
                return@setOnClickListener
            }
            isButtonClicked = true

            // The listener holds its own references to note and noteViewModel, so the move is made
            // when a folder is picked even though this sheet is dismissed right after show.
            MoveBottomSheet(
                context = view.context,
                 folderViewModel, // Pass the ViewModel here
               list,
                object : MoveBottomSheet.OnFolderSelectedListener {
                    override fun onFolderSelected(folder: Folder) {

                        noteViewModel.moveNoteToFolder(note.id, folder.id)
                    }
                }
            ).show()
            dismiss()
        }


        val deleteNoteButton = view.findViewById<ImageButton>(R.id.deleteNoteButton)
        deleteNoteButton.setOnClickListener {
            // Inflated with a null parent because the AlertDialog supplies the container, and the
            // transparent window background below leaves only this layout drawn.
            val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.delete_note_dialog, null)
            val alertDialogBuilder = AlertDialog.Builder(requireContext())
            alertDialogBuilder.setView(dialogView)

            val alertDialog = alertDialogBuilder.create()
            val yesButton = dialogView.findViewById<TextView>(R.id.yes)
            val noButton = dialogView.findViewById<TextView>(R.id.no)
            // Confirming closes both this sheet and the dialog and deletes by id, while the no
            // button closes only the dialog and leaves the sheet open.
            yesButton.setOnClickListener {
                dismiss()
                noteViewModel.deleteNoteById(note.id)
                alertDialog.dismiss()
            }
            noButton.setOnClickListener {
                alertDialog.dismiss()
            }
            alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            alertDialog.show()
        }

        val shareimg = view.findViewById<ImageButton>(R.id.shareNoteButton)

        // Taps within 1000 ms of the last one are ignored.
        shareimg.setOnOneClickListener(1000) {
            // Runs on the IO dispatcher in the fragment's own scope, not the view scope given to
            // NoteSharer, and the sheet stays open after sharing.
            lifecycleScope.launch(Dispatchers.IO) {
               noteSharer.shareNoteWithId(note.id)
            }

        }
    }
}
