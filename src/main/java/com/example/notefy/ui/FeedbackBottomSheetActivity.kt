/*
 * Collects feedback text and, on submit, hands it to Context.gmail, which opens a mail app with
 * the text as the message body. Empty text shows a toast instead. Back and cancel both just go
 * back.
 */
package com.example.notefy.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.notefy.admob.NativeAdMedia
import com.example.notefy.databinding.ActivityBottomSheetBinding
import com.example.notefy.extensions.setOnOneClickListener
import com.google.android.gms.ads.MobileAds

class FeedbackBottomSheetActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBottomSheetBinding
    private lateinit var nativeAdMedia: NativeAdMedia

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBottomSheetBinding.inflate(layoutInflater)
        setContentView(binding.root)
        MobileAds.initialize(this)



        // Once the field gains focus, the window resizes around the keyboard, so the keyboard does
        // not cover the field.
        binding.enterYour.setOnFocusChangeListener { _, hasFocus ->
            if(hasFocus){
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            }
        }

        binding.back.setOnOneClickListener { onBackPressed() }

        binding.submit.setOnOneClickListener {
            // isNotEmpty lets text made only of spaces through as feedback.
            if(binding.enterYour.text.isNotEmpty()){
                gmail(binding.enterYour.text.toString())
            }else{
                Toast.makeText(this,"Please Enter Your Feedback To Submit",Toast.LENGTH_SHORT).show()
            }
        }

        binding.cancel.setOnOneClickListener { onBackPressed() }
    }
}

/** Sends the feedback as a mail; the feedback and rate-us sheets send theirs the same way. */
fun Context.gmail(feedbackMessage: String) {
    // Subject and body are URI-encoded, so spaces, & or line breaks in the feedback cannot break
    // the mailto query. For example, "a&b" becomes "a%26b".
    val emailUrl="mailto:"+"feedback@mail.example"+"?&subject="+Uri.encode("Feedback for Notefy")+"&body="+Uri.encode(feedbackMessage)
    // ACTION_VIEW on a mailto URI lets any installed mail app take the message, not only one named
    // app.
    val gmailInt=Intent(Intent.ACTION_VIEW)
    gmailInt.data=Uri.parse(emailUrl)
    // Without an app that handles mailto, startActivity throws ActivityNotFoundException: the
    // user is told instead.
    try {
        startActivity(gmailInt)
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, "No email app found", Toast.LENGTH_SHORT).show()
    }
}
