// AdMob SDK stand-in: why an ad did not load; from the stand-in AdView, always no fill.
package com.google.android.gms.ads;

public final class LoadAdError {
}
