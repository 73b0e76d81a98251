/*
 * Shows every stored note image in a four-column grid, with a native ad area whose visibility
 * depends on connectivity and remote config. onCreate builds the database-backed view model and
 * observes its image list. The list decides whether the empty-state background or the grid's
 * contents show. Ad loading runs in onCreate and again on each onResume. The shimmer function is
 * handed to NativeAdMedia as a callback that hides the loading placeholder.
 */
package com.example.notefy.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.example.notefy.R
import com.example.notefy.adapters.ImageAdapter
import com.example.notefy.admob.NativeAdMedia
import com.example.notefy.data.repo.AppRepository
import com.example.notefy.data.viewmodel.NoteViewModel
import com.example.notefy.data.viewmodel.NoteViewModelFactory
import com.example.notefy.databinding.ActivityAttachmentsBinding
import com.example.notefy.db.NoteDatabase
import com.example.notefy.extensions.isInternetAvailable
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.firebase.RemoteConfigManager
import com.google.android.gms.ads.MobileAds

class Attachments : AppCompatActivity() {

    private lateinit var binding : ActivityAttachmentsBinding
    private lateinit var viewModel: NoteViewModel
    private lateinit var imageAdapter: ImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttachmentsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MobileAds.initialize(this)
        val context = this

        // Connectivity sets the starting visibility of the ad container, and the remote-config
        // check further down can hide it again.
        if (isInternetAvailable(context))
        {
            binding.nativ.isVisible = true
        }
        else
        {
            binding.nativ.isVisible = false
            binding.shimmerMedia.nativeAdmediaView.isVisible = false
        }

        binding.shimmerMedia.nativeAdmediaView.isVisible = true
        val database = NoteDatabase.getDatabase(this)
        val noteDao = database.noteDao
        val folderDao = database.folderDao
        val repository = AppRepository(noteDao,folderDao)
        val viewModelFactory = NoteViewModelFactory(repository)
        // The factory supplies the repository over the note and folder DAOs, and ViewModelProvider
        // scopes the view model to this activity.
        viewModel = ViewModelProvider(this, viewModelFactory)[NoteViewModel::class.java]

        imageAdapter = ImageAdapter()
        binding.attachmentsRecyclerView.layoutManager = GridLayoutManager(this, 4)
        binding.attachmentsRecyclerView.adapter = imageAdapter

        // The observer fires on each emission while the activity is started. An empty list shows
        // the background image and hides the ad container. A non-empty list hides the background
        // and passes only non-empty entries to the adapter.
        viewModel.getAllImages().observe(this) { imageList ->

            if (imageList.isEmpty()) {
                binding.attachmentBackimage.visibility = View.VISIBLE
                binding.nativ.isVisible = false

            } else {
                binding.attachmentBackimage.visibility = View.GONE
                // Each note's list starts with the image strip's empty placeholder entry, left out here.
                imageAdapter.setImages(imageList.filter { it.isNotEmpty() })
            }
        }

        // An ad is requested only when config is loaded, the second native ID is non-empty and the
        // attachment switch equals "on"; every other loaded case hides the container. A null
        // config changes nothing here, so the connectivity result above stands.
        val config = RemoteConfigManager.remoteConfig
        if (config != null) {
            if(config.admob_Native_ID2.value.isNotEmpty())
            {
                // equals on a nullable String yields false for null, so a missing config or value
                // counts as off.
                if (RemoteConfigManager.remoteConfig?.admob_attachment_native?.value.equals("on"))
                {
                    binding.shimmerMedia.nativeAdmediaView.isVisible = true
                    NativeAdMedia.displayNativeAd(
                        context,
                        R.layout.admob_nativemedia_layout,
                        binding.adContainer,
                        ::shimmer,
                        mediacontent = 1,
                    )
                }
                else
                {
                    binding.nativ.isVisible = false
                }
            }
            else
            {
                binding.nativ.isVisible = false
            }
        }
        binding.done.setOnOneClickListener {
            onBackPressed()
        }
    }

    /**
     * Only the grid's visibility changes; the background image and ad views keep their state.
     */
    fun hideAllViews() {
        binding.apply {
            attachmentsRecyclerView.isVisible = false
        }
    }

    fun showAllViews() {
        binding.apply {
            attachmentsRecyclerView.isVisible = true
        }
    }

    /**
     * Runs on every return to the foreground. Unlike onCreate, it gates the ad request only on
     * connectivity and the attachment switch, not on the native ID being set.
     */
    override fun onResume() {
        super.onResume()

        val context = this
        if (isInternetAvailable(context))
        {
            if (RemoteConfigManager.remoteConfig?.admob_attachment_native?.value.equals("on"))
            {
                NativeAdMedia.displayNativeAd(
                    context,
                    R.layout.admob_nativemedia_layout,
                    binding.adContainer,
                    ::shimmer,
                    mediacontent = 1,
                )

                binding.nativ.isVisible = true
            }
            else
            {
                binding.nativ.isVisible = false
            }
        }
        else
        {
            binding.nativ.isVisible = false
        }


        // NativeAdMedia.adclicked decides whether the loading placeholder shows again before
        // reloadIfAdClicked is called.
        if (NativeAdMedia.adclicked)
        {
            binding.shimmerMedia.nativeAdmediaView.isVisible = true
        }
        else
        {
            binding.shimmerMedia.nativeAdmediaView.isVisible = false
        }

        NativeAdMedia.reloadIfAdClicked(
            context,
            R.layout.admob_nativemedia_layout,
            binding.adContainer,
            ::shimmer,
            mediacontent = 1,
        )
    }
    /**
     * NativeAdMedia receives this by reference and decides when to call it; it only hides the
     * loading placeholder.
     */
    private fun shimmer(){
        binding.shimmerMedia.nativeAdmediaView.isVisible = false
    }
}
