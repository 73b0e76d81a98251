/*
 * Lists font resources as TextView rows, each showing the resource's entry name in that font with
 * the adapter-wide bold, italic and underline flags applied. One row at a time is highlighted as
 * selected; a tap moves the highlight, redraws all rows and passes the font id to onFontSelected.
 * The update methods change the flags, getCombinedStyle turns bold and italic into a Typeface
 * style, and underline is applied separately through paint flags.
 */
package com.example.notefy.adapters

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.notefy.R

class FontAdapter(
    private val fonts: List<Int>,
    private var selectedFontResId: Int? = null,
    var textStyle: Int = Typeface.NORMAL,
    private val onFontSelected: (Int) -> Unit
) : RecyclerView.Adapter<FontAdapter.FontViewHolder>() {

    /**
     * Stored by setOnFontStyleChangeListener and called only from notifyFontStyleChanged.
     */
    private var listener: OnFontStyleChangeListener? = null

    class FontViewHolder(val view: TextView) : RecyclerView.ViewHolder(view)

    var isBold = false
    var isItalic = false
    var isUnderlined = false

    var selectedTextRange: Pair<Int, Int>?  = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {
        val fontView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_font, parent, false) as TextView
        return FontViewHolder(fontView)
    }

    override fun getItemCount() = fonts.size

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val fontResId = fonts[position]
        // The label is the resource entry name, e.g. "roboto_bold" for a font stored as
        // R.font.roboto_bold.
        val fontName = holder.view.context.resources.getResourceEntryName(fontResId)

        holder.view.text = fontName

        // Every row gets the same style, so the list previews the fonts with the current flags.
        val styleToApply = getCombinedStyle()

        // If the font cannot be found the error is logged and the row keeps whatever typeface it
        // already had, which for a recycled view may be from an earlier bind.
        try {
            val typeface = ResourcesCompat.getFont(holder.view.context, fontResId)
            holder.view.typeface = Typeface.create(typeface, styleToApply)
        } catch (e: Resources.NotFoundException) {
            Log.e("FontAdapter", "Font resource not found for ID: $fontResId", e)
        }

        // Underline is cleared as well as set, because recycled views keep the paint flags from
        // their previous bind.
        if (isUnderlined) {
            holder.view.paintFlags =
                holder.view.paintFlags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        } else {
            holder.view.paintFlags =
                holder.view.paintFlags and android.graphics.Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        // Both branches set black text; only the background marks the selection, and resetting it
        // stops recycled views from keeping an old highlight.
        if (fontResId == selectedFontResId) {
            holder.view.setBackgroundResource(R.drawable.selected_font_background)
            holder.view.setTextColor(Color.BLACK)
        } else {
            holder.view.setBackgroundColor(Color.TRANSPARENT)
            holder.view.setTextColor(Color.BLACK)

        }

        // All rows are redrawn so the previous selection loses its highlight, then the chosen id
        // is reported.
        holder.view.setOnClickListener {
            selectedFontResId = fontResId
            notifyDataSetChanged()
            onFontSelected(fontResId)
        }
    }

    /**
     * Only fontId decides the highlight; passing null leaves no row highlighted.
     */
    fun setSelectedFont(fontName: String, fontId: Int?) {
        selectedFontResId = fontId
        notifyDataSetChanged()
    }

    /**
     * updateBold, updateItalic and updateUnderlined only store a flag. Rows show it on their next bind.
     */
    fun updateBold(enable: Boolean) {
        isBold = enable
    }

    fun updateItalic(enable: Boolean) {
        isItalic = enable
    }

    fun updateUnderlined(enable: Boolean) {
        isUnderlined = enable
    }

    /**
     * Bitwise OR of Typeface constants: NORMAL is 0, BOLD 1 and ITALIC 2, so both flags give 3,
     * which is BOLD_ITALIC.
     */
    fun getCombinedStyle(): Int {
        var style = Typeface.NORMAL

        if (isBold) {
            style = style or Typeface.BOLD
        }
        if (isItalic) {
            style = style or Typeface.ITALIC
        }
        return style
    }

    /**
     * Sends the listener the selected font, the combined style and the underline state, then
     * redraws the rows.
     */
    private fun notifyFontStyleChanged() {
        val updatedStyle = getCombinedStyle()
        listener?.onFontStyleChanged(selectedFontResId, updatedStyle, isUnderlined)
        notifyDataSetChanged()
    }

    fun setOnFontStyleChangeListener(listener: OnFontStyleChangeListener) {
        this.listener = listener
    }

    interface OnFontStyleChangeListener {
        fun onFontStyleChanged(fontResId: Int?, textStyle: Int, isUnderlined: Boolean)
    }
}
