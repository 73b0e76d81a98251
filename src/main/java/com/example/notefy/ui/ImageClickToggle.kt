/*
 * Toggles the pop1 popup of AddNotes on placeholder clicks and ignores image clicks. The
 * visibility is kept in a BooleanRef that its creator also holds.
 */
package com.example.notefy.ui

import android.view.View
import com.example.notefy.adapters.OnImageClickListener
import kotlin.jvm.internal.Ref

/**
 * Image click toggle callback that shows or hides the second popup.
 */
class ImageClickToggle(
    private val popVisible: Ref.BooleanRef,
    private val notes: AddNotes
) : OnImageClickListener {
    override fun onPlaceholderClick() {
        // The flag is read before it flips, so true means the popup is shown now and gets hidden.
        if (popVisible.element) {
            notes.binding.pop1.visibility = View.GONE
        } else {
            notes.binding.pop1.visibility = View.VISIBLE
            notes.closeKeyboard()
        }
        popVisible.element = !popVisible.element
    }

    override fun onImageClick(imagePath: String) {}
}
