/*
 * Any requested class gets a NoteViewModel over the repository, so the cast only holds when
 * NoteViewModel is asked for.
 */
package com.example.notefy.data.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.example.notefy.data.repo.AppRepository

class NoteViewModelFactory(private val repository: AppRepository) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NoteViewModel(repository) as T
    }
}
