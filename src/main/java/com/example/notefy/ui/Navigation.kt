/*
 * Runs a settings-style screen that can show an interstitial ad on entry, a native ad with a
 * shimmer placeholder, and buttons for exit, folders, rating, feedback, privacy policy and
 * sharing. onCreate builds the layout, ad helpers and click handlers. It posts myRunnable only
 * when the remote flag admob_navigation_inter is "on". onPause cancels that pending runnable and
 * marks the activity as not running. onResume posts it again if the dialog flag and the pause flag
 * are both set, and refreshes the native ad after a click.
 */
package com.example.notefy.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import com.example.notefy.R
import com.example.notefy.admob.InterAd
import com.example.notefy.admob.InterDialog
import com.example.notefy.admob.NativeAd
import com.example.notefy.admob.NativeAdMedia
import com.example.notefy.bottomsheets.ExitBottomSheet
import com.example.notefy.bottomsheets.FeedbackBottomSheet
import com.example.notefy.bottomsheets.RateUsBottomSheet
import com.example.notefy.databinding.ActivityNavigationBinding
import com.example.notefy.extensions.isInternetAvailable
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.firebase.Events
import com.example.notefy.firebase.RemoteConfigManager
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.MobileAds

class Navigation : AppCompatActivity() {
    /**
     * Set to true by the folders, rate-us, feedback, privacy and share handlers after they open
     * another screen or sheet.
     */
    var activityenter: Boolean = false
    var adshowed: Boolean = false



    private lateinit var interAd: InterAd

    lateinit var interDialog: InterDialog

    private lateinit var binding: ActivityNavigationBinding

    private var nativeAdmanager: NativeAd? = null


    /**
     * True from onPause until the next onResume; the delayed block inside myRunnable reads it so
     * the ad is not shown once the screen has paused.
     */
    var activitynotrunning = false

    /**
     * Set in onPause; onResume needs it together with InterDialog.isDialogShowing before it posts
     * myRunnable again.
     */
    var interadpause: Boolean = false

    /**
     * pauseHandler can only cancel myRunnable because it is posted on this same Handler instance.
     */
    val handler1 = Handler()


    // Shows the interstitial ad if one is loaded, otherwise starts loading it
    private val myRunnable = Runnable {
        // Offline, the runnable only dismisses the dialog.
        if (isInternetAvailable(this)) {
            val isadAvailable = RemoteConfigManager.remoteConfig?.admob_inter_id_2?.value?.isNotEmpty() == true
            if (isadAvailable) {
                val interId = RemoteConfigManager.remoteConfig?.admob_inter_id_2?.value
                // A ready ad needs both the loaded flag and a non-null instance; otherwise the
                // else branch starts a load.
                if (InterAd.isAdLoaded && InterAd.interstitialAd != null) {
                    Log.d("issue", "${InterAd.isAdLoaded}: ")
                    interId?.let {
                        interDialog.show()
                        // These Handlers are separate from handler1, so removeCallbacks in onPause
                        // does not cancel them. The activitynotrunning check below guards that
                        // case.
                        Handler().postDelayed({
                            if (!activitynotrunning) {


                                interAd.showAd(it) {
                                    interDialog.dismiss()
                                }

                                // Dismisses the dialog 500 ms after showAd is called, whether or
                                // not showAd's callback has run.
                                Handler().postDelayed({

                                    interDialog.dismiss()

                                }, 500)


                            }
                        }, 1000)

                    } ?: run {
                        interDialog.dismiss()
                    }
                } else {
                    // The dialog is dismissed right away and again when loading ends, so no ad
                    // appears on this pass.
                    interId?.let {
                        interAd.loadAd(it) {
                            interDialog.dismiss()
                        }
                    }
                    interDialog.dismiss()
                }
            }
        } else {
            interDialog.dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MobileAds.initialize(this)

        interAd = InterAd(this)
        interDialog =
            InterDialog(this, "admob_inter_id_2", Intent(this, AddNotes::class.java))

        if (isInternetAvailable(this)) {
            binding.support.visibility = View.VISIBLE
        } else {
            binding.support.visibility = View.GONE
            interDialog.dismiss()
        }

        // A null config value makes equals return false, so missing config leaves the runnable
        // unscheduled. The flag is set after posting, but a delay of 0 still runs the runnable
        // only after onCreate returns.
        if(RemoteConfigManager.remoteConfig?.admob_navigation_inter?.value.equals("on")){
            startHandler()
            InterDialog.isDialogShowing = true
        }
       
        if (isInternetAvailable(this)) {
            // The native ad is requested only when the ID is non-empty and admob_navigation_native
            // is "on". In every other case the support container is hidden.
            RemoteConfigManager.remoteConfig?.let { remoteConfig ->
                if (remoteConfig.admob_Native_ID2.value.isNotEmpty()) {
                    if(remoteConfig.admob_navigation_native.value.equals("on")) {
                        NativeAdMedia.displayNativeAd(this, R.layout.admob_native_layout, binding.nativeAd, {
                            shimmer()
                        }, 0)
                    }else{
                        binding.support.visibility = View.GONE
                    }
                }else{
                    binding.support.visibility = View.GONE
                }
            }

            // Both branches make the support container visible again; only the shimmer differs,
            // shown when a cached native ad exists.
            if(NativeAdMedia.nativead !=null){
                binding.support.visibility = View.VISIBLE
                binding.shimmer.nativeAdShimmer.visibility = View.VISIBLE

            }else{
                binding.support.visibility = View.VISIBLE
                binding.shimmer.nativeAdShimmer.visibility = View.GONE
            }

        }


        // ExitAppActivity opens, and this screen finishes, only when the device is online, the
        // interstitial ID is non-empty and admob_addnotesExit_inter is "on". Every other case
        // shows ExitBottomSheet.
        binding.exit.setOnOneClickListener (100){

            Events.logEvent("Notes_5_settings_exit", mapOf("activity" to "Settings"))
            if(isInternetAvailable(this)) {
                val isadAvailable =
                    RemoteConfigManager.remoteConfig?.admob_inter_id_2?.value?.isNotEmpty() == true
                if (isadAvailable) {

                    if (RemoteConfigManager.remoteConfig?.admob_addnotesExit_inter?.value.equals("on")) {

                        val intent = Intent(this, ExitAppActivity::class.java)
                        startActivity(intent)
                        finish()
                    } else {
                        val bottomSheet = ExitBottomSheet()
                        bottomSheet.show(supportFragmentManager, "exitBottomSheet")
                    }
                } else {
                    val bottomSheet = ExitBottomSheet()
                    bottomSheet.show(supportFragmentManager, "exitBottomSheet")
                }
            }else{
                val bottomSheet = ExitBottomSheet()
                bottomSheet.show(supportFragmentManager, "exitBottomSheet")
            }
        }

        // Calls the default back handling and then finish.
        binding.back.setOnOneClickListener {
            onBackPressed()
            finish()
        }

        binding.folders.setOnOneClickListener (500){
            Events.logEvent("Notes_5_settings_folder", mapOf("activity" to "Settings"))
            val intent = Intent(this,Folders::class.java)
            startActivity(intent)
            activityenter = true
        }

        binding.rateUs.setOnOneClickListener {
            val bottomSheet = RateUsBottomSheet.newInstance()
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            activityenter = true
        }


        binding.feedback.setOnOneClickListener {
            val bottomSheet = FeedbackBottomSheet.newInstance()
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
            activityenter = true
        }

        binding.privacy.setOnOneClickListener {

            val intent=
                Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/home"))
            startActivity(intent)
            activityenter = true
        }

        binding.share.setOnOneClickListener (1500){

            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, "Capture ideas, make lists, and effortlessly organize your thoughts with this app: https://play.google.com/store/apps/details?id=YOUR_APP_PACKAGE")
            }
            startActivity(Intent.createChooser(shareIntent, "Share via"))
            activityenter = true

        }

        // The version label is a fixed string rather than being read from the package.
        binding.buildnumber.setText("1.0.5")

    }

    /**
     * A delay of 0 queues the runnable for the next main-loop pass instead of running it inline.
     */
    private fun startHandler(){

        handler1.postDelayed(myRunnable, 0)

    }

    /**
     * Cancels only a runnable that has not started yet; a show already scheduled inside it relies
     * on activitynotrunning.
     */
    override fun onPause() {
        super.onPause()

        interadpause = true

        activitynotrunning = true
        pauseHandler()
    }

    private fun pauseHandler(){
        handler1.removeCallbacks(myRunnable);
    }


    override fun onResume() {
        super.onResume()

        activitynotrunning = false
        // On the first resume after onCreate, interadpause is still false, so myRunnable is not
        // posted twice.
        if(InterDialog.isDialogShowing && interadpause ){

            startHandler()

        }




        // The shimmer is shown while NativeAdMedia reports a clicked ad, as a placeholder until
        // the reload's callback hides it.
        if(NativeAdMedia.adclicked){
            binding.shimmer.nativeAdShimmer.visibility = View.VISIBLE

        }else{

            binding.shimmer.nativeAdShimmer.visibility = View.GONE
        }


        NativeAdMedia.reloadIfAdClicked(this,R.layout.admob_native_layout, binding.nativeAd, {
            shimmer()
        }, 0)
    }
    /**
     * Passed as the ad-loaded callback, so the placeholder disappears once the native ad is shown.
     */
    private fun shimmer(){
        binding.shimmer.nativeAdShimmer.visibility = View.GONE

    }
}
