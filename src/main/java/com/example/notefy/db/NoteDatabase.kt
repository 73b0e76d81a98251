/*
 * Holds the single Room database for notes and folders and hands out their DAOs. getDatabase
 * builds it once, using a @Volatile field checked again under a lock.
 */
package com.example.notefy.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

@Database(entities = [Note::class, Folder::class], version = 7, exportSchema = false)
@TypeConverters(StringConverter::class, ChecklistConverter::class)
abstract class NoteDatabase : RoomDatabase() {

    abstract val noteDao: NoteDao
    abstract val folderDao: FolderDao

    companion object {
        @Volatile
        private var INSTANCE: NoteDatabase? = null

        fun getDatabase(context: Context): NoteDatabase {
            return INSTANCE ?: synchronized(this) {
                // Checked again inside the lock so that a thread which waited does not build a
                // second instance.
                INSTANCE?.let { return it }
                // The application context keeps the singleton from holding an Activity.
                // MIGRATION_4_5 upgrades version 4 databases, and any other missing path drops and
                // recreates the tables.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    NoteDatabase::class.java,
                    "note_database"
                )
                    .fallbackToDestructiveMigration()
                    .addMigrations(MIGRATION_4_5)
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
