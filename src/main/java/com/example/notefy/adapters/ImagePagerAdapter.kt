/*
 * Turns a fixed list of image paths into pages, one per position, and has Glide load each path
 * into that page's image view. The list is only read by index and never replaced, so showing a
 * different set of images needs a new adapter.
 */
package com.example.notefy.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.notefy.databinding.ItemImagePageBinding

/**
 * One full-screen page per image path, for ImageDisplayActivity's ViewPager2.
 */
class ImagePagerAdapter(private val imagePaths: List<String>) :
    RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(val binding: ItemImagePageBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            ItemImagePageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // Loading into the view cancels any earlier Glide request on that view, so a recycled page
        // never shows the image it held before.
        Glide.with(holder.binding.displayImageView.context)
            .load(imagePaths[position])
            .into(holder.binding.displayImageView)
    }

    override fun getItemCount(): Int = imagePaths.size
}
