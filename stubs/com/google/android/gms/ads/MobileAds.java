/* Stand-in for the Google Mobile Ads initializer; not the SDK's code. */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** Set by initialize; AdView fails its loads until the app has started the SDK. */
    static String appId;

    public static void initialize(Context context, String appId) {
        MobileAds.appId = appId;
    }
}
