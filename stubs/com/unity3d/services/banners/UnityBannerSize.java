// Unity Ads SDK stand-in: a banner's size in dp.
package com.unity3d.services.banners;

public final class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
