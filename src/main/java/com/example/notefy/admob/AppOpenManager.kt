/*
 * Loads and shows an AdMob app-open ad when the whole app returns to the foreground. On
 * construction it registers for per-activity callbacks, which keep currentActivity set to the
 * latest started or resumed screen, and for process lifecycle events, then starts a first fetch.
 * fetchAd reads the ad unit id from remote config and hands it to loadAd, which stores the loaded
 * ad in appOpenAd. On a process ON_START, onStateChanged checks the remote flag, connectivity and
 * the showing flags of InterAd, InterDialog and this class before calling showAdIfAvailable, which
 * shows the ad on currentActivity.
 */
package com.example.notefy.admob

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.example.notefy.extensions.isInternetAvailable
import com.example.notefy.firebase.RemoteConfigManager
import com.example.notefy.ui.Splash
import com.example.notefy.ui.base.App
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AppOpenManager(private val myApplication: Application) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver, LifecycleEventObserver {

   var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    private var currentActivity: Activity? = null
    private var fullScreenContentCallback: FullScreenContentCallback? = null

    companion object {
        private const val LOG_TAG = "AppOpenManager"
        /**
         * Shared by all instances; fetchAd overwrites it with the non-blank id from remote config
         * right before loading.
         */
        private var AD_UNIT_ID = "default_value"
        var isAdShowAlways = false
        /**
         * Set to true by the impression and click callbacks; onStateChanged starts no other show
         * while it is true.
         */
        var isShowingOpenAppAd = false
    }

    init {
        myApplication.registerActivityLifecycleCallbacks(this)
        // Process-level ON_START fires when the app as a whole comes to the foreground, not on
        // each switch between activities.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        fetchAd { /* Initial fetch */ }
    }

    fun setAdShownStatus(status: Boolean) {
        isAdShowAlways = status
    }

    fun fetchAd(listener: (Boolean) -> Unit) {
        // Returns without calling listener when an ad already counts as usable. An ad held while
        // InterAd still has an interstitial, or while a Splash is current, does not count and is
        // loaded again.
        if (isAdAvailable()) return
        val remoteConfigManager = RemoteConfigManager.getInstance(FirebaseRemoteConfig.getInstance(), Gson())

        GlobalScope.launch(Dispatchers.Main) {
            // The config fetch runs on the IO dispatcher, and the result is handled back on Main,
            // where loadAd is started.
            val result = withContext(Dispatchers.IO) { remoteConfigManager.fetchRemoteConfig() }
            // A missing config, a missing id or a blank id each end in listener(false) with
            // nothing loaded.
            result.onSuccess { config ->
                config?.admob_OpenApp_ID?.value?.let { id ->
                    if (id.isNotBlank()) {
                        AD_UNIT_ID = id
                        loadAd(AD_UNIT_ID, listener)
                    } else {
                        listener(false)
                    }
                } ?: listener(false)
            }.onFailure {
                listener(false)
            }
        }
    }

    fun loadAd(adUnitId: String, listener: (Boolean) -> Unit) {
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                this@AppOpenManager.appOpenAd = ad
                listener(true)
            }
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                this@AppOpenManager.appOpenAd = null
                listener(false)
            }
        }

        val request = getAdRequest()
        // Loading is asynchronous: appOpenAd is set only when onAdLoaded runs and is cleared on
        // failure.
        AppOpenAd.load(myApplication, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback!!)
        Log.d("unitid", "fetchAd: $adUnitId")
    }

    fun showAdIfAvailable(listener: (Boolean) -> Unit) {
        // With no ad, or while an interstitial or its dialog is up, nothing is shown; a fetch
        // starts for next time and the caller gets false at once.
        if (appOpenAd == null || InterAd.adshowing || InterDialog.isDialogShowing) {
            fetchAd { /* Refresh if needed */ }
            listener(false)
            return
        }

        // listener can be called several times for one show: impression and click report false,
        // and only dismissal reports true.
        fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                appOpenAd = null
                isShowingOpenAppAd = false
                fetchAd {  }
                listener(true)
            }
            override fun onAdClicked() {
                super.onAdClicked()
                isShowingOpenAppAd =true
                listener(false)
            }
            override fun onAdImpression() {
                super.onAdImpression()
                isShowingOpenAppAd =true
                listener(false)

            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                isShowingOpenAppAd =false
                fetchAd {  }
                listener(false)
            }

            override fun onAdShowedFullScreenContent() {
                isShowingOpenAppAd =false
                listener(false)
            }
        }

        appOpenAd?.fullScreenContentCallback = fullScreenContentCallback
        // With no tracked activity, the ad stays loaded and unshown.
        currentActivity?.let { activity ->
            appOpenAd?.show(activity)
        } ?: listener(false)
    }

    private fun getAdRequest(): AdRequest = AdRequest.Builder().build()

    private fun isAdAvailable(): Boolean {
        return appOpenAd != null && InterAd.interstitialAd == null && !InterAd.adshowing && currentActivity !is Splash
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            currentActivity?.let {
                if (!InterDialog.isDialogShowing && !InterAd.adshowing && !isShowingOpenAppAd && it !is Splash) {
                    // Only the exact lowercase value on enables the ad, and a missing config or
                    // flag shows nothing.
                    RemoteConfigManager.remoteConfig?.admob_appopen?.value?.let { remoteFlag ->
                        if (remoteFlag.equals("on", ignoreCase = false) && isInternetAvailable(it)) {
                            // Goes through the app-wide instance held by App rather than this
                            // object.
                            App.appOpenManager?.showAdIfAvailable { success ->
                                if (!success) {
                                    App.appOpenManager?.fetchAd { }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityPaused(activity: Activity) = Unit
    override fun onActivityStopped(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a newer activity that already replaced this one from being
        // cleared.
        if (currentActivity === activity) currentActivity = null
    }
}
