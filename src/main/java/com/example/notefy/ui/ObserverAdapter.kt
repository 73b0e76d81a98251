package com.example.notefy.ui

import androidx.lifecycle.Observer

internal class ObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) { function(value) }

    // Adapters wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean = other is ObserverAdapter && function == other.function

    /**
     * Hashes the wrapped function, consistent with equals, so equal adapters share a hash.
     */
    override fun hashCode(): Int = function.hashCode()
}
