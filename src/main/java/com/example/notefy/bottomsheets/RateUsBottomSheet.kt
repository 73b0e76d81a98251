package com.example.notefy.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.notefy.databinding.FragmentRateBottomSheetBinding
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.ui.gmail
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet that turns the user's star rating into a feedback email, then closes.
 */
class RateUsBottomSheet : BottomSheetDialogFragment() {
    companion object {
        fun newInstance(): RateUsBottomSheet {
            return RateUsBottomSheet()
        }
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentRateBottomSheetBinding? = null
    /**
     * Throws if used outside that window, so click handlers must not outlive the view.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentRateBottomSheetBinding.inflate(inflater, container, false)


        binding.submit.setOnOneClickListener {
            // The rating is read before dismiss() starts tearing down the sheet. It is mailed as
            // the feedback screens mail theirs; when the fragment is detached, activity is null and
            // no email is started.
            activity?.gmail(binding.ratingBar.rating.toString())
            dismiss()
        }
        binding.cancel.setOnOneClickListener(100) {
            dismiss()
        }
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references because the fragment can outlive its view.
        _binding = null
    }


}
