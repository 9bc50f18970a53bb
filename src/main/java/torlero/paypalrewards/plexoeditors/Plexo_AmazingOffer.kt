/*
 * Shows a screen with a title, the stored coin balance and an AdMob smart banner that is built in
 * code and placed inside the rl_banner container. onCreate binds the views and stores the context
 * before loadBannerAd uses it, then asks AdsConfig for a StartApp ad. The banner listener switches
 * visibility between the banner container and the lv_startapp block, depending on whether the
 * banner loads. The AdView's resume, pause and destroy calls follow the activity lifecycle, and
 * the balance is read again on each resume.
 */
package torlero.paypalrewards.plexoeditors

import android.content.Context
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import unnamed.AdsConfig
import unnamed.AppConstants
import unnamed.SharedPrefsHelper

class Plexo_AmazingOffer : AppCompatActivity() {

    lateinit var context: Context

    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView
    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.lv_startapp)
    lateinit var lv_startapp: LinearLayout
    @BindView(R.id.lv_back)
    lateinit var lv_back: LinearLayout

    @BindView(R.id.rl_banner)
    lateinit var rl_banner: RelativeLayout
    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.plexo_amazingoffer)
        // ButterKnife.bind must run before any bound field such as tv_title or rl_banner is
        // touched, and context must be set before loadBannerAd because the AdView is created from
        // it.
        ButterKnife.bind(this)
        context = this
        tv_title.text = "Amazing Offer"
        loadBannerAd()
        initAds()
    }

    @OnClick(R.id.lv_back)
    protected fun onClick(v: View) {
        when (v.id) {
            // Only lv_back is wired by @OnClick, so this is the only branch, and it closes the
            // screen.
            R.id.lv_back -> finish()
        }
    }

    private fun loadBannerAd() {
        // This is the same container bound to rl_banner, found again by id and cast below.
        val view = findViewById<View>(R.id.rl_banner)
        // adView is lateinit and assigned only here, so onResume, onPause and onDestroy rely on
        // onCreate having called loadBannerAd first.
        adView = AdView(context)
        adView.adSize = AdSize.SMART_BANNER
        adView.adUnitId = AdsConfig.adUnitId
        val layout = view as RelativeLayout
        layout.addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Show the banner once it loads, fall back to the StartApp block when it fails
        adView.setAdListener(object : AdListener() {
            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(i: Int) {
                rl_banner.setVisibility(View.GONE)
                lv_startapp.setVisibility(View.VISIBLE)
            }

            override fun onAdLoaded() {
                lv_startapp.setVisibility(View.GONE)
                rl_banner.setVisibility(View.VISIBLE)
            }

            override fun onAdOpened() {
            }

            override fun onAdLeftApplication() {
            }
        })
    }

    private fun initAds() {
        AdsConfig.showStartAppAd(context)
    }

    override fun onResume() {
        adView.resume()
        super.onResume()
        // The balance is read again on every resume, so coins saved on another screen appear on
        // return; a missing key displays "0".
        tv_coin.text = "" + SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!!
    }

    override fun onPause() {
        adView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }
}
