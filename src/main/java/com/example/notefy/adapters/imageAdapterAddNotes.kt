package com.example.notefy.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.example.notefy.R
import com.example.notefy.ui.AddNotes

class imageAdapterAddNotes(
    var imagePaths: MutableList<String>
) :
    RecyclerView.Adapter<imageAdapterAddNotes.ImageViewHolder>() {

    var onImageClickListener: OnImageClickListener? = null
    var onPlaceholderClickListener: OnImageClickListener? = null

    companion object{
        // Whether the empty placeholder entry has already been inserted at index 0
        var isPlaceholderAdded = false
    }




    inner class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.zoomageView)
        val crossbutton: ImageView = itemView.findViewById(R.id.crossButton)

        init {
            crossbutton.setOnClickListener {
                // adapterPosition is NO_POSITION while the item is being removed or rebound, so
                // taps then are ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {


                    imagePaths.removeAt(position)

                    // Notify the adapter about the removed item
                    notifyItemRemoved(position)
                    // Only the placeholder is left: notify the screen and drop it too
                    if (imagePaths.size == 1) {
                        AddNotes.paths?.invoke()
                        imagePaths.clear()
                    }
                    Log.d("imagepath","hello:${position} ")
                    // After the clear above, the single removal notice no longer matches the data,
                    // so the whole list is refreshed.
                    if (imagePaths.isEmpty()) {
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }




    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.image_item, parent, false)
        return ImageViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {

        val imagePath = imagePaths[position]


        // An empty string marks the placeholder: it shows the add-photo picture and its cross
        // button is hidden. A recycled row is set either way.
        if (imagePath.isNotEmpty()) {
            Glide.with(holder.imageView.context)
                .load(imagePath)
                .into(holder.imageView)
            holder.crossbutton.visibility = View.VISIBLE

        }else{
            Glide.with(holder.imageView.context).clear(holder.imageView)
            holder.imageView.setImageResource(R.drawable.photo_adder)
            holder.crossbutton.visibility = View.GONE
        }

        holder.imageView.setOnClickListener {
            // Index 0 holds the placeholder, so tapping it calls onPlaceholderClick instead of passing
            // a path.
            if(position==0){

                onPlaceholderClickListener?.onPlaceholderClick()
            }else {

                onImageClickListener?.onImageClick(imagePath)
            }
        }



    }



    override fun getItemCount(): Int {
        return imagePaths.size
    }


    fun addImagePaths(newImagePaths: List<String>) {

        // The flag lives in the companion object, so it is shared by every instance and the
        // placeholder goes in only once until it is reset. For example, an empty list given
        // ["a","b"] becomes ["", "a", "b"], size 3.
        if (!isPlaceholderAdded){
            this.imagePaths.add(0, "")
            isPlaceholderAdded = true

        }
        this.imagePaths.addAll(newImagePaths)


        Log.d("imagepath","setImagePaths: ${newImagePaths.size} with ${this.imagePaths .size}")



        notifyDataSetChanged()
        Log.d("imagepath2","setImagePaths: ${this.imagePaths.size}---${newImagePaths.size}")
    }




}
