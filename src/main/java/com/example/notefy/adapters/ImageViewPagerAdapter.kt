/*
 * Uses the same one-page-per-path scheme as ImagePagerAdapter, but with the ItemImagee layout.
 * onCreateViewHolder inflates an empty page, onBindViewHolder has Glide fill singleImageVieww from
 * the path at that position, and getItemCount follows the list size.
 */
package com.example.notefy.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.notefy.databinding.ItemImageeBinding

/**
 * One page per image path, for ImageFragment's ViewPager2.
 */
class ImageViewPagerAdapter(private val imagePaths: List<String>) :
    RecyclerView.Adapter<ImageViewPagerAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(val binding: ItemImageeBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(
            ItemImageeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // An empty list gives zero pages, so this bind never runs with an index outside the list.
        Glide.with(holder.binding.singleImageVieww.context)
            .load(imagePaths[position])
            .into(holder.binding.singleImageVieww)
    }

    override fun getItemCount(): Int = imagePaths.size
}
