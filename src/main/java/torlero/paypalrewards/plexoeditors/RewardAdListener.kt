/*
 * Connects a StartApp rewarded-video load to its display: when the ad arrives it is shown, and the
 * caller's progress dialog is hidden on success or failure.
 */
package torlero.paypalrewards.plexoeditors

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

import unnamed.ProgressDialogHelper

 class RewardAdListener(private val startAppAd: StartAppAd) : AdEventListener {
    override fun onReceiveAd(ad: Ad) {
        startAppAd.showAd()
        ProgressDialogHelper.hide()
    }
    override fun onFailedToReceiveAd(ad: Ad) {
        ProgressDialogHelper.hide()
    }
}
