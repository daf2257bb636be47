// AppLovin SDK stand-in (not served here in the API the app calls): an empty banner view
// that has no ad to give, so every load answers failedToReceiveAd on the main looper.
package com.applovin.adview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;

public class AppLovinAdView extends View {
    /** The error code of a load that found no ad. */
    static final int NO_FILL = 204;
    private AppLovinAdLoadListener adLoadListener;

    public AppLovinAdView(AppLovinAdSize adSize, String zoneId, Context context) {
        super(context);
    }

    public void setAdLoadListener(AppLovinAdLoadListener adLoadListener) {
        this.adLoadListener = adLoadListener;
    }

    /**
     * Display, event and click listeners are dropped here, while the SDK keeps and calls them.
     */
    public void setAdDisplayListener(AppLovinAdDisplayListener adDisplayListener) {
    }

    public void setAdViewEventListener(AppLovinAdViewEventListener adViewEventListener) {
    }

    public void setAdClickListener(AppLovinAdClickListener adClickListener) {
    }

    public void loadNextAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adLoadListener != null) {
                adLoadListener.failedToReceiveAd(NO_FILL);
            }
        });
    }
}
