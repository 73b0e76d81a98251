/*
 * Callbacks for a tap on an image or on its placeholder.
 */
package com.example.notefy.adapters

interface OnImageClickListener {
    fun onImageClick(imagePath: String)
    fun onPlaceholderClick()
}
