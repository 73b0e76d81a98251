/*
 * Shows Folder rows in a RecyclerView through ListAdapter, which compares each submitted list with
 * FolderDiffCallback. The row named "My notes" is special: its count comes from allNotesSize
 * instead of the folder's noteCount, a tap opens MainActivity, and a long press does nothing.
 * Every other row reports taps to the optional listener and opens a FolderBottomSheet on long
 * press. filter narrows originalFolders by name and submits the result, while restoreOriginalList
 * submits allFolders, so callers must keep both lists filled.
 */
package com.example.notefy.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.notefy.R
import com.example.notefy.bottomsheets.FolderBottomSheet
import com.example.notefy.db.Folder
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.extensions.setOnOneLongClickListener
import com.example.notefy.ui.MainActivity

class FolderAdapter(private val listener: OnFolderClickListener?) : ListAdapter<Folder, FolderAdapter.FolderViewHolder>(
    FolderDiffCallback()
) {

    interface OnFolderClickListener {
        fun onFolderClicked(folder: Folder)
        fun onFolderLongClicked(folder: Folder): Boolean
    }

    /**
     * Source for restoreOriginalList and totalNotesCount; assigning it does not refresh the rows
     * by itself.
     */
    var allFolders: List<Folder> = emptyList()
    /**
     * Source that filter searches; it must hold the full set before filter is called, or every
     * query, even an empty one, shows nothing.
     */
    var originalFolders: MutableList<Folder> = mutableListOf()

    /**
     * Setting this redraws every row because only the "My notes" row reads it and its position is
     * not tracked; a null value is shown as the text "null".
     */
    var allNotesSize: Int? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Sums noteCount over allFolders, not over the filtered list on screen; an empty list gives 0.
     */
    fun totalNotesCount(): Int {
        return allFolders.sumOf { it.noteCount }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_folder, parent, false)
        return FolderViewHolder(view)
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = getItem(position)
        // Listeners are set on each bind so they capture this position's folder; a recycled view
        // has its old listeners replaced.
        holder.itemView.setOnOneClickListener(10L) {
            if (folder.name == "My notes") {
                val context = it.context
                val intent = Intent(context, MainActivity::class.java)
                context.startActivity(intent)
            } else {
                listener?.onFolderClicked(folder)
            }
        }

        holder.itemView.setOnOneLongClickListener {
            if (folder.name != "My notes") {
                val folderBottomSheet = FolderBottomSheet.newInstance(folder.name, folder.id)
                (holder.itemView.context as? FragmentActivity)?.let {
                    folderBottomSheet.show(
                        it.supportFragmentManager,
                        folderBottomSheet.tag
                    )
                }
            }
        }
        holder.bind(folder)
    }

    class FolderDiffCallback : DiffUtil.ItemCallback<Folder>() {
        override fun areItemsTheSame(oldItem: Folder, newItem: Folder): Boolean {
            // Identity is the id, so a renamed folder is treated as a changed row rather than a
            // removal and an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Folder, newItem: Folder): Boolean {
            // Uses Folder's equals to decide whether a row with the same id must be rebound.
            return oldItem == newItem
        }
    }

    /**
     * Case-insensitive substring match on the name, e.g. query "wo" keeps "Work" and "Homework".
     * An empty query submits originalFolders itself. The returned size lets the caller react to
     * zero matches.
     */
    fun filter(query: String): Int {
        val filteredList = if (query.isEmpty()) {
            originalFolders
        } else {
            originalFolders.filter {
                it.name.contains(query, ignoreCase = true)
            }
        }
        submitList(filteredList)
        return filteredList.size
    }

    fun restoreOriginalList() {
        submitList(allFolders)
    }

    inner class FolderViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(folder: Folder) {
            val folderNameTextView = view.findViewById<TextView>(R.id.folderNameTextView)
            val noteCountTextView = view.findViewById<TextView>(R.id.noteCountTextView)
            folderNameTextView.text = folder.name
            // The same name check as the click handlers decides which count source is shown.
            if (folder.name == "My notes") {
                noteCountTextView.text = allNotesSize.toString()
            } else {
                noteCountTextView.text = folder.noteCount.toString()
            }
        }
    }
}
