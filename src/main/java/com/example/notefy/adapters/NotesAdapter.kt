/*
 * A RecyclerView adapter that shows one section of notes, either the pinned ones or the unpinned
 * ones, as chosen by isPinnedAdapter. setNotes splits the incoming list into pinnedNotes and
 * regularNotes and keeps a copy in originalNotes. filter, sortNotes, expand and collapse then
 * rebuild notes from those lists and redraw. getItemCount and onBindViewHolder filter notes by the
 * pinned flag each time, so row n is the nth note of the section. A click toggles the note in
 * selectedNotes during multi-selection, or otherwise sends its id to actionListener; a long click
 * sends the whole note.
 */
package com.example.notefy.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.notefy.R
import com.example.notefy.db.Folder
import com.example.notefy.db.Note
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.extensions.setOnOneLongClickListener
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * folders is used only to look up a folder name for each row, and updateFolders replaces it.
 */
class NotesAdapter(
    val context: Context,
    private val actionListener: NoteItemActionListener,
    private var folders: List<Folder>,
    private val isPinnedAdapter: Boolean
) : RecyclerView.Adapter<NotesAdapter.NoteViewHolder>() {

    /**
     * The list that rows are drawn from. After setNotes or sortNotes it is the same object as
     * pinnedNotes or regularNotes, while filter assigns a fresh copy.
     */
    private var notes = mutableListOf<Note>()


    private var pinnedNotes = mutableListOf<Note>()
    /**
     * Holds the pinned notes of the last list given to setNotes or originalNotes; collapse and a
     * collapsed setNotes take its first two.
     */
    private var allPinned = mutableListOf<Note>()

    var originalList = mutableListOf<Note>()
    private var regularNotes = mutableListOf<Note>()

    /**
     * While this is false, setNotes cuts a pinned section down to two notes.
     */
    var isExpanded = false

    var originalNotes = mutableListOf<Note>()

        set(value) {
            // Stores the value, then appends pinnedNotes and regularNotes to notes without
            // clearing it; allPinned then holds the pinned notes of the new value.
            field = value
            // Combine pinned and regular notes
            notes.addAll(pinnedNotes)
            notes.addAll(regularNotes)

           allPinned = value.filter { it.isPinned }.toMutableList()
        }

    /**
     * While true, checkboxes are shown and a click toggles selection instead of opening the note.
     */
    private var isInMultiSelectionMode = false
    /**
     * Membership is checked with contains and remove, so it follows Note equality.
     */
    val selectedNotes = mutableListOf<Note>()


    inner class NoteViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.noteTitle)
        val content: TextView = view.findViewById(R.id.noteContent)
        val time: TextView = view.findViewById(R.id.noteTime)
        val image: ImageView = view.findViewById(R.id.noteImage)
        val checkbox : CheckBox = view.findViewById(R.id.check)
        val pinIcon : ImageView = view.findViewById(R.id.pinIcon)
        val folderName : TextView = view.findViewById(R.id.folderName)
    }

    interface NoteItemActionListener{
        fun onItemLongClicked(note: Note)
        fun onNoteClicked(noteId : Long)
    }

    /**
     * Flipped by sortNotes. True means the section lists are currently sorted by title.
     */
    var isSortedByName = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.note_item, parent, false)
        val noteViewHolder = NoteViewHolder(view)
        view.setOnOneLongClickListener {
            // The position is read when the long click happens, not when the holder is created, and
            // indexes this section's notes as onBindViewHolder does.
            actionListener.onItemLongClicked(note = notes.filter { it.isPinned == isPinnedAdapter }[noteViewHolder.adapterPosition])
        }
        return noteViewHolder
    }

    /**
     * Counts the notes whose pinned flag matches the section. For example, 3 pinned and 5 unpinned
     * notes give 3 here for the pinned adapter and 5 for the other.
     */
    override fun getItemCount(): Int {
        return if (isPinnedAdapter) {
            notes.count { it.isPinned }
        } else {
            notes.count { !it.isPinned }
        }
    }
    /**
     * Every bind filters notes again, so position must be below the getItemCount computed from the
     * same notes.
     */
    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val currentNote = if (isPinnedAdapter) {
            notes.filter { it.isPinned }[position]
        } else {
            notes.filter { !it.isPinned }[position]
        }

        // Shows "My Notes" when no folder in folders has the note's folderId.
        val folder = folders.find { it.id == currentNote.folderId }
        val displayText = folder?.name ?: "My Notes"
        holder.folderName.text = displayText
        holder.title.text = currentNote.notetitle
        holder.content.text = currentNote.title
        // Only the last image path of the note is loaded as the thumbnail.
        val imagePaths = currentNote.regularImagePath
        if (!imagePaths.isNullOrEmpty()) {
            val lastImagePath = imagePaths.last()
            Glide.with(holder.image.context)
                .load(File(lastImagePath))
                .into(holder.image)
            holder.image.visibility = View.VISIBLE
        } else {
            // A recycled row must not keep the picture of the note it showed before.
            Glide.with(holder.image.context).clear(holder.image)
            holder.image.visibility = View.GONE
        }


        // A time string that parses is shown as its weekday name; one that does not parse is shown
        // as stored.
        val dayOfWeek = convertToDayOfWeek(currentNote.time)
        val displayTime = dayOfWeek ?: currentNote.time

        holder.time.text = displayTime




        if (isInMultiSelectionMode){
            holder.checkbox.visibility = View.VISIBLE
        }else{
            holder.checkbox.visibility = View.GONE
        }
        // Set on every bind because a recycled holder keeps the check state of the note it showed
        // before.
        holder.checkbox.isChecked = selectedNotes.contains(currentNote)


        // currentNote is captured at bind time, so the click acts on the note bound to this
        // holder.
        holder.itemView.setOnOneClickListener(1000) {
            if (isInMultiSelectionMode) {
                if (selectedNotes.contains(currentNote)) {
                    selectedNotes.remove(currentNote)
                    holder.checkbox.isChecked = false
                } else {
                    selectedNotes.add(currentNote)
                    holder.checkbox.isChecked = true
                }

            } else {
                actionListener.onNoteClicked(currentNote.id)
            }
        }
    }


    /**
     * Parses with the pattern "dd MMM yyyy hh:mm a" and formats the full weekday name, both in the
     * default locale. It returns null when parsing throws ParseException or yields null.
     */
    fun convertToDayOfWeek(dateTimeStr: String): String? {
        val dateFormat = SimpleDateFormat("dd MMM yyyy hh:mm a", Locale.getDefault())
        val dayOfWeekFormat = SimpleDateFormat("EEEE", Locale.getDefault())

        return try {
            val date: Date? = dateFormat.parse(dateTimeStr)
            date?.let { dayOfWeekFormat.format(it) }
        } catch (e: ParseException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * An empty query restores the whole section list. Any other query keeps the notes whose
     * notetitle contains it, ignoring case, so "gro" matches "Groceries". It works from
     * pinnedNotes or regularNotes, so it follows the current sort.
     */
    fun filter(query: String) {
        val filteredList = if (query.isEmpty()) {
            (if (isPinnedAdapter) pinnedNotes else regularNotes).toMutableList()
        } else {
            if (isPinnedAdapter) {
                pinnedNotes.filter { it.notetitle.contains(query, ignoreCase = true) }.toMutableList()
            } else {
                regularNotes.filter { it.notetitle.contains(query, ignoreCase = true) }.toMutableList()
            }
        }
        notes = filteredList
        notifyDataSetChanged()
    }

    /**
     * pinnedNotes and regularNotes are rebuilt before notes is pointed at this section's list. For
     * a collapsed pinned section, notes is then cut to two after notifyDataSetChanged has run.
     */
    fun setNotes(notes: List<Note>) {

        this.notes = notes.toMutableList()
        allPinned = notes.filter { it.isPinned }.toMutableList()
        this.originalNotes = notes.toMutableList()


        this.pinnedNotes = notes.filter { it.isPinned }.toMutableList()
        this.regularNotes = notes.filter { !it.isPinned }.toMutableList()

        this.notes = if (isPinnedAdapter) pinnedNotes else regularNotes
        notifyDataSetChanged()

        if (!isExpanded && isPinnedAdapter) {
            this.notes = allPinned.take(2).toMutableList()
        }
    }

    /**
     * Replaces notes directly and leaves pinnedNotes, regularNotes and originalNotes untouched, so
     * a later filter or sortNotes rebuilds from the lists of the last setNotes.
     */
    fun setFolderNotes(folderNotes: List<Note>) {
        this.notes = folderNotes.toMutableList()
        notifyDataSetChanged()
    }
    /**
     * Returns the index in the whole notes list rather than the section-filtered row position, and
     * -1 when the note is absent.
     */
    fun getOriginalPosition(note: Note): Int {
        return notes.indexOf(note)
    }

    fun updateFolders(updatedFolders: List<Folder>) {
        folders = updatedFolders
        notifyDataSetChanged()
    }




    /**
     * Alternates on each call. The first call sorts both section lists by notetitle in
     * case-sensitive String order, and the next one rebuilds them from originalNotes in the order
     * setNotes received.
     */
    fun sortNotes() {
        if (!isSortedByName) {
            // Sort notes alphabetically by their title
            pinnedNotes = pinnedNotes
                .sortedBy { it.notetitle }
                .toMutableList()

            regularNotes = regularNotes
                .sortedBy { it.notetitle  }
                .toMutableList()
        } else {
            // Restore the original order
            pinnedNotes = originalNotes
                .filter { it.isPinned }
                .toMutableList()

            regularNotes = originalNotes
                .filter { !it.isPinned }
                .toMutableList()
        }

        isSortedByName = !isSortedByName // Toggle between alphabetical and original order
        notes = if(isPinnedAdapter) pinnedNotes else regularNotes
        notifyDataSetChanged()
    }
    var isSortedAlphabetically = false
    var originalButtonText: String? = null

    /**
     * Returns "Sort Notes by Name" while sorted, and otherwise originalButtonText, or "Default
     * Text" when that is null.
     */
    fun getSortButtonText(): String {
        return if (isSortedByName) "Sort Notes by Name" else originalButtonText ?: "Default Text"
    }
    fun getNotes(): List<Note> {
        return notes
    }

    /**
     * Returns only the pinned notes that are currently in notes.
     */
    fun getNote() : List<Note> = notes.filter { it.isPinned }

    /**
     * notes becomes originalNotes itself, which holds both kinds of notes; getItemCount's pinned
     * filter keeps the rows to this section.
     */
    fun expand() {
        isExpanded = true
        notes = originalNotes
        notifyDataSetChanged()
    }

    fun collapse() {
        isExpanded = false
        // Collapsing shows the first two pinned notes; fewer if there are fewer.
        notes = allPinned.take(2).toMutableList()
        notifyDataSetChanged()
    }
}
