/*
 * Lets Room keep a checklist in one text column: Gson writes the list as JSON and reads it back as
 * ChecklistItem objects through a TypeToken.
 */
package com.example.notefy.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ChecklistConverter {

    @TypeConverter
    fun fromString(value: String): List<ChecklistItem> {
        return Gson().fromJson(value, object : TypeToken<List<ChecklistItem>>() {}.type)
    }

    @TypeConverter
    fun fromList(list: List<ChecklistItem>): String {
        return Gson().toJson(list)
    }
}
