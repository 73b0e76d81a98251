/*
 * Shows a swipeable gallery of image paths received through the launching Intent, opened at the
 * tapped image; callers go through the companion start method, which stores the list and index
 * under the same private keys onCreate reads back, and a close button finishes the screen.
 */
package com.example.notefy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.notefy.adapters.ImagePagerAdapter
import com.example.notefy.databinding.ActivityImageDisplayBinding

class ImageDisplayActivity : AppCompatActivity() {

    private lateinit var binding: ActivityImageDisplayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageDisplayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val imagePaths = intent.getStringArrayListExtra(EXTRA_IMAGE_PATHS)
        val clickedImageIndex = intent.getIntExtra(EXTRA_CLICKED_IMAGE_INDEX, 0)

        // Without the path list the pager gets no adapter and stays empty; a missing index falls
        // back to 0.
        if (imagePaths != null) {
            binding.imageViewPager.adapter = ImagePagerAdapter(imagePaths)
            // Passing false jumps straight to the page, e.g. index 3, instead of animating through
            // pages 0 to 2.
            binding.imageViewPager.setCurrentItem(clickedImageIndex, false)
        }

        binding.remove.setOnClickListener {
            finish()
        }
    }

    companion object {
        private const val EXTRA_IMAGE_PATHS = "extra_image_paths"
        private const val EXTRA_CLICKED_IMAGE_INDEX = "extra_clicked_image_index"

        fun start(context: Context, imagePaths: ArrayList<String>, clickedImageIndex: Int) {
            val intent = Intent(context, ImageDisplayActivity::class.java).apply {
                putStringArrayListExtra(EXTRA_IMAGE_PATHS, imagePaths)
                putExtra(EXTRA_CLICKED_IMAGE_INDEX, clickedImageIndex)
            }
            context.startActivity(intent)
        }
    }
}
