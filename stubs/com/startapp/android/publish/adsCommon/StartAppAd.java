/*
 * Stand-in for the StartApp SDK's ad (the real SDK is not served); not the SDK's code. It serves no
 * ads: a load succeeds once StartAppSDK.init has run, and showing a loaded rewarded video reports it
 * completed to the VideoListener at once.
 */
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    public enum AdMode { REWARDED_VIDEO }

    private AdMode loadedMode;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    /** The splash ad screen is not shown by this stand-in. */
    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        if (StartAppSDK.appId == null) {
            listener.onFailedToReceiveAd(this);
            return;
        }
        loadedMode = mode;
        listener.onReceiveAd(this);
    }

    /** Shows the loaded ad, if any; a rewarded video is watched to its end. */
    public boolean showAd() {
        AdMode mode = loadedMode;
        loadedMode = null;
        if (mode == AdMode.REWARDED_VIDEO && videoListener != null) {
            videoListener.onVideoCompleted();
        }
        return mode != null;
    }

    public boolean showAd(AdDisplayListener listener) {
        boolean shown = showAd();
        if (shown) {
            listener.adDisplayed(this);
            listener.adHidden(this);
        } else {
            listener.adNotDisplayed(this);
        }
        return shown;
    }
}
