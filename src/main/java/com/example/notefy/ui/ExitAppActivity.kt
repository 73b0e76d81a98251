/*
 * Shows an exit screen with an optional native ad and buttons that either reopen AddNotes or end
 * the app. onCreate sets the ad area's visibility from network state and remote config, and it
 * requests the ad only when the exit ad is "on" and has an id. onResume checks the same conditions
 * again and passes the same layout, container, shimmer() callback and 1 to reloadIfAdClicked. Each
 * navigation button starts AddNotes and then finishes this screen, so going back does not return
 * here.
 */
package com.example.notefy.ui

import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.example.notefy.R
import com.example.notefy.admob.NativeAdMedia
import com.example.notefy.databinding.ActivityExitAppBinding
import com.example.notefy.extensions.isInternetAvailable
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.firebase.Events
import com.example.notefy.firebase.RemoteConfigManager
import com.google.android.gms.ads.MobileAds
import kotlin.system.exitProcess

class ExitAppActivity : AppCompatActivity() {

    private lateinit var binding: ActivityExitAppBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExitAppBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ad SDK setup comes first, before the native ad request made further down in onCreate.
        MobileAds.initialize(this)

        // Offline hides both the ad area and its shimmer placeholder, so nothing empty is shown.
        if(isInternetAvailable(this)){
            binding.nativ.visibility = VISIBLE
        }else{
            binding.nativ.visibility = GONE
            binding.shimmerMedia.nativeAdmediaView.visibility = GONE
        }

        if (isInternetAvailable(this)){
            val admobNative = RemoteConfigManager.remoteConfig?.admob_Native_ID2?.value
            // An ad is requested only with a non-empty second native id and admob_exit_native
            // equal to "on". Any other value, including a null config, hides nativ.
            if (!admobNative.isNullOrEmpty()){
                when (RemoteConfigManager.remoteConfig?.admob_exit_native?.value) {
                    "on" -> {
                        // The shimmer placeholder shows while the request runs. shimmer() is
                        // handed to displayNativeAd as the callback that hides it again.
                        binding.shimmerMedia.nativeAdmediaView.visibility = VISIBLE
                        val adContainer: FrameLayout = binding.adContainer
                        NativeAdMedia.displayNativeAd(this@ExitAppActivity,
                            R.layout.admob_nativemedia_layout, adContainer,
                            { shimmer() },1
                        )}
                    else -> binding.nativ.visibility = GONE}
            }
        }else{
            binding.nativ.visibility = GONE
        }

        when(RemoteConfigManager.remoteConfig?.admob_exit_native?.value){
            "on" -> binding.nativ.visibility = VISIBLE
            else -> binding.nativ.visibility = GONE
        }

        // Runs last, so admob_exit_native alone decides nativ's visibility when onCreate ends.
        when(RemoteConfigManager.remoteConfig?.admob_exit_native?.value){
            "on" -> binding.nativ.visibility = VISIBLE
            else -> binding.nativ.visibility = GONE
        }

        binding.continueButton.setOnOneClickListener {
         val intent = Intent(this, AddNotes::class.java)
         startActivity(intent)
            finish() }

        // makelist and capture pass fromExit=true to AddNotes, while continue and write start it
        // without that extra.
        binding.makelist.setOnOneClickListener (1000L){
            val intent = Intent(this, AddNotes::class.java)
            intent.putExtra("fromExit",true)
            startActivity(intent) ; finish() }

        binding.back.setOnOneClickListener {
            onBackPressed()
            finish()
        }

        binding.write.setOnOneClickListener(1000L) {
                // Logs the write event with this screen's name before leaving.
                val params = mapOf("activity" to "Exit Activity")
                Events.logEvent("Notes_5_write diary", params)
            val intent = Intent(this, AddNotes::class.java)
            startActivity(intent)
            finish()
        }

        binding.capture.setOnOneClickListener(1000L) {
            val intent = Intent(this, AddNotes::class.java)
            intent.putExtra("fromExit",true)
            startActivity(intent) ; finish()
        }

        // Ends every activity in the task and then the whole process, with status 0.
        binding.tap.setOnOneClickListener {
            finish()
            finishAffinity()
            cacheDir.deleteOnExit()
            exitProcess(0)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checked on every resume, so returning after a network change updates nativ. It shows
        // only while the exit ad is on and has an id.
        if(isInternetAvailable(this) && RemoteConfigManager.remoteConfig?.admob_exit_native?.value == "on" &&
            !RemoteConfigManager.remoteConfig?.admob_Native_ID2?.value.isNullOrEmpty()){
            binding.nativ.visibility = VISIBLE
        }else{
            binding.nativ.visibility = GONE
        }
        // The placeholder comes back only when NativeAdMedia reports a click on the ad. It is
        // hidden through shimmer() after the reload below.
        if(NativeAdMedia.adclicked){
            binding.shimmerMedia.nativeAdmediaView.visibility = VISIBLE
        }else{
            binding.shimmerMedia.nativeAdmediaView.visibility = GONE
        }
        val adContainer: FrameLayout = binding.adContainer
        NativeAdMedia.reloadIfAdClicked(this@ExitAppActivity,
            R.layout.admob_nativemedia_layout, adContainer,
            { shimmer() },1
        )
    }

    /**
     * Passed as the callback to both ad calls, it hides the placeholder.
     */
    private fun shimmer(){
        binding.shimmerMedia.nativeAdmediaView.visibility = GONE
    }


}
