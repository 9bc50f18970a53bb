/* Stand-in for the Google Mobile Ads initializer; not the SDK's code. */
package unnamed;

import android.content.Context;

public final class AdsInitializer {
    private static String appId;

    public static void initialize(Context context, String appId) {
        AdsInitializer.appId = appId;
    }

    public static boolean isInitialized() {
        return appId != null;
    }
}
