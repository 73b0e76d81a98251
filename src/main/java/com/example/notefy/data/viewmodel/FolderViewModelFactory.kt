package com.example.notefy.data.viewmodel

/** The same factory as ViewModelFactory: both build FolderViewModel from an AppRepository. */
typealias FolderViewModelFactory = ViewModelFactory
