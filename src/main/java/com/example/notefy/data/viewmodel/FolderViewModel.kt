/*
 * Gives the UI folder data and runs folder writes in the background. Insert, update, delete,
 * rename and deleteAll each launch a coroutine in viewModelScope on Dispatchers.IO and return its
 * Job, so the work is cancelled when the view model is cleared. The full and counted folder lists
 * are fetched once and shared by all observers. Search results go through a private
 * MutableLiveData that getFilteredFolders exposes read-only.
 */
package com.example.notefy.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.notefy.data.repo.AppRepository
import com.example.notefy.db.Folder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class FolderViewModel(private val repository: AppRepository) : ViewModel() {

    /**
     * Fetched once at construction, so every observer of getAllFolders shares this single
     * LiveData.
     */
    private val allFolders = repository.getAllFolders()
    /**
     * Holds a null value until the first search posts its result.
     */
    private val filteredFolders = MutableLiveData<List<Folder>?>()
    private val allFoldersWithNoteCount = repository.getAllFoldersWithNoteCount()

    fun getAllFolders(): LiveData<List<Folder>> = allFolders

    /**
     * Returns a new LiveData on each call, unlike the cached lists above.
     */
    fun getFolderByName(name: String): LiveData<Folder?> = repository.getFolderByName(name)
    fun insert(folder: Folder) = viewModelScope.launch(Dispatchers.IO) { repository.insertFolder(folder) }
    fun update(folder: Folder) = viewModelScope.launch(Dispatchers.IO) { repository.updateFolder(folder) }
    fun deleteFolderById(id: Long) = viewModelScope.launch(Dispatchers.IO) { repository.deleteFolderById(id) }
    fun renameFolder(oldName: String, newName: String) = viewModelScope.launch(Dispatchers.IO) { repository.renameFolder(oldName, newName) }
    /**
     * Callers can join the returned Job to wait until every folder is deleted.
     */
    fun deleteAllFolders(): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllFolders()
        }
    }
    fun getFolderById(id: Long): LiveData<Folder?> {
      return repository.getFolderById(id)
   }
    fun getAllFoldersWithNoteCount() = allFoldersWithNoteCount
    fun getFilteredFolders(): LiveData<List<Folder>?> = filteredFolders


    /**
     * Launched on viewModelScope's default dispatcher with no switch to IO. postValue hands the
     * list to observers of getFilteredFolders on the main thread.
     */
    fun searchFoldersByName(query: String) {
        viewModelScope.launch {
            val foldersList = repository.searchFoldersByName(query)
            filteredFolders.postValue(foldersList) // Update search results in LiveData
        }
    }
}
