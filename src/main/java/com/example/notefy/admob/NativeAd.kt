/*
 * Loads and shows one cached AdMob native ad for the splash screen, with all state held in the
 * fields of the NativeAd singleton. loadNativeAdSplash requests an ad using the unit ID from
 * remote config and stores it in nativead1. It reports load, failure and impression to Splash
 * through adcheck and buttonVisibleListener. displayNativeAdSplash binds the cached ad into an
 * inflated NativeAdView inside a FrameLayout, and loads an ad first when none is cached. After a
 * click, reloadIfAdClickedSplash destroys the shown ad and runs the display path again, so a new
 * ad is loaded.
 */
package com.example.notefy.admob

import android.content.Context
import android.view.LayoutInflater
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
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView

object NativeAd {


    /**
     * Set when a splash load fails. While it is true, loadNativeAdSplash only calls
     * shimmerListener and makes no request, and nothing here sets it back to false.
     */
    internal  var adFailedAtSplash: Boolean=false
    var adclicked = false
    /**
     * The only cached ad. It is null before any load, and again after a failure or after a click
     * destroys it.
     */
    var nativead1: com.google.android.gms.ads.nativead.NativeAd? = null
    var adappeared = false
    var nativevisible = false


    fun loadNativeAdSplash(
        loadListener: () -> Unit,
        context: Context,
        shimmerListener: () -> Unit
    ) {


        if(adFailedAtSplash){
            shimmerListener.invoke()
            return
        }
        // If remote config or its native ID is null, the elvis returns from the whole function
        // before building the loader, so none of the callbacks run.
        val adLoader = AdLoader.Builder(
            context,

            RemoteConfigManager.remoteConfig?.admob_Native_ID?.value ?: return
        )
            .forNativeAd {
                nativead1 = it
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    nativead1 = null
                    nativevisible = false
                    // adcheck goes up by one on failure, load and impression alike. A load
                    // followed by an impression, for example, raises it by two.
                    adFailedAtSplash=true
                    shimmerListener.invoke()

                    Splash.adcheck = Splash.adcheck + 1
                    Splash.buttonVisibleListener?.invoke()
                    shimmerListener.invoke()

                }

                override fun onAdClicked() {
                    // Only the base-class call is passed to singleClick; the flag below is set
                    // outside it.
                    singleClick {
                        super.onAdClicked()

                    }
                    // reloadIfAdClickedSplash reads this flag to drop the clicked ad and load a new one.
                    adclicked = true
                }

                override fun onAdLoaded() {
                    super.onAdLoaded()
                    loadListener.invoke()
                    Splash.adcheck = Splash.adcheck + 1
                    Splash.buttonVisibleListener?.invoke()
                }

                override fun onAdImpression() {
                    super.onAdImpression()


                    // An impression marks the ad as shown, which happens only after it has been
                    // bound to a NativeAdView.
                    adappeared = true
                    nativevisible = true
                    Splash.adcheck = Splash.adcheck + 1
                    shimmerListener.invoke()
                }
            })
            .withNativeAdOptions(NativeAdOptions.Builder().build())
            .build()
        adLoader?.loadAd(AdRequest.Builder().build())
    }

    fun reloadIfAdClickedSplash(
        context: Context,
        layout: Int,
        frameLayout: FrameLayout,
        shimmerListener: () -> Unit, mediacontent: Int
    ) {
        // Clearing the flag first means a second call makes no reload until another click is
        // recorded.
        if (adclicked) {
            adclicked = false
            // Destroying the ad and nulling the cache sends displayNativeAdSplash into its load
            // branch instead of rebinding the clicked ad.
            nativead1?.destroy()
            nativead1 = null
            frameLayout.removeAllViews()
            displayNativeAdSplash(
                context = context,
                layout = layout,
                frameLayout=frameLayout,
                shimmerListener = { shimmerListener.invoke() }, mediacontent = mediacontent
            )
        }
    }

    fun displayNativeAdSplash(
        context: Context,
        layout: Int,
        frameLayout: FrameLayout,
        shimmerListener: () -> Unit,
        mediacontent: Int
    ) {

        // With no cached ad, this loads one and calls itself again from loadListener; if nativead1
        // is still null then, it loads again.
        if (nativead1!=null) {

            shimmerListener.invoke()
            val inflater = LayoutInflater.from(context)

            //Inflate the ad layout passed in
            val adView =
                inflater.inflate(layout, null) as NativeAdView



            //Look up each asset view of the layout
            val icon = adView.findViewById<ImageView>(R.id.icon)
            val primary =
                adView.findViewById<TextView>(R.id.primary) // is the headline
            val secondary = adView.findViewById<TextView>(R.id.secondary)
            val adnotificationview =
                adView.findViewById<TextView>(R.id.ad_notification_view)
            val cta = adView.findViewById<AppCompatButton>(R.id.cta)
            val adchoice = adView.findViewById<AdChoicesView>(R.id.adchoice)
            // The MediaView is registered only when mediacontent is 1; any other value leaves the
            // ad without media binding.
            if (mediacontent==1) {
                val mediaview = adView.findViewById<MediaView>(R.id.media_view)
                adView.mediaView = mediaview
            }



            adView.findViewById<ImageView>(R.id.icon)
                .setImageDrawable(nativead1?.icon?.drawable)


            primary.text = nativead1?.headline

            adView.headlineView = primary
            secondary.text = nativead1?.body


            adView.iconView = icon

            adView.callToActionView = cta
            cta.text = nativead1?.callToAction

            adView.adChoicesView = adchoice
            // The layout's ad notification label is forced visible for every ad shown.
            adnotificationview.visibility = android.view.View.VISIBLE

            //Assign the composed View to native view

            adView  .setNativeAd(nativead1!!)


            // Clearing the frame first keeps a single ad view in it across repeated displays.
            frameLayout.removeAllViews()
            frameLayout.addView(adView)
        } else {
            // Display is passed as the load callback, so the loop stops once an ad is cached, or
            // once adFailedAtSplash blocks further requests.
            loadNativeAdSplash(
                {
                    displayNativeAdSplash(
                        context = context,
                        layout = layout,
                        frameLayout = frameLayout,
                        shimmerListener = { shimmerListener.invoke() }, mediacontent = mediacontent
                    )
                },
                context = context, { shimmerListener.invoke() })
        }
    }
}
