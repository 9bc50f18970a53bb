package torlero.paypalrewards.plexoeditors

import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

import unnamed.ProgressDialogHelper

class RewardAdListener(private val startAppAd: StartAppAd) : AdEventListener {

    override fun onReceiveAd(ad: Ad) {
        startAppAd.showAd()
        ProgressDialogHelper.instance.hide()
    }

    override fun onFailedToReceiveAd(ad: Ad) {
        ProgressDialogHelper.instance.hide()
    }
}
