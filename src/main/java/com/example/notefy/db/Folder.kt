/*
 * A folders_table row; an id of 0 lets Room assign the key, and timestamp defaults to construction
 * time.
 */
package com.example.notefy.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "folders_table")
data class Folder(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val name: String,
    val noteCount: Int = 0,
    val timestamp: Long = System.currentTimeMillis()
)
