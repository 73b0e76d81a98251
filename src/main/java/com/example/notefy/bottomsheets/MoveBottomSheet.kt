/*
 * A dialog that lists the folders passed in at construction through a MoveBottomSheetAdapter. A
 * tap forwards the chosen folder to the OnFolderSelectedListener and then dismisses the dialog.
 */
package com.example.notefy.bottomsheets

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.notefy.adapters.MoveBottomSheetAdapter
import com.example.notefy.data.viewmodel.FolderViewModel
import com.example.notefy.databinding.MoveBottomSheetBinding
import com.example.notefy.db.Folder
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Lists the given folders; choosing one reports it to the caller, which does the move, and closes
 * the sheet.
 */
class MoveBottomSheet(
    context: Context,
    folderViewModel: FolderViewModel,
    folders: List<Folder>,
    private val folderSelectedListener: OnFolderSelectedListener
) : BottomSheetDialog(context) {

    private val binding = MoveBottomSheetBinding.inflate(LayoutInflater.from(context))

    /**
     * The adapter is created along with the other fields, before init attaches it to the
     * RecyclerView.
     */
    private val adapter = MoveBottomSheetAdapter(object : MoveBottomSheetAdapter.OnFolderClickListener {
        override fun onFolderClicked(folder: Folder) {
            // The caller's listener runs first, and the sheet closes only after it returns.
            folderSelectedListener.onFolderSelected(folder)
            dismiss()
        }
    })

    init {
        setContentView(binding.root)
        binding.foldersRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.foldersRecyclerView.adapter = adapter
        // The list is handed over once, with no observer, so the rows show the folders exactly as
        // they were passed in.
        adapter.setFolderList(folders)
        binding.cross.setOnClickListener {
            dismiss()
        }
    }

    interface OnFolderSelectedListener {
        fun onFolderSelected(folder: Folder)
    }
}
