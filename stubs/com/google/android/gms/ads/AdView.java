/*
 * Stand-in for the Google Mobile Ads banner view (the real SDK is not served); not the SDK's code.
 * It shows no ad: a load reports loaded to the listener (or failed before AdsInitializer has run)
 * once the view is attached, and the view stays blank.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

import unnamed.AdsInitializer;
import unnamed.rs;
import unnamed.ru;
import unnamed.rv;

public class AdView extends View {
    private rv adSize;
    private String adUnitId;
    private rs adListener;

    public AdView(Context context) {
        super(context);
    }

    public rv getAdSize() {
        return adSize;
    }

    public void setAdSize(rv adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public rs getAdListener() {
        return adListener;
    }

    public void setAdListener(rs adListener) {
        this.adListener = adListener;
    }

    /** Loads a banner for the request. */
    public void a(ru request) {
        post(() -> {
            if (adListener == null) {
                return;
            }
            if (AdsInitializer.isInitialized()) {
                adListener.b();
            } else {
                adListener.a(0);
            }
        });
    }

    /** Resume. */
    public void a() {
    }

    /** Pause. */
    public void b() {
    }

    /** Destroy. */
    public void c() {
    }
}
