/*
 * Wraps a title-less, non-cancelable Dialog that plays a Lottie loading animation from a layout
 * inflated once in init. show and dismiss keep the shared isDialogShowing flag in step with the
 * dialog.
 */
package com.example.notefy.admob

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.example.notefy.R

class InterDialog(
    private val context: Context,
    private val interstitialAdUnitId: String,
    private val targetIntent: Intent
) {

    /**
     * Built once in init; every show and dismiss reuses this same Dialog.
     */
    private var dialog: Dialog

    companion object {
        /**
         * Shared by all instances, so it reflects the last show or dismiss from any of them.
         */
        var isDialogShowing: Boolean = false
    }

    private var loadingText: TextView
    private var loadingAnimation: LottieAnimationView
    init {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)

        val inflater = LayoutInflater.from(context)
        val adLayout: View = inflater.inflate(R.layout.activity_inter_dialog, null)
        dialog.setContentView(adLayout)
        dialog.setCancelable(false)
        loadingAnimation = adLayout.findViewById(R.id.loadingAnimation)
        loadingText = adLayout.findViewById(R.id.loadingText)
        loadingAnimation.setAnimation(R.raw.notesloading)
        loadingAnimation.playAnimation()

    }

    fun show() {
        dialog.show()
        isDialogShowing = true
    }

    fun dismiss() {
        dialog.dismiss()
        // Make the host activity's window touchable again
        (context as? Activity)?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        isDialogShowing = false
    }


}
