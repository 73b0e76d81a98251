// Stand-in for the AdMob SDK's InterstitialAd, which no registry serves: load delivers a placeholder ad on the main
// looper (or a LoadAdError for an empty ad unit id); show reports shown, impression and then dismissed.
package com.google.android.gms.ads.interstitial;

import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.PlaceholderFullScreenAd;

public class InterstitialAd extends PlaceholderFullScreenAd {
    private InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            InterstitialAdLoadCallback loadCallback) {
        deliver(adUnitId, loadCallback, InterstitialAd::new);
    }
}
