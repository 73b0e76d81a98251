/*
 * Supplies a no-argument callback whose call has no effect.
 */
package com.example.notefy.ui

internal object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
