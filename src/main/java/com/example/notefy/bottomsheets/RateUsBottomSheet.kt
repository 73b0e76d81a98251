package com.example.notefy.bottomsheets

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.example.notefy.databinding.FragmentRateBottomSheetBinding
import com.example.notefy.extensions.setOnOneClickListener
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
            // The rating is read before dismiss() starts tearing down the sheet.
            gmail(binding.ratingBar.rating.toString())
            dismiss()
        }
        binding.cancel.setOnOneClickListener(100) {
            dismiss()
        }
        return binding.root
    }


    private fun gmail(message: String) {
        val to = "feedback@mail.example"
        val subject = "Feedback for Notefy"
        val body = message

        // Encode subject and body
        val encodedSubject = Uri.encode(subject)
        // Percent-encodes the body so spaces and '&' cannot split the query, e.g. "a & b" becomes
        // "a%20%26%20b".
        val encodedBody = Uri.encode(body)

        // Correct mailto format
        val uriText = "mailto:$to?&subject=$encodedSubject&body=$encodedBody"

        val emailIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(uriText)
        }

       // When the fragment is detached, activity is null and no email is started. Without an app
       // that handles mailto, the user is told.
       try {
           activity?.startActivity(emailIntent)
       } catch (e: ActivityNotFoundException) {
           Toast.makeText(activity, "No email app found", Toast.LENGTH_SHORT).show()
       }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references because the fragment can outlive its view.
        _binding = null
    }


}
