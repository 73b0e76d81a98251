/*
 * Shows a pager over the image strings passed in the "imageList" argument, opening at
 * "currentPosition". The arrow buttons step the pager one page at a time. The page-change callback
 * updates currentPosition and the arrows' visibility, so taps and swipes share the same state.
 * Back pops the parent back stack, and a listener on the activity's back stack restores the
 * Attachments views once this fragment's tag is gone. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.example.notefy.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.example.notefy.adapters.ImageViewPagerAdapter
import com.example.notefy.databinding.FragmentImageBinding
import com.example.notefy.ui.Attachments

class ImageFragment : Fragment() {
    private var _binding: FragmentImageBinding? = null
    /**
     * Throws if read after onDestroyView clears _binding, so use it only while the view exists.
     */
    private val binding get() = _binding!!
    private var imagesList: ArrayList<String>? = null
    private var currentPosition: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentImageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imagesList = arguments?.getStringArrayList("imageList")
        // A missing arguments bundle or key falls back to the first image.
        currentPosition = arguments?.getInt("currentPosition", 0) ?: 0


        // With no list the pager is left without an adapter.
        imagesList?.let {
            val adapter = ImageViewPagerAdapter(it)
            binding.singleImageView.adapter = adapter
        }
        
        binding.back.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.leftButton.setOnClickListener { navigateToPreviousImage() }
        binding.rightButton.setOnClickListener { navigateToNextImage() }

        binding.singleImageView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                updateButtonVisibility(position)
            }
        })
        // Registered first, so the opening position sets the arrows too; jumps straight to the
        // requested image without animating.
        imagesList?.let { binding.singleImageView.setCurrentItem(currentPosition, false) }

        val host = requireActivity()
        val fragmentManager = host.supportFragmentManager
        // Listens on the activity's manager: once no fragment tagged "ImageFragment" remains, the
        // Attachments views are shown again and the listener removes itself. The host is held
        // because by then this fragment is detached and its activity is null.
        fragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                val currentFragment = fragmentManager.findFragmentByTag("ImageFragment")
                if (currentFragment == null) {
                    (host as? Attachments)?.showAllViews()
                    fragmentManager.removeOnBackStackChangedListener(this)
                }
            }
        })
    }


    private fun navigateToPreviousImage() {
        // Only moves the index and the pager; the page callback then sets the arrows.
        if (currentPosition > 0) {
            currentPosition--
            updateImageDisplay()
        }
    }

    private fun navigateToNextImage() {
        // For a 3-image list the index stops at 2, so the last image has no next step.
        if (currentPosition < imagesList!!.size - 1) {
            currentPosition++
            updateImageDisplay()
        }
    }

    private fun updateImageDisplay() {
        binding.singleImageView.setCurrentItem(currentPosition, true)
    }

    private fun updateButtonVisibility(position: Int) {
        // With 3 images, position 0 hides the left arrow and position 2 hides the right; a single
        // image hides both.
        binding.leftButton.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
        binding.rightButton.visibility = if (position == imagesList!!.size - 1) View.INVISIBLE else View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because the fragment can outlive its view while it sits on the back stack.
        _binding = null
    }
}
