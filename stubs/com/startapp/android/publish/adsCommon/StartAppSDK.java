/* Stand-in for the StartApp ad SDK's entry point (the real SDK is not served); not the SDK's code. */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public final class StartAppSDK {
    /** Set by init; ads are refused until the app has started the SDK. */
    static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
