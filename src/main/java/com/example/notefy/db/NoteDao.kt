/*
 * Declares the Room queries for notes_table, and Room generates their implementation. The LiveData
 * reads emit again whenever the table changes, while the plain and suspend reads run once and
 * return a value. pinNote and unpinNote set is_pinned and original_position together, and several
 * reads sort pinned rows first.
 */
package com.example.notefy.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface NoteDao {
    @Insert
    fun insert(note: Note) : Long

    @Query("DELETE FROM notes_table")
    fun  deleteAllNotes()

    @Query("DELETE FROM notes_table WHERE id = :id")
    fun deleteNoteById(id: Long)

    @Update
    fun update(note: Note)

    @Update
    fun updateAll(notes: List<Note>)

    /**
     * A higher original_position sorts first, so a note pinned at position 4 comes before one
     * pinned at 2.
     */
    @Query("SELECT * FROM notes_table WHERE is_pinned = 1 ORDER BY original_position DESC")
    fun getPinnedNotes(): LiveData<List<Note>>

    /**
     * Pinned rows (1) come before unpinned rows (0), then newer ids first; pinned ids 3 and 7 with
     * unpinned id 5 give the order 7, 3, 5.
     */
    @Query("SELECT * FROM notes_table ORDER BY is_pinned DESC, id DESC")
    fun getAllNotes(): LiveData<List<Note>>

    @Query("SELECT * FROM notes_table WHERE regularImages IS NOT NULL AND regularImages != '[]'")
    fun getAllNotesWithImages(): LiveData<List<Note>>

    /**
     * Returns rows whose regularImages is null or the text '[]'; getAllNotesWithImages returns
     * every other row.
     */
    @Query("SELECT * FROM notes_table WHERE regularImages IS NULL OR regularImages = '[]'")
    fun getRegularNotes(): LiveData<List<Note>>

    // Filter notes by folder ID
    @Query("SELECT * FROM notes_table WHERE folderId = :folderId ORDER BY is_pinned DESC, id DESC")
    fun getNotesByFolderId(folderId: Long): LiveData<List<Note>>

    // Get note by ID as LiveData
    @Query("SELECT * FROM notes_table WHERE id = :noteId")
    fun getNoteById(noteId: Long): LiveData<Note?>

    // For direct non-suspend access
    @Query("SELECT * FROM notes_table WHERE id = :id")
    fun getNoteByIdDirectly(id: Long): Note?

    // Suspending variant for use with coroutines
    @Query("SELECT * FROM notes_table WHERE id = :id")
    suspend fun getNoteByIdDirect(id: Long): Note?

    @Query("SELECT * FROM notes_table")
    fun getAllNotesDirect() : List<Note>

    @Query("UPDATE notes_table SET is_pinned = 1, original_position = :originalPos WHERE id = :noteId")
    fun pinNote(noteId: Long, originalPos: Int)

    /**
     * Because original_position is cleared, a later pinNote must supply a position again.
     */
    @Query("UPDATE notes_table SET is_pinned = 0, original_position = NULL WHERE id = :noteId")
    fun unpinNote(noteId: Long)

    @Query("SELECT encrypted_password FROM notes_table WHERE id = :noteId")
    fun getPasswordForNote(noteId: Long): String?

    // Query for notes that contain non-null, non-empty-list attachments
    @Query("""SELECT * FROM notes_table
          WHERE attachment_path IS NOT NULL
          AND attachment_path != ''
          AND attachment_path != '[]'
          ORDER BY is_pinned DESC, id DESC""")
    fun getAllNotesWithAttachments(): LiveData<List<Note?>>

    @Query("SELECT Notetitle FROM notes_table WHERE id = :noteId")
    fun getNoteTitle(noteId: Long): String


    /**
     * Reads the title column, while the Notetitle column comes from getNoteTitle.
     */
    @Query("SELECT title FROM notes_table WHERE id = :noteId")
    fun getNotecontent(noteId: Long) : String

    /**
     * A null password clears the column.
     */
    @Query("UPDATE notes_table SET encrypted_password = :password WHERE id = :noteId")
     fun setPasswordForNote(noteId: Long, password: String?)

}
