/*
 * Shows a non-cancelable dialog with a Lottie save animation, which starts playing when the object
 * is built. While the dialog is shown it blocks touches on the hosting Activity window. show and
 * dismiss work as a pair: show sets FLAG_NOT_TOUCHABLE and the shared isDialogShowing flag, and
 * dismiss clears both.
 */
package com.example.notefy.admob

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.example.notefy.R

class SaveDialog(private val context: Context) {

    private val dialog: Dialog = Dialog(context)
    private val loadingAnimation: LottieAnimationView
    private val loadingText: TextView

    init {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.save_dialog_note, null)
        dialog.setContentView(view)
        dialog.setCancelable(false)

        loadingAnimation = view.findViewById(R.id.loadingAnimati)
        loadingText = view.findViewById(R.id.loadingTex)

        // Set Lottie animation in code
        loadingAnimation.setAnimation(R.raw.savedialog)
        loadingAnimation.playAnimation()

    }

    fun show() {
        dialog.show()

        // When context is not an Activity the cast yields null, so the dialog still shows but
        // nothing blocks touches.
        val activity = context as? Activity
        activity?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )

        // Update the flag to indicate that the dialog is showing
        isDialogShowing = true
    }

    fun dismiss() {
        dialog.dismiss()

        val activity = context as? Activity
        // Touches come back only through this call, so every show needs a matching dismiss.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)

        // Update the flag to indicate that the dialog has been dismissed
        isDialogShowing = false
    }

    companion object {
        /**
         * The flag is shared by all instances, so one dismiss sets it false even if another dialog
         * is still showing.
         */
        var isDialogShowing = false
    }
}
