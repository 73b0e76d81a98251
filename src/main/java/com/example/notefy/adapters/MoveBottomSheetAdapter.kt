/*
 * Shows folder names as rows and turns a tap on a row into a callback carrying that row's Folder.
 * The list starts empty and is replaced whole through setFolderList; the owner, such as
 * MoveBottomSheet, decides what choosing a folder means.
 */
package com.example.notefy.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.notefy.databinding.ItemBottomFolderBinding
import com.example.notefy.db.Folder

/**
 * Folder rows for the move sheets; a tap on a row reports its folder to the listener.
 */
class MoveBottomSheetAdapter(private val listener: OnFolderClickListener) :
    RecyclerView.Adapter<MoveBottomSheetAdapter.FolderViewHolder>() {

    private var folders: List<Folder> = emptyList()

    interface OnFolderClickListener {
        fun onFolderClicked(folder: Folder)
    }

    inner class FolderViewHolder(val binding: ItemBottomFolderBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setFolderList(folders: List<Folder>) {
        this.folders = folders
        /**
         * Without a per-item diff, every visible row is bound again after each replacement.
         */
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FolderViewHolder {
        return FolderViewHolder(
            ItemBottomFolderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: FolderViewHolder, position: Int) {
        val folder = folders[position]
        holder.binding.foldername.text = folder.name
        // The listener is set again on each bind, so a recycled row always reports the folder it
        // now shows.
        holder.itemView.setOnClickListener {
            listener.onFolderClicked(folder)
        }
    }

    override fun getItemCount(): Int = folders.size
}
