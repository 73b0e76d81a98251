// Stand-in for the AdMob SDK's AdListener, which no registry serves: the native ad loader's events.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    public void onAdFailedToLoad(LoadAdError loadAdError) {}

    public void onAdImpression() {}

    public void onAdClicked() {}
}
