/*
 * Initializes the StartApp and Google Mobile Ads SDKs with ids from AdsConfig when the application
 * process starts, before any activity is created.
 */
package torlero.paypalrewards.plexoeditors.Plexo_AppData

import android.app.Application

import com.google.android.gms.ads.MobileAds
import com.startapp.android.publish.adsCommon.StartAppSDK

import unnamed.AdsConfig

class Plexo_App : Application() {
    override fun onCreate() {
        super.onCreate()
        StartAppSDK.init(this, AdsConfig.startAppId, true)
        MobileAds.initialize(this, AdsConfig.appId)
    }
}
