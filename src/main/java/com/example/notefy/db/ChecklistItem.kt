/*
 * One checklist line: its text and whether it is checked.
 */
package com.example.notefy.db

import java.io.Serializable

data class ChecklistItem(
    val content: String,
    val isChecked: Boolean
) : Serializable
