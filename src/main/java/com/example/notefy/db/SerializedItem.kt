/*
 * One typed content item with text and position, an optional checked state, and defaults of the
 * roboto font with Typeface.NORMAL style.
 */
package com.example.notefy.db

import android.graphics.Typeface
import com.example.notefy.R

data class SerializedItem(
    val type: String,
    var content: String,
    val isChecked: Boolean? = null,
    val fontResId: Int? = R.font.roboto,
    val fontStyle: Int = Typeface.NORMAL,
    val gravity: Int? = null,
    val listStyle: String? = null,
    val position: Int
)
