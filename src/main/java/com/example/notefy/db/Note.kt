package com.example.notefy.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Room needs type converters for the List columns. content and isChecked have no ColumnInfo, so
 * their columns take the property names. Java serialization also needs every field type,
 * ChecklistItem included, to be Serializable.
 */
@Entity(tableName = "notes_table")
data class Note(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    @ColumnInfo(name = "time")
    var time: String,
    @ColumnInfo(name = "Notetitle")
    var notetitle: String,
    @ColumnInfo(name = "Checklist")
    var checklistItems: List<ChecklistItem> = ArrayList(),
    @ColumnInfo(name = "title")
    var title: String = "",

    val content: String = "",
    val isChecked: Boolean = false,

    @ColumnInfo(name = "regularImages")
    var regularImagePath: List<String>?,

    @ColumnInfo(name = "folderId")
    var folderId: Long? = null, // ID of the folder this note belongs to

    @ColumnInfo(name = "is_pinned", defaultValue = "0")
    var isPinned: Boolean = false,

    @ColumnInfo(name = "original_position", defaultValue = "null")
    var originalPosition: Int? = null,

    @ColumnInfo(name = "encrypted_password")
    var encryptedPassword: String? = null,

    @ColumnInfo(name = "attachment_path")
    var attachmentPath: String? = null,

    // Column to store tags
    @ColumnInfo(name = "tag_data")
    var tagData: String? = null
) : Serializable
