/* Stand-in for the StartApp SDK's ad type, handed to its listeners; not the SDK's code. */
package com.startapp.android.publish.adsCommon;

public class Ad {
}
