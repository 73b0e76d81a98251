package com.example.notefy.db

import androidx.room.TypeConverter

class StringConverter {

    @TypeConverter
    fun fromString(value: String?): List<String>? {
        // Items are trimmed on read, so surrounding spaces do not survive a round trip.
        return value?.split(",")?.map { it.trim() }
    }

    @TypeConverter
    fun fromList(list: List<String>?): String? {
        return list?.joinToString(",")
    }
}
