/*
 * Keeps one cached Google Mobile Ads native ad and flags in a singleton that any screen can read.
 * loadAndDisplayNativeAd builds an AdLoader from the native ad unit id in remote config and stores
 * the delivered ad in nativead. It also reports load, impression, click and failure through the
 * flags and the caller's callbacks. displayNativeAd binds the cached ad into an inflated
 * NativeAdView and places it in a FrameLayout, or loads first when nothing is cached.
 * reloadIfAdClicked and retryLoadingAd reset state so that the next display or load fetches again.
 */
package com.example.notefy.admob

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton

import com.example.notefy.R
import com.example.notefy.extensions.singleClick
import com.example.notefy.firebase.RemoteConfigManager
import com.example.notefy.ui.Splash
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAdMedia {

    /**
     * The single cached ad; it is cleared on load failure and after a click, so a null value makes
     * displayNativeAd load again.
     */
    var nativead: NativeAd? = null
    /**
     * True after an impression and false after a failure; nothing else in this object resets it.
     */
    var nativevisible: Boolean = false
    /**
     * Set by onAdClicked and consumed and reset by reloadIfAdClicked.
     */
    var adclicked:Boolean = false
    var adappeared:Boolean = false
    var adFailedAtSplash = false

    fun loadAndDisplayNativeAd(loadListener: () -> Unit, context: Context, shimmerListener: () -> Unit) {

        // Once a load has failed, later calls skip loading and only run shimmerListener, until
        // retryLoadingAd clears this flag.
        if (adFailedAtSplash) {
            shimmerListener()
            return
        }
        var adLoader:AdLoader? = null
        // If remote config, its id field or the value is null, adLoader stays null, loadAd below
        // does nothing and neither callback ever runs.
        RemoteConfigManager.remoteConfig?.admob_Native_ID2?.value?.let {
            adLoader = AdLoader.Builder(context, it)
                .forNativeAd { ad ->
                    nativead = ad


                }
                .withAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        super.onAdLoaded()
                        loadListener()
                        adappeared = true


                        // The Splash listener is optional and runs only when set, after
                        // loadListener and the adappeared flag.
                        Splash.buttonVisibleListener?.let {
                            // Call the visibility listener
                            it()
                        }                    }

                    override fun onAdImpression() {
                        super.onAdImpression()
                        adappeared = true


                        // An impression runs shimmerListener, as failure does, but a successful
                        // load does not.
                        nativevisible = true
                        shimmerListener()
                    }

                    override fun onAdClicked() {
                        singleClick {
                            super.onAdClicked()
                        }
                        adclicked = true
                    }

                    override fun onAdFailedToLoad(p0: LoadAdError) {
                        nativead = null
                        nativevisible = false
                        // Setting this makes later loadAndDisplayNativeAd calls return early until
                        // retryLoadingAd clears it.
                        adFailedAtSplash = true
                        shimmerListener()
                        shimmerListener()
                    }
                })
                .withNativeAdOptions(
                    NativeAdOptions.Builder().build()
                )
                .build()
        }


        adLoader?.loadAd(
            AdRequest.Builder().build())
    }


    fun reloadIfAdClicked(context: Context, layout: Int, frameLayout: FrameLayout, shimmerListener: () -> Unit, mediacontent: Int) {
        // Only after a click: the old ad is destroyed and dropped and the frame emptied.
        // displayNativeAd then finds nativead null and requests a fresh ad.
        if (adclicked) {
            adclicked = false
            nativead?.destroy()
            nativead = null
            frameLayout.removeAllViews()
            displayNativeAd(context, layout, frameLayout, { shimmerListener() }, mediacontent)
        }
    }
    fun retryLoadingAd(loadlistener: () -> Unit, context: Context, shimmerlistener: () -> Unit) {
        // This must be cleared before the call, or the guard in loadAndDisplayNativeAd would
        // return at once.
        adFailedAtSplash = false
        loadAndDisplayNativeAd (loadlistener, context, shimmerlistener)
        Log.d("intershow", "retryLoadingAd: ${Splash.splashnative}")

    }


    fun displayNativeAd(context: Context, layout: Int, frameLayout: FrameLayout, shimmerListener: () -> Unit, mediacontent: Int) {
        if (nativead != null) {
            // With a cached ad, shimmerListener runs before binding on every display.
            shimmerListener()
            val inflater = LayoutInflater.from(context)



            // The layout's root must be a NativeAdView and it must contain the ids looked up
            // below, or the cast or the later setters throw.
            val adView = inflater.inflate(layout, null) as NativeAdView
            val icon = adView.findViewById<ImageView>(R.id.icon)
            val headline = adView.findViewById<TextView>(R.id.primary)
            val body = adView.findViewById<TextView>(R.id.secondary)
            val adNotificationView = adView.findViewById<TextView>(R.id.ad_notification_view)
            val cta = adView.findViewById<AppCompatButton>(R.id.cta)
            val adChoicesView = adView.findViewById<AdChoicesView>(R.id.adchoice)
            // The media view is registered only when mediacontent is exactly 1; any other value
            // leaves mediaView unset.
            if (mediacontent == 1) {
                val mediaview = adView.findViewById<MediaView>(R.id.media_view)
                adView.mediaView = mediaview


            }



            icon.setImageDrawable(nativead?.icon?.drawable)
            headline.setText(nativead?.headline)
            adView.headlineView = headline
            body.setText(nativead?.body)
            adView.iconView = icon
            adView.callToActionView = cta
            cta.setText(nativead?.callToAction)
            adView.adChoicesView = adChoicesView
            adNotificationView.visibility = View.VISIBLE

            // All asset views are registered on adView before setNativeAd, so the SDK can match
            // each one to its asset.
            adView.setNativeAd(nativead!!)
            // Clearing first leaves exactly one ad view in the frame, even on repeated displays.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        } else {
            // With no cached ad, this loads one and re-enters displayNativeAd from onAdLoaded; on
            // failure only shimmerListener runs.
            loadAndDisplayNativeAd({ displayNativeAd(context, layout, frameLayout, { shimmerListener() }, mediacontent) }, context, { shimmerListener() })

        }
    }

}
