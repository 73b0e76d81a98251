/*
 * A bottom sheet that shows one folder's name with rename, delete and close actions. newInstance
 * stores the name and id in the arguments bundle, so they survive re-creation of the fragment.
 * onCreateView reads them back, and each action reports to the host activity, if it implements
 * FolderActionsListener, before the sheet closes.
 */
package com.example.notefy.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.notefy.databinding.FragmentFolderBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Rename and delete for one folder; the host activity, a FolderActionsListener, does the work.
 */
class FolderBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * These keys are shared only by newInstance and onCreateView, so both must use the same
         * strings.
         */
        private const val ARG_FOLDER_NAME = "folderName"
        private const val ARG_FOLDER_ID = "folderId"

        fun newInstance(folderName: String, folderId: Long): FolderBottomSheet {
            return FolderBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_FOLDER_NAME, folderName)
                    putLong(ARG_FOLDER_ID, folderId)
                }
            }
        }
    }

    interface FolderActionsListener {
        fun onRenameClicked(oldFolderName: String)
        fun onDeleteClicked(folderId: Long)
    }

    private var _binding: FragmentFolderBottomSheetBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFolderBottomSheetBinding.inflate(inflater, container, false)

        // A missing name becomes an empty string, and a missing id reads as 0 from getLong.
        val folderName = requireArguments().getString(ARG_FOLDER_NAME).orEmpty()
        val folderId = requireArguments().getLong(ARG_FOLDER_ID)
        binding.folderName.text = folderName

        binding.rename.setOnClickListener {
            (activity as? FolderActionsListener)?.onRenameClicked(folderName)
            // When the host does not implement the listener, the as? cast yields null, and the tap
            // does nothing but close the sheet.
            dismiss()
        }
        binding.deleteFolder.setOnClickListener {
            (activity as? FolderActionsListener)?.onDeleteClicked(folderId)
            dismiss()
        }
        binding.close.setOnClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
