/*
 * Shows a selectable list of font resource entry names, one TextView per font, without any style
 * flags. A tap records the selection in the instance and in the companion's selectedFontName,
 * calls onFontSelected, redraws all rows, and then calls the shared fontpressed callback with the
 * name. Because the companion is shared, the most recent tap in any instance sets
 * selectedFontName, and fontpressed goes to whoever assigned it last.
 */
package com.example.notefy.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.notefy.R

class FontsLongAdapter(private val fontslong: List<Int>,
                       private var selectedFontResId: Int? = null,
                       private val onFontSelected: (Int) -> Unit): RecyclerView.Adapter<FontsLongAdapter.FontViewHolder>() {

    /**
     * Shared by every instance and kept after any one adapter is gone; selectedFontName can only
     * be written inside this class.
     */
    companion object {
        var selectedFontName: String?= null
            private set
        var fontpressed :((String) -> Unit)? = null
    }

    class FontViewHolder(val view: TextView): RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FontViewHolder {

        val fontView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_font_long, parent, false) as TextView

        return FontViewHolder(fontView)
    }

    override fun getItemCount() = fontslong.size

    override fun onBindViewHolder(holder: FontViewHolder, position: Int) {
        val fontResId = fontslong[position]
        val fontName = holder.view.context.resources.getResourceEntryName(fontResId)

        holder.view.text = fontName

        // Only the background differs; resetting it in the else branch stops recycled views from
        // keeping an old highlight.
        if (fontResId == selectedFontResId) {
            holder.view.setBackgroundResource(R.drawable.selected_font_background)
            holder.view.setTextColor(Color.BLACK)
        } else {
            holder.view.setBackgroundColor(Color.TRANSPARENT)
            holder.view.setTextColor(Color.BLACK)

        }

        holder.view.setOnClickListener {
            selectedFontResId = fontResId
            // The !! holds because selectedFontResId was just assigned from the non-null
            // fontResId.
            selectedFontName = holder.view.context.resources.getResourceEntryName(selectedFontResId!!)

            onFontSelected(selectedFontResId!!)
            notifyDataSetChanged()
            // fontpressed runs after onFontSelected and the redraw, and only when something has
            // assigned it.
            selectedFontName?.let {
                fontpressed?.invoke(it)
            }
        }
    }
}
