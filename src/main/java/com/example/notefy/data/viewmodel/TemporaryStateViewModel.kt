/*
 * A ViewModel with no members of its own.
 */
package com.example.notefy.data.viewmodel

import androidx.lifecycle.ViewModel

class TemporaryStateViewModel : ViewModel()
