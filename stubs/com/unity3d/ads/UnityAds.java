// Unity Ads SDK stand-in (not served here): it never has an ad ready, and shows nothing.
package com.unity3d.ads;

import android.app.Activity;

public final class UnityAds {
    public static boolean isReady(String placementId) {
        return false;
    }

    public static void show(Activity activity, String placementId) {
    }
}
