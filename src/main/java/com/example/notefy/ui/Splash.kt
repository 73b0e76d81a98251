/*
 * Runs the splash screen: a loading animation plays while remote config is fetched, consent is set
 * up and an interstitial and a native ad are loaded, and a continue button then leads to
 * MainActivity. When the device is online and verifyInstallerId passes, fetchRemoteConfigAndLoadAd
 * stores the fetched config and starts CMP, and consentListener, once called, either runs loadAds
 * or shows the button. The button can appear through several paths: adcheck reaching 2, the
 * configured delay, both ad ids set to "off", or a failed fetch. Pressing it with a loaded
 * interstitial shows a dialog and moves on one second later; onPause cancels that timer and
 * onResume restarts it.
 */
package com.example.notefy.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.notefy.R
import com.example.notefy.adapters.FolderAdapter
import com.example.notefy.admob.AppOpenManager
import com.example.notefy.admob.CmpClass
import com.example.notefy.admob.InterAd
import com.example.notefy.admob.InterDialog
import com.example.notefy.admob.NativeAd
import com.example.notefy.data.repo.AppRepository
import com.example.notefy.data.viewmodel.FolderViewModel
import com.example.notefy.data.viewmodel.ViewModelFactory
import com.example.notefy.databinding.ActivitySplashBinding
import com.example.notefy.db.Folder
import com.example.notefy.db.NoteDatabase
import com.example.notefy.extensions.isInternetAvailable
import com.example.notefy.extensions.setOnOneClickListener
import com.example.notefy.extensions.verifyInstallerId
import com.example.notefy.firebase.Events
import com.example.notefy.firebase.RemoteConfigManager
import com.example.notefy.ui.base.App
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class Splash : AppCompatActivity() {

    companion object {
        /**
         * Set to true by startHandler each time the dialog and its one-second timer start.
         */
        var splashinterad = false
        /**
         * Counts ad slots that have finished; adChecked reveals the continue button once it
         * reaches 2, one for the interstitial and one for the native slot.
         */
        var adcheck = 0
        /**
         * Set to true when continue is pressed while an interstitial is loaded, just before
         * startHandler runs.
         */
        var splashnative = false
        /**
         * Assigned in onCreate to call adChecked; loadAds invokes it right after each adcheck
         * increment.
         */
        var buttonVisibleListener: (() -> Unit)? = null
        var isUserConsent = false
        /**
         * Takes the consent result, which it stores in isUserConsent before choosing between
         * loading ads and showing the button.
         */
        var consentListener: ((Boolean) -> Unit)? = null
    }

    lateinit var binding: ActivitySplashBinding
    /**
     * Becomes true only when myRunnable has moved on to MainActivity.
     */
    var adshowed = false
    /**
     * True between onPause and onResume.
     */
    var activitynotrunning = false
    /**
     * Kept as a field so pauseHandler can remove the exact myRunnable that startHandler posted.
     */
    var handler1: Handler = Handler()
    private lateinit var remoteConfig: RemoteConfigManager
    private lateinit var viewModel: FolderViewModel
    private lateinit var interAD: InterAd
    private lateinit var interDialog: InterDialog

    private var nativeAdMedia: NativeAd? = null
    private val adapter = FolderAdapter(null)
    private var cmpClass = CmpClass(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This button stays hidden until one of the reveal paths runs; continueButton1 is the
        // separate button for the no-ads path.
        binding.continueButton.visibility = View.GONE
        MobileAds.initialize(this@Splash)

        // Cleared here and again in onPause and onResume, so it reads false throughout the splash.
        AppOpenManager.isAdShowAlways = false
        Events.logEvent("Notes_5_Splash_start", params = mapOf("activity" to "Splash"))

        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig = RemoteConfigManager.getInstance(firebaseRemoteConfig, Gson())

        buttonVisibleListener = { adChecked() }


        interDialog =
            InterDialog(this, "admob_inter_id_1", Intent(this, MainActivity::class.java))
        interAD = InterAd(this)

        binding.loadingAnimation.setAnimation(R.raw.splashloading)
        binding.loadingAnimation.playAnimation()


        // Both connectivity and verifyInstallerId must pass for any config fetch, consent or ad
        // loading to start.
        if (isInternetAvailable(this) && verifyInstallerId()) {
            binding.nativ.visibility = View.VISIBLE
            fetchRemoteConfigAndLoadAd()
        } else {
            // No ads are loaded on this path: the native area is hidden and continueButton1
            // appears at once, going straight to MainActivity.
            binding.nativ.visibility = View.GONE
            binding.continueButton1.visibility = View.VISIBLE
            binding.loadingAnimation.visibility = View.GONE
        }


        consentListener = { isConsentGiven ->
            isUserConsent = isConsentGiven

            if (isUserConsent) {
                if (isInternetAvailable(this)) {
                    loadAds()
                } else {
                    // The delay is in milliseconds; with no loaded config, or "off", the button stays
                    // hidden in this branch.
                    val continueDelay =
                        RemoteConfigManager.remoteConfig?.admob_splashbutton?.value?.toLongOrNull()
                    if (continueDelay != null) {
                        Handler().postDelayed({
                            binding.continueButton.visibility = View.VISIBLE
                            binding.loadingAnimation.visibility = View.GONE
                        }, continueDelay)
                    }
                }
            } else {
                // Without consent no ads are requested and the button appears immediately.
                binding.continueButton.visibility = View.VISIBLE
                binding.loadingAnimation.visibility = View.GONE
            }
        }

        val repository = AppRepository(
            NoteDatabase.getDatabase(this).noteDao,
            NoteDatabase.getDatabase(this).folderDao
        )
        viewModel =
            ViewModelProvider(this, ViewModelFactory(repository)).get(FolderViewModel::class.java)


        // Ensures a folder named "My notes" exists: whenever the lookup reports null, a Folder
        // with that name is inserted.
        val folderLiveData = viewModel.getFolderByName("My notes")
        folderLiveData.observe(this) {
            if (it == null) {
                viewModel.insert(
                    Folder(
                        0,
                        "My notes",
                        0,
                        0L
                    )
                )
            }
        }

        binding.continueButton1.setOnOneClickListener {
            moving()
        }


        // The continue click is passed a 2000 argument and goes through the interstitial dialog
        // only when online and an interstitial is loaded; otherwise it moves on directly.
        binding.continueButton.setOnOneClickListener(2000) {
            Events.logEvent(
                "Notes_5_Splash_continue",
                params = mapOf("activity" to "Splash")
            )
            if (isInternetAvailable(this)) {
                if (InterAd.interstitialAd != null) {
                    splashnative = true
                    startHandler()
                } else {
                    moving()
                    // The dialog is dismissed after moving on, so no dialog is left open over the
                    // finishing splash.
                    interDialog.dismiss()
                }
            } else {
                moving()
            }
        }


        App.appOpenManager?.appOpenAd = null
    }

    // Shows the continue button once both ad slots have reported in
    fun adChecked() {
        // In loadAds, only the "off" branches increment the counter. With both the interstitial
        // and the native ad switched off, the first invoke sees 1 and does nothing, and the second
        // sees 2 and shows the button after 2000 ms.
        if (adcheck >= 2) {
            Handler().postDelayed({
                binding.continueButton.visibility = View.VISIBLE
                binding.loadingAnimation.visibility = View.GONE
            }, 2000)
        }
    }

    private fun fetchRemoteConfigAndLoadAd() {
        Log.d("internet", "fetchRemoteConfigAndLoadAd: }")
        val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteConfigManager = RemoteConfigManager.getInstance(firebaseRemoteConfig, Gson())

        lifecycleScope.launch {
            try {
                val result = remoteConfigManager.fetchRemoteConfig()
                // The config is stored before CMP starts, so the consent callback and loadAds read
                // the fetched values. On failure the button is shown so the user is not stuck on
                // the animation.
                if (result.isSuccess) {
                    RemoteConfigManager.remoteConfig = result.getOrNull()
                    cmpClass.initializeCMP()

                } else if (result.isFailure) {
                    binding.continueButton.visibility = View.VISIBLE
                    binding.loadingAnimation.visibility = View.GONE
                }

            } catch (e: Exception) {
                // A fetch that throws is handled like a failed one.
                binding.continueButton.visibility = View.VISIBLE
                binding.loadingAnimation.visibility = View.GONE
            }

        }
    }


    fun loadAds() {

        // With no stored config this whole block is skipped, and the later checks, all null-safe,
        // reveal nothing.
        RemoteConfigManager.remoteConfig?.let { config ->
            val interstitialId = config.admob_inter_id_1.value

            // The comparison is exact and case-sensitive, so any value other than "on", "On"
            // included, counts as off.
            if (config.admob_dashboard_inter.value.equals("on")) {
                // The completion lambda is empty, so this branch does not increment adcheck here.
                interAD.loadAd(interstitialId) {

                }
            } else {
                adcheck++
                buttonVisibleListener?.invoke()
                interDialog.dismiss()
            }
            // An empty native id hides the native area without counting a slot toward adcheck.
            if (config.admob_Native_ID.value.isNotEmpty()) {


                if (RemoteConfigManager.remoteConfig?.admob_splash_native?.value == "on") {
                    binding.shimmerMedia.nativeAdmediaView.visibility = View.VISIBLE
                    // The shimmer placeholder is shown while loading, and the callback passed here
                    // hides it again.
                    NativeAd.displayNativeAdSplash(
                        this,
                        R.layout.admob_nativemediasplash_layout,
                        binding.adContainer,
                        {
                            binding.shimmerMedia.nativeAdmediaView.visibility = View.GONE
                        },
                        1
                    )
                } else {
                    adcheck++
                    buttonVisibleListener?.invoke()
                    binding.nativ.visibility = View.GONE
                }
            } else {
                binding.nativ.visibility = View.GONE
            }
        }
        // Any value other than "off" is parsed with toLong, so "3000" shows the button after 3
        // seconds, whatever the ad slots report.
        if (RemoteConfigManager.remoteConfig?.admob_splashbutton?.value != "off") {
            RemoteConfigManager.remoteConfig?.admob_splashbutton?.value?.toLong()
                ?.let { continueDelay ->
                    Handler().postDelayed({
                        binding.continueButton.visibility = View.VISIBLE
                        binding.loadingAnimation.visibility = View.GONE
                    }, continueDelay)


                }
        }


        val isInterstitialInvalid =
            RemoteConfigManager.remoteConfig?.admob_inter_id_1?.value == "off"
        val isNativeAdIdInvalid =
            RemoteConfigManager.remoteConfig?.admob_Native_ID?.value == "off"

        // When both ad ids are "off" the button appears at once, with no delay.
        if (isInterstitialInvalid && isNativeAdIdInvalid) {
            binding.continueButton.visibility = View.VISIBLE
            binding.loadingAnimation.visibility = View.GONE
        }


    }

    /**
     * Back ends the whole process rather than just returning from the splash.
     */
    override fun onBackPressed() {
        App.appOpenManager?.appOpenAd = null
        finish()
        finishAffinity()
        exitProcess(1)
    }

    /**
     * Runs one second after startHandler posts it unless pauseHandler removes it first, then opens
     * MainActivity.
     */
    private val myRunnable: Runnable = Runnable {
        AppOpenManager.isAdShowAlways = false
        adshowed = true
        moving()
    }

    private fun moving() {
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }


    private fun startHandler() {
        // The dialog is shown first so it covers the one-second wait before moving.
        interDialog.show()
        splashinterad = true
        handler1.postDelayed(myRunnable, 1000)
    }

    private fun pauseHandler() {
        handler1.removeCallbacks(myRunnable)
    }

    override fun onPause() {
        super.onPause()
        AppOpenManager.isAdShowAlways = false
        App.appOpenManager?.appOpenAd = null

        Log.e("act", "splash-pause")
        activitynotrunning = true
        // Cancelling here stops the move while the app is in the background; onResume posts the
        // runnable again, so the full one-second wait restarts.
        pauseHandler()

    }

    override fun onResume() {
        super.onResume()
        AppOpenManager.isAdShowAlways = false
        activitynotrunning = false
        App.appOpenManager?.appOpenAd = null

        // Resumes the pending move only if the dialog is still showing and an interstitial is
        // still loaded.
        if (InterDialog.isDialogShowing && InterAd.interstitialAd != null) {
            startHandler()
        }

        // After a native ad click the user comes back here, so the ad is reloaded when online and
        // the splash native is still "on"; otherwise the shimmer is hidden.
        if (isInternetAvailable(this) && NativeAd.adclicked) {

            binding.shimmerMedia.nativeAdmediaView.visibility = View.VISIBLE

            if (RemoteConfigManager.remoteConfig?.admob_splash_native?.value == "on") {
                NativeAd.reloadIfAdClickedSplash(
                    this,
                    R.layout.admob_nativemediasplash_layout,
                    binding.adContainer,
                    {
                        binding.shimmerMedia.nativeAdmediaView.visibility = View.GONE
                    },
                    1
                )
            } else {
                binding.shimmerMedia.nativeAdmediaView.visibility = View.GONE
            }
        }
    }
}
