/*
 * Shows the home screen: a grid of offer tiles, the coin balance, and a banner area that switches
 * to a StartApp container when the banner fails to load. onCreate shows the StartApp splash,
 * inflates and binds the layout, fills the grid from AppConstants.taskIcons, adds a smart banner
 * to rl_banner and calls AdsConfig.showStartAppAd. Tapping a tile while online opens the screen
 * for that position or the app's Play Store page. The AdView follows the activity through
 * onResume, onPause and onDestroy, and onResume refreshes tv_coin each time so balance changes
 * made on other screens show on return.
 */
package torlero.paypalrewards.plexoeditors

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.GridView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnItemClick
import torlero.paypalrewards.plexoeditors.Plexo_Adapter.Plexo_Main_Adapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.startapp.android.publish.ads.splash.SplashConfig
import com.startapp.android.publish.adsCommon.StartAppAd
import unnamed.AdsConfig
import unnamed.AppConstants
import unnamed.NetworkUtils
import unnamed.SharedPrefsHelper

class Plexo_MainActivity : AppCompatActivity() {
    lateinit var context: Context
    @BindView(R.id.rl_banner)
    lateinit var rl_banner: RelativeLayout
    @BindView(R.id.lv_startapp)
    lateinit var lv_startapp: LinearLayout
    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.grid_mainoffer)
    lateinit var grid_mainoffer: GridView
    lateinit var offerAdapter: Plexo_Main_Adapter
    /**
     * Created in setupBannerAd; onResume, onPause and onDestroy call it, so setupBannerAd must run
     * during onCreate.
     */
    lateinit var adView: AdView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The splash is requested before setContentView and receives savedInstanceState.
        StartAppAd.showSplash(this, savedInstanceState,
                SplashConfig()
                        .setTheme(SplashConfig.Theme.OCEAN)
                        .setAppName(resources.getString(R.string.app_name))
                        .setLogo(R.drawable.ic_launcher)
                        .setOrientation(SplashConfig.Orientation.PORTRAIT)
        )
        setContentView(R.layout.plexo_mainactivity)
        ButterKnife.bind(this)
        context = this

        setupOfferGrid()
        setupBannerAd()
        initAdServices()
    }

    private fun setupOfferGrid() {
        val iconIds = AppConstants.taskIcons
        offerAdapter = Plexo_Main_Adapter(context, iconIds)
        grid_mainoffer.adapter = offerAdapter
    }

    private fun setupBannerAd() {
        // This is the same view as the bound rl_banner; the AdView is added to it as a child.
        val bannerLayout = findViewById<View>(R.id.rl_banner)
        adView = AdView(context)
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.setAdUnitId(AdsConfig.adUnitId)
        (bannerLayout as RelativeLayout).addView(adView)
        val bannerAdRequest = AdRequest.Builder().build()
        adView.loadAd(bannerAdRequest)
        adView.setAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorcode: Int) {
                // Banner unavailable: show the StartApp container instead
                rl_banner.setVisibility(View.GONE)
                lv_startapp.setVisibility(View.VISIBLE)
            }

            override fun onAdClosed() {
            }

            // A load undoes the fallback, so whichever callback fires last decides which container
            // is visible.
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

    private fun initAdServices() {
        AdsConfig.showStartAppAd(context)
    }

    @OnItemClick(R.id.grid_mainoffer)
    internal fun onItemClick(position: Int) {
        if (NetworkUtils.isOnline(context)) {
            if (position == 0) {
                startActivity(Intent(context, Plexo_DailyBonus::class.java))
            } else if (position == 1) {
                startActivity(Intent(context, Plexo_GiftCardSelect::class.java))
            } else if (position == 2) {
                startActivity(Intent(context, Plexo_AmazingOffer::class.java))
            } else if (position == 3) {
                startActivity(Intent(context, Plexo_GreatVideos::class.java))
            } else if (position == 4) {
                startActivity(Intent(context, Plexo_SpinTask::class.java))
            } else if (position == 5) {
                // Opens the Play Store details page for this package. If no activity handles
                // ACTION_VIEW, it tries again through a chooser.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    startActivity(Intent.createChooser(intent, null))
                }
            } else if (position == 6) {
                startActivity(Intent(context, Plexo_InviteFriends::class.java))
            } else if (position == 7) {
                startActivity(Intent(context, Plexo_BestVideos::class.java))
            } else if (position == 8) {
                startActivity(Intent(context, Plexo_ProfileTask::class.java))
            }

        } else {
            NetworkUtils.showNoInternetToast(context)
        }
    }

    override fun onResume() {
        // The AdView resumes before super.onResume.
        adView.resume()

        super.onResume()
        // Reads the stored balance each time the screen resumes; with no saved value it shows "0".
        tv_coin.text = "" + SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!!
    }

    public override fun onPause() {
        // The AdView pauses before super.onPause, the reverse of the order used in onResume.
        adView.pause()
        super.onPause()
    }

    public override fun onDestroy() {
        // Releases the AdView before the activity is torn down; it must not be used after this.
        adView.destroy()
        super.onDestroy()
    }
}
