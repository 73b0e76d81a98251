/*
 * A bottom sheet whose tap1 view ends the whole app. Its view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.example.notefy.bottomsheets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.notefy.databinding.ActivityExitBottomSheetBinding
import com.example.notefy.extensions.setOnOneClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.system.exitProcess

/**
 * The exit sheet; tap1 closes the app the way ExitAppActivity's tap does.
 */
class ExitBottomSheet : BottomSheetDialogFragment() {

    private var _binding: ActivityExitBottomSheetBinding? = null
    /**
     * Reading binding outside that window throws, because _binding is null before inflation and
     * again after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ActivityExitBottomSheetBinding.inflate(inflater, container, false)

        // finishAffinity closes every activity in this task; exitProcess(0) then ends the process.
        binding.tap1.setOnOneClickListener {
            val activity = requireActivity()
            activity.finish()
            activity.finishAffinity()
            // deleteOnExit only registers the directory path for deletion at JVM shutdown, and
            // File removes a directory only if it is empty.
            activity.cacheDir.deleteOnExit()
            exitProcess(0)
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the view hierarchy be freed while the fragment object itself
        // may still be kept.
        _binding = null
    }
}
