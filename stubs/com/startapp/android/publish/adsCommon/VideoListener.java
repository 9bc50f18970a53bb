/* Stand-in for the StartApp SDK's rewarded-video listener; not the SDK's code. */
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
