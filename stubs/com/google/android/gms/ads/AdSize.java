/* Stand-in for the Google Mobile Ads banner size; not the SDK's code. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
