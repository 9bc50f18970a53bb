/*
 * Lets the user watch a rewarded video ad and credits coins to the same shared-preferences balance
 * used by the gift card screen. Tapping the video button checks connectivity, shows a progress
 * dialog and loads a rewarded video with StartAppAd. When the video completes, a dialog appears
 * that cannot be cancelled, and only its done button adds the coins, refreshes the top bar and
 * calls AdsConfig again. onResume re-reads the stored balance so the top bar stays current.
 */
package torlero.paypalrewards.plexoeditors

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.VideoListener

import unnamed.AdsConfig
import unnamed.AppConstants
import unnamed.NetworkUtils
import unnamed.ProgressDialogHelper
import unnamed.SharedPrefsHelper

class Plexo_GreatVideos : AppCompatActivity() {

    lateinit var context: Context
    /**
     * Reassigned on each completed video, so it refers only to the latest win dialog.
     */
    lateinit var dialog: Dialog
    lateinit var tvDone: TextView

    //TopBar Options
    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView
    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.lv_back)
    lateinit var lv_back: LinearLayout

    //@Ads
    @BindView(R.id.tv_greatvideo)
    lateinit var tv_greatvideo: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, or Android rejects the window feature.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.plexo_greatvideos)

        ButterKnife.bind(this)
        context = this

        //Init View Comps
        tv_title.text = "Great Video"

        initAds()

    }


    private fun initAds() {
        AdsConfig.showStartAppAd(context)

    }

    /**
     * Both the back button and the video button route here, distinguished by view id.
     */
    @OnClick(R.id.lv_back, R.id.tv_greatvideo)
    protected fun onClick(aView: View) {
        when (aView.getId()) {

            //Back
            R.id.lv_back -> finish()

            R.id.tv_greatvideo -> when {
                // When offline, only a toast is shown and no ad is requested.
                NetworkUtils.isOnline(context) -> startVideoAd()
                else -> NetworkUtils.showNoInternetToast(context)
            }

        }
    }


    private fun startVideoAd() {
        ProgressDialogHelper.show(context)
        val startAppAd = StartAppAd(context)
        // The listener is attached before loadAd so the completion callback is in place.
        // onVideoCompleted is the only path to a reward in this class.
        startAppAd.setVideoListener(object : VideoListener {
            override fun onVideoCompleted() {
                showWinDialog()
            }
        })
        // RewardAdListener receives the same StartAppAd instance that is loading the ad.
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, RewardAdListener(startAppAd))
    }

    private fun showWinDialog() {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.plexo_greatvideos_win)
        // Back presses and outside taps do not close the dialog, so the done button, which also
        // credits the coins, is the only way to dismiss it.
        dialog.setCancelable(false)
        tvDone = dialog.findViewById(R.id.tv_win_done) as TextView
        tvDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
                // Same parse rules as the gift card screen: a missing key gives 0, and non-numeric
                // text throws. If greatVideoCoins were 10, a stored "120" would become "130".
                val currentCoins = SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!!.toInt()
                val newCoinsToSave = currentCoins + AppConstants.greatVideoCoins
                SharedPrefsHelper.saveString(context, AppConstants.appCoinKey, "" + newCoinsToSave)
                tv_coin.setText(SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!! + "")
                // Calls AdsConfig again after each credit, as onCreate does.
                initAds()

            }
        })
        dialog.show()
    }


    //#Lifycycle Override Methods
    override fun onResume() {
        super.onResume()
        // Re-reading on resume shows any spending done on the gift card screen.
        tv_coin.setText(SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!! + "")
    }

    /**
     * Only defers to the superclass; this screen keeps no banner that needs pausing.
     */
    override fun onPause() {

        super.onPause()
    }

    override fun onDestroy() {

        super.onDestroy()
    }

}
