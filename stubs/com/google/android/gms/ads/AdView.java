/*
 * Stand-in for the Google Mobile Ads banner view (the real SDK is not served); not the SDK's code.
 * It shows no ad: a load reports loaded to the listener (or failed before MobileAds has started)
 * once the view is attached, and the view stays blank.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        post(() -> {
            if (adListener == null) {
                return;
            }
            if (MobileAds.appId != null) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(0);
            }
        });
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
