/*
 * Stand-in for the ads SDK, which the registries here do not serve and which is not rebuilt:
 * no ad ever fills. Only the members that the app calls.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
