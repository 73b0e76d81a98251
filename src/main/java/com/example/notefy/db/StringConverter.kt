package com.example.notefy.db

import androidx.room.TypeConverter

class StringConverter {

    @TypeConverter
    fun fromString(value: String?): List<String>? {
        // Items are trimmed on read, so surrounding spaces do not survive a round trip. An empty
        // string, as an empty list is stored, reads back as an empty list.
        return value?.let { if (it.isEmpty()) emptyList() else it.split(",").map { item -> item.trim() } }
    }

    @TypeConverter
    fun fromList(list: List<String>?): String? {
        return list?.joinToString(",")
    }
}
