/*
 * Stand-in for the ads SDK, which the registries here do not serve and which is not rebuilt:
 * no ad ever fills. Only the members that the app calls.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdClosed() {
    }
}
