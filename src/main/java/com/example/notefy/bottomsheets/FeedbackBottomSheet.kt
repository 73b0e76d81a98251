/*
 * A bottom sheet that hands the typed feedback to the activity's gmail extension and then closes.
 * When the field is empty, it shows a toast and stays open, and cancel only closes it. The view
 * binding is held from onCreateView until onDestroyView.
 */
package com.example.notefy.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.notefy.databinding.FragmentFeedbackBottomSheetBinding
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.ui.gmail
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Sends what the user typed as a feedback mail, as FeedbackBottomSheetActivity does, then closes.
 */
class FeedbackBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * The sheet takes no arguments, so the factory only calls the constructor.
         */
        fun newInstance(): FeedbackBottomSheet {
            return FeedbackBottomSheet()
        }
    }

    private var _binding: FragmentFeedbackBottomSheetBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFeedbackBottomSheetBinding.inflate(inflater, container, false)

        binding.submit.setOnOneClickListener {
            // Only empty text is rejected; whitespace-only feedback is still sent.
            if (binding.enterYour.text.isNotEmpty()) {
                // The text is read before dismiss, while the view still exists.
                requireActivity().gmail(binding.enterYour.text.toString())
                dismiss()
            } else {
                Toast.makeText(requireContext(), "Please Enter Your Feedback To Submit", Toast.LENGTH_SHORT).show()
            }
        }
        binding.cancel.setOnOneClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding once the view is destroyed keeps the fragment from holding on to
        // that dead view hierarchy.
        _binding = null
    }
}
