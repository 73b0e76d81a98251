/*
 * Callback contract that receives a new gravity value as an Int.
 */
package com.example.notefy.extensions

interface OnGravityChangeListener {
    fun onGravityChanged(gravity: Int)
}
