/*
 * Loads one interstitial ad and shows it, keeping the ad and its status flags in the companion
 * object so every InterAd instance shares them. loadAd stores the ad and sets the loaded flags on
 * success. On both success and failure it bumps Splash.adcheck and fires
 * Splash.buttonVisibleListener, but it calls its own callback only on success. showAd needs a
 * successful load first: it attaches the full-screen callbacks and shows the ad on the context,
 * which must be an Activity. With no ad ready, it resets the flags and calls the close callback at
 * once.
 */
package com.example.notefy.admob

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import com.example.notefy.firebase.RemoteConfig
import com.example.notefy.ui.Splash
import com.example.notefy.ui.base.App
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterAd(private val context: Context){
    private var remoteConfig: RemoteConfig? = null


    /**
     * Static state shared by all instances, so an ad loaded through one InterAd can be shown
     * through another.
     */
    companion object {
        var interstitialAd: InterstitialAd? = null
        var adshowing: Boolean = false
        var adloading: Boolean = false
        var adloaded: Boolean = false
        var isAppOpen: Boolean = false
        var isAdLoaded: Boolean = false
        var dashnative: Boolean = false
    }

    fun setRemoteConfig(remoteConfig: RemoteConfig) {
        this.remoteConfig = remoteConfig
    }



    fun loadAd(adUnitId: String, onAdLoadedCallback: () -> Unit) {
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(context, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                Log.d("AdLoad", "Ad Loaded")
                adshowing = false
                adloaded = true
                isAdLoaded = true
                // Counted on both outcomes, so adcheck tracks finished load attempts rather than
                // successful ones.
                Splash.adcheck++
                Splash.buttonVisibleListener?.invoke()
                // Called only here; a failed load never reaches the caller's callback.
                onAdLoadedCallback()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
                adloaded = false
                isAdLoaded = false
                isAppOpen = false
                Splash.adcheck++
                Splash.buttonVisibleListener?.invoke()
                adshowing = false

            }
        })

        Log.d("unitID", "loadAd: $adUnitId")
    }

    fun showAd(adUnitId: String,onAdClosedCallback: () -> Unit) {
        // Both checks are needed: a click or dismissal clears interstitialAd, while a failed show
        // clears both it and isAdLoaded.
        if (interstitialAd != null && isAdLoaded) {
            adshowing = true
            interstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                // The ad stays on screen after a click, so adshowing stays true until it is dismissed.
                override fun onAdClicked() {
                    super.onAdClicked()
                    interstitialAd = null

                }

                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    onAdClosedCallback()
                    interstitialAd = null
                    Splash.splashnative = true
                    adshowing = false
                    isAppOpen = false
                    // The no-argument Handler posts to the current thread's looper; dashnative
                    // turns true 500 ms after dismissal, after onAdImpression set it false.
                    Handler().postDelayed({
                        dashnative = true
                    },500)

                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    super.onAdFailedToShowFullScreenContent(adError)
                    onAdClosedCallback()
                    adshowing = false
                    // The failed ad is dropped, so the next show loads a new one.
                    interstitialAd = null
                    isAdLoaded = false

                }

                override fun onAdImpression() {
                    super.onAdImpression()
                    adshowing = true
                    Splash.splashnative = true
                    dashnative = false
                    // The app-open ad held by App.appOpenManager is dropped once this impression
                    // is recorded.
                    App.appOpenManager?.appOpenAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    adshowing = true
                }
            }
            // The cast throws ClassCastException if this InterAd was built with a non-Activity
            // context.
            interstitialAd?.show(context as Activity)

        } else {
            adshowing = false
            isAppOpen = false
            Log.d("AdLoad", "Ad wasn't ready yet.")
            // Runs synchronously, so the caller goes on the same way whether or not an ad was
            // shown.
            onAdClosedCallback()
        }
    }

}
