/*
 * Stand-in for the ads SDK, which the registries here do not serve and which is not rebuilt:
 * no ad ever fills. Only the members that the app calls.
 */
package com.google.android.gms.ads;

import android.content.Context;

/** The banner size; with no ad ever filled, nothing is laid out at it. */
public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
