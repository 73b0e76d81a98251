/*
 * Shows a bottom sheet of actions for one note: share, delete, pin and move. Share and delete run
 * callbacks that the host set beforehand, then close the sheet. Pin runs its callback, and when
 * the "isNoteSaved" argument is true it also marks the note pinned and asks the note view model to
 * pin it at the position reported by the main activity's adapter. Move opens
 * AddNoteMoveBottomSheet with the folders last delivered by the folder view model, and the chosen
 * folder's id goes to moveNoteToFolder. The view models and the note arrive only through the
 * secondary constructor.
 */
package com.example.notefy.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.notefy.data.viewmodel.FolderViewModel
import com.example.notefy.data.viewmodel.NoteViewModel
import com.example.notefy.databinding.FragmentAddNoteBottomSheetBinding
import com.example.notefy.db.Folder
import com.example.notefy.db.Note
import com.example.notefy.ui.MainActivity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddNoteBottomSheet() : BottomSheetDialogFragment() {
        private lateinit var folderViewModel: FolderViewModel
        lateinit var noteViewModel: NoteViewModel
        lateinit var note: Note

        /**
         * Fills all three lateinit fields. The no-argument constructor leaves them unset, which is
         * why onCreate checks note.
         */
        constructor(folderViewModel: FolderViewModel, noteViewModel: NoteViewModel, note: Note) : this() {
            this.folderViewModel = folderViewModel
            this.noteViewModel = noteViewModel
            this.note = note
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Rebuilt by the system, as after a rotation, without its note: it closes.
            if (!::note.isInitialized) dismiss()
        }

        /**
         * Holds the latest folders from getAllFolders. It stays empty until the LiveData first
         * delivers, so a fast tap on move can pass an empty list.
         */
        var list: List<Folder> = emptyList()

        private var _binding: FragmentAddNoteBottomSheetBinding? = null
        /**
         * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
         */
        private val binding get() = _binding!!
        /**
         * These callbacks are optional. When one is null, its button only closes the sheet.
         */
        private var shareCallback: (() -> Unit)? = null
        private var deleteCallback: (() -> Unit)? = null
        private var pinCallback: (() -> Unit)? = null
        private var isNoteSaved: Boolean = false

        fun setShareCallback(callback: () -> Unit) {
            shareCallback = callback
        }

        fun setDeleteCallback(callback: () -> Unit) {
            deleteCallback = callback
        }

        fun setPinCallback(callback: () -> Unit) {
            pinCallback = callback
        }

        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View? {
            _binding = FragmentAddNoteBottomSheetBinding.inflate(inflater, container, false)

            // A missing arguments bundle or a missing key both give false. In that case pinning
            // runs only the callback and leaves the note and the view model untouched.
            isNoteSaved = arguments?.getBoolean("isNoteSaved", false) ?: false
            // Because the observer uses viewLifecycleOwner, updates to list stop once the view is
            // destroyed.
            folderViewModel.getAllFolders().observe(viewLifecycleOwner) { folders ->
                list=folders
            }

            binding.share.setOnClickListener {
                shareCallback?.invoke()
                dismiss()
            }
            binding.delete.setOnClickListener {
                deleteCallback?.invoke()
                dismiss()
            }
            binding.pin.setOnClickListener {
                pinCallback?.invoke()
                if (isNoteSaved) {
                    note.isPinned = true
                    // The cast requires the host activity to be MainActivity. The index is the
                    // note's position as reported by notesAdapter.getOriginalPosition.
                    val index = (activity as MainActivity).notesAdapter.getOriginalPosition(note) 
                    noteViewModel.pinNote(note.id, index)
                }
                dismiss()
            }
            binding.move.setOnClickListener {

                val moveBottomSheet = AddNoteMoveBottomSheet(
                    it.context,
                    folderViewModel,
                    list,
                    folderSelectedListener =
                        object : AddNoteMoveBottomSheet.OnFolderSelectedListener {
                            override fun onFolderSelected(folder: Folder) {
                                // Only the note and folder ids are passed on; the note object held
                                // here is not changed.
                                noteViewModel.moveNoteToFolder(note.id, folder.id)
                            }
                        },
                    viewLifecycleOwner
                )

                // The move sheet is shown through parentFragmentManager rather than this sheet's
                // child manager, so it remains after dismiss() below removes this sheet.
                moveBottomSheet.show(parentFragmentManager, moveBottomSheet.tag)
                dismiss()
            }
            return binding.root
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the views; the binding getter throws until the next
        // onCreateView.
        _binding = null
    }
}
