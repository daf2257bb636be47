// AdMob SDK stand-in: a request for an ad, which the stand-in AdView never fills.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
