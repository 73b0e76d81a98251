package com.example.notefy.utils

import android.text.Spannable

class SpannableTextManager {

    // Map to hold spannable texts and their associated styles
    private val spannableTextMap = mutableMapOf<Int, Spannable>()

    // Method to save a Spannable text and its styles
    fun saveTextWithSpans(position: Int, spannable: Spannable) {
        // Saving again at the same position replaces the earlier text.
        spannableTextMap[position] = spannable
    }

    // Method to retrieve the Spannable text with styles
    fun getSpannableText(position: Int): Spannable? {
        // Null when nothing was saved for this position.
        return spannableTextMap[position]
    }

}
