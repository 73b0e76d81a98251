/*
 * Shows a list of image URIs as ImageViews loaded with Glide and opens a full view when one is
 * tapped. setImages replaces the whole list and redraws every row. A tap hides the host's views
 * when it is an Attachments activity, then replaces fragment_container with an ImageFragment that
 * receives the whole list and the tapped position, and adds that change to the back stack.
 */
package com.example.notefy.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.notefy.R
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.fragments.ImageFragment
import com.example.notefy.ui.Attachments

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    private var images: List<String> = emptyList()

    /**
     * No diff is done, so every row is rebound even if only one URI changed.
     */
    fun setImages(images: List<String>) {
        this.images = images
        notifyDataSetChanged()
    }

    inner class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.single_image_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return ImageViewHolder(view)
    }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val imageUri = images[position]
        // Glide loads asynchronously and ties the request to the view, so a recycled view shows
        // the new image rather than a late-arriving old one.
        Glide.with(holder.imageView.context)
            .load(imageUri)
            .into(holder.imageView)


        holder.imageView.setOnOneClickListener {
            // The row's context is taken as the hosting AppCompatActivity, whose fragment manager
            // shows the viewer.
            val activity = holder.itemView.context as AppCompatActivity

            if (activity is Attachments) {

                activity.hideAllViews()
            }
            val fragment = ImageFragment()
            val bundle = Bundle().apply {
                // ArrayList(images) gives the list in the form Bundle accepts; position is the
                // index this listener captured at bind time.
                putStringArrayList("imageList", ArrayList(images))
                putInt("currentPosition", position)
            }
            fragment.arguments = bundle
            // Because of addToBackStack, Back pops the viewer and brings back whatever was in
            // fragment_container before.
            activity.supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, fragment, "ImageFragment")
                .addToBackStack(null)
                .commit()
        }

    }
}
