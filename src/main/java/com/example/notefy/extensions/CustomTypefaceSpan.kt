/*
 * Replaces the paint's typeface with the given Typeface object on both the draw and measure
 * passes, so text under the span is measured and painted in that font.
 */
package com.example.notefy.extensions

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val typeface: Typeface) : TypefaceSpan("") {
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeface(ds, typeface)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeface(paint, typeface)
    }

    private fun applyCustomTypeface(paint: Paint, typeface: Typeface) {
        paint.typeface = typeface
    }
}
