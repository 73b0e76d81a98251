/*
 * Models a note's content as a closed set of blocks: styled text, bitmap images and checkable list
 * entries. Every block exposes a type string, order, font resource and gravity through the base
 * class, so callers can handle mixed blocks uniformly. Order defaults to -1 in each subclass.
 */
package com.example.notefy.adapters

import android.graphics.Bitmap
import android.view.Gravity

sealed class ContentItem {
    /**
     * Text keeps separate saved copies of font style and font resource beside the current ones,
     * plus an optional spannable form of its content.
     */
    data class Text(
        var content: String,
        override var order: Int = -1,
        override var fontResId: Int? = null,
        var fontStyle: Int = 0,
        var underline: Boolean = false,
        override var gravity: Int = Gravity.START,
        var listStyle: ListStyle = ListStyle.NONE,
        var startIndex: Int = 0,
        var savedFontStyle: Int = 0,
        var savedFontResId: Int? = null,
        var spannableText: CharSequence? = null
    ) : ContentItem() {
        override val type: String = "Text"
    }

    data class Image(
        val bitmap: Bitmap,
        override var order: Int = -1,
        override var gravity: Int = Gravity.START
    ) : ContentItem() {
        /**
         * An image has no font, so this property lives in the body and starts null; data class
         * equality and copy therefore ignore it.
         */
        override var fontResId: Int? = null
        override val type: String = "Image"
    }

    data class Checklist(
        var item: String,
        var isChecked: Boolean = false,
        override var order: Int = -1,
        override var fontResId: Int? = null,
        var fontStyle: Int = 0,
        var underline: Boolean = false,
        override var gravity: Int = Gravity.START,
        var isClickable: Boolean = false,
        var savedFontStyle: Int = 0,
        var savedFontResId: Int? = null
    ) : ContentItem() {
        override val type: String = "Checklist"
    }

    enum class ListStyle {
        NONE,
        BULLET,
        NUMBERED,
        CUSTOM
    }

    /**
     * Each subclass declares type in its body, so it is likewise left out of data class equality.
     */
    abstract val type: String
    abstract var order: Int
    abstract var fontResId: Int?
    abstract var gravity: Int
}
