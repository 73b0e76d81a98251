/*
 * Accepts an Int callback value and does nothing with it.
 */
package com.example.notefy.ui

internal object IgnoreIntCallback : (Int) -> Unit { override fun invoke(value: Int) {} }
