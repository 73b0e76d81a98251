/*
 * Lists folders in a bottom sheet so the user can pick one, and lets them create a new folder from
 * a dialog. The secondary constructor stores the context, folder view model, selection listener
 * and host lifecycle owner, and it loads the given list into the adapter before any view exists.
 * Tapping a folder calls the listener, shows a toast and closes the sheet; the listener alone
 * decides what the pick does. Saving a new folder inserts it through the view model and, 100 ms
 * later, starts observing the full folder list to refill the adapter.
 */
package com.example.notefy.bottomsheets

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.notefy.adapters.MoveBottomSheetAdapter
import com.example.notefy.data.viewmodel.FolderViewModel
import com.example.notefy.databinding.DialogAddFolderBinding
import com.example.notefy.databinding.FragmentAddNoteMoveBottomSheetBinding
import com.example.notefy.db.Folder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AddNoteMoveBottomSheet() :
    BottomSheetDialogFragment() {
    /**
     * Set only by the secondary constructor. References to context in this class read this field,
     * not the fragment's attached context, so the toast, layout manager and dialog all use it.
     */
    private lateinit var context: Context
    private lateinit var viewModel: FolderViewModel
    private lateinit var folderSelectedListener: OnFolderSelectedListener
    lateinit var hostLifecycleOwner: LifecycleOwner

    private var _binding: FragmentAddNoteMoveBottomSheetBinding? = null
    private val binding get() = _binding!!
    /**
     * The adapter is created with the instance so the constructor can fill it. Its click handler
     * reads folderSelectedListener only when a folder is tapped, and by then the constructor has
     * set it.
     */
    internal val adapter: MoveBottomSheetAdapter =
        MoveBottomSheetAdapter(object : MoveBottomSheetAdapter.OnFolderClickListener {
            override fun onFolderClicked(folder: Folder) {
                folderSelectedListener.onFolderSelected(folder)
                Toast.makeText(context, "Note Moved ", Toast.LENGTH_SHORT).show()
                dismiss()
            }
        })

    constructor(context: Context, viewModel: FolderViewModel, list: List<Folder>, folderSelectedListener: OnFolderSelectedListener, hostLifecycleOwner: LifecycleOwner) : this() {
        this.context = context
        this.viewModel = viewModel
        this.folderSelectedListener = folderSelectedListener
        this.hostLifecycleOwner = hostLifecycleOwner
        // The list is loaded before onCreateView attaches the adapter, so the first layout already
        // shows these folders.
        adapter.setFolderList(list)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, as after a rotation, without its folders and listener: it closes.
        if (!::viewModel.isInitialized) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAddNoteMoveBottomSheetBinding.inflate(inflater, container, false)
        binding.foldersRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.foldersRecyclerView.adapter = adapter
        binding.foldersRecyclerView.invalidate()
        binding.cross.setOnClickListener {
            dismiss()
        }

        // Opens the new-folder dialog; the list is refreshed later in saveFolder, not here.
        binding.rectangle1.setOnClickListener {
            showAddFolderDialog()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The local binding shadows the sheet's binding, so the button handlers below refer to the
     * dialog's own views.
     */
    private fun showAddFolderDialog() {
        // Inflate the custom layout using View Binding
        val binding = DialogAddFolderBinding.inflate(LayoutInflater.from(context))

        // Create the dialog instance
        val builder = AlertDialog.Builder(context)
        builder.setView(binding.root)
        val dialog = builder.create()

        // Set up save button click listener
        binding.saveButton.setOnClickListener {
            // Trimming means a name made only of spaces counts as empty and gets the toast. For
            // example, "  Work " is saved as "Work".
            val folderName = binding.folderNameEditText.text.toString().trim()
            if (folderName.isNotEmpty()) {
                val newFolder = Folder(name = folderName)
                saveFolder(newFolder)
                // The dialog closes only after a folder is saved; empty input leaves it open for
                // another try.
                dialog.dismiss()
            } else {
                Toast.makeText(context, "Please enter a folder name.", Toast.LENGTH_SHORT).show()
            }
        }

        // Set up cancel button click listener
        binding.cancel.setOnClickListener {
            dialog.dismiss()
        }

        // Show the dialog
        dialog.show()
    }


    private fun saveFolder(folder: Folder) {
        viewModel.insert(folder)

        // Add a small delay before refreshing the folder list
        Handler(Looper.getMainLooper()).postDelayed({
            // Because the observer uses viewLifecycleOwner, every later change to the folders also
            // refills the adapter until this sheet's view is destroyed.
            viewModel.getAllFolders().observe(viewLifecycleOwner) { folders ->
                adapter.setFolderList(folders)
                adapter.notifyDataSetChanged()  // Force a refresh of the list
            }
        }, 100)

    }

    /**
     * The caller implements this. It is called once per folder tap, before the toast and the
     * dismiss.
     */
    interface OnFolderSelectedListener {
        fun onFolderSelected(folder: Folder)
    }

}
