/*
 * Holds ad identifiers and shows a StartApp ad on request. showStartAppAd builds a fresh
 * StartAppAd for the given context on each call and passes a listener whose four callbacks are
 * empty, so the caller learns nothing about the outcome.
 */
package unnamed

import android.content.Context

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener

object AdsConfig {

    const val appId: String = "YOUR_ADMOB_APP_ID"
    const val adUnitId: String = "YOUR_ADMOB_AD_UNIT_ID"
    const val startAppId : String = "YOUR_STARTAPP_APP_ID"

    fun showStartAppAd(context: Context) {
        val startAppAd = StartAppAd(context)

        startAppAd.showAd(object:AdDisplayListener {
            override fun adHidden(ad: Ad) {

            }

            override fun adDisplayed(ad: Ad) {

            }

            override fun adClicked(ad: Ad) {
            }

            override fun adNotDisplayed(ad: Ad) {

            }

        }) // show the ad
    }

}
