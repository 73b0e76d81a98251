/*
 * Room queries on folders_table. The LiveData reads emit again whenever the tables they read
 * change, and insert returns the new row id.
 */
package com.example.notefy.db

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface FolderDao {
    @Query("SELECT * FROM folders_table")
    fun getAllFolders(): LiveData<List<Folder>>

    @Insert
    fun insert(folder: Folder): Long

    @Query("SELECT * FROM folders_table WHERE name = :name LIMIT 1")
    fun getFolderByName(name: String): LiveData<Folder?>

    /**
     * Rows are matched by name, so every folder with the old name is renamed.
     */
    @Query("UPDATE folders_table SET name = :newName WHERE name = :oldName")
    fun renameFolder(oldName: String, newName: String)

    @Update
    fun update(folder: Folder)

    @Query("DELETE FROM folders_table WHERE id = :id")
    fun deleteFolderById(id: Long)

    @Query("SELECT * FROM folders_table WHERE id = :id")
    fun getFolderById(id: Long): LiveData<Folder?>

    /**
     * noteCount is counted per row from notes_table rows with that folderId, so an empty folder
     * gets 0. Because notes_table is read as well, note changes also re-run this query.
     */
    @Query("""SELECT id, name, timestamp,
          (SELECT COUNT(*) FROM notes_table WHERE notes_table.folderId = folders_table.id) AS noteCount
          FROM folders_table""")
    fun getAllFoldersWithNoteCount(): LiveData<List<Folder>>

    @Query("DELETE FROM folders_table")
    fun deleteAllFolders()

    @Query("SELECT * FROM folders_table WHERE name LIKE '%' || :query || '%'")
    suspend fun searchFoldersByName(query: String): List<Folder>
}
