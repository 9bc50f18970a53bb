/*
 * Shows an invite screen that shares a fixed promotional message plus this app's store link,
 * either to one of three specific social app packages, to any app through a chooser, or to the
 * clipboard. onCreate binds the views, starts the banner, calls AdsConfig.showStartAppAd and
 * builds shareBody, which every click branch reads, so it must finish before any tap is handled.
 * The banner listener swaps between the banner container and a fallback layout depending on
 * whether the ad loads. onResume refreshes the coin balance from shared preferences, and the
 * lifecycle callbacks forward resume, pause and destroy to the same AdView.
 */
package torlero.paypalrewards.plexoeditors

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.ImageView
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
import unnamed.CustomToast
import unnamed.NetworkUtils
import unnamed.SharedPrefsHelper

class Plexo_InviteFriends : AppCompatActivity() {

    /**
     * Set to the activity itself in onCreate, before setupAdView runs, because the AdView is
     * constructed with it.
     */
    lateinit var context: Context

    @BindView(R.id.tv_title) lateinit var tv_title: TextView
    @BindView(R.id.lv_back) lateinit var lv_back: LinearLayout
    @BindView(R.id.tv_coin)lateinit var tv_coin: TextView
    @BindView(R.id.rl_banner)lateinit var rl_banner: RelativeLayout
    @BindView(R.id.lv_startapp)lateinit var lv_startapp: LinearLayout
    @BindView(R.id.tv_invitecode)lateinit var tv_invitecode: TextView
    @BindView(R.id.iv_copy_invitecode)lateinit var iv_copy_invitecode: ImageView
    @BindView(R.id.iv_facebook) lateinit var iv_facebook: ImageView
    @BindView(R.id.iv_twitter)lateinit var iv_twitter: ImageView
    @BindView(R.id.iv_whatsapp)lateinit var iv_whatsapp: ImageView
    @BindView(R.id.iv_moreapps)lateinit var iv_moreapps: ImageView
    /**
     * Created in code rather than bound, so it exists only after setupAdView; onResume, onPause
     * and onDestroy all dereference it.
     */
    lateinit var adView: AdView
    /**
     * Built once at the end of onCreate; each share branch appends two newlines and the store URL
     * to it, while the copy branch uses it unchanged.
     */
    lateinit var shareBody: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.plexo_invitefriends)
        ButterKnife.bind(this)
        // Must come before setupAdView, which reads context; reading an unset lateinit would
        // throw.
        context = this
        tv_title.setText("Invite Friends")
        setupAdView()
        initializeAds()
        // Layout of the message: app name, newline, a sentence carrying the fixed invite code,
        // newline, then a trailing prompt that the share branches complete with the store link.
        shareBody = resources.getString(R.string.app_name) + "\n" + "Enter this Invitation Code \"" + "PAY87CA" + "\" Our Best Online Cash King - Earn Free Paypal Cash Application for Android. Install application within using this code get 250 Bonus Coins." + "\n" + "Get it here:-"
    }

    private fun setupAdView() {
        val rlBanner = findViewById<View>(R.id.rl_banner)
        adView = AdView(context)
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.adUnitId = AdsConfig.adUnitId
        (rlBanner as RelativeLayout).addView(adView)
        // Loading is asynchronous; the listener registered below decides which container is
        // visible once a result arrives.
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        adView.setAdListener(object : AdListener() {
            // On any error code the banner area collapses and the fallback layout lv_startapp is
            // shown instead.
            override fun onAdFailedToLoad(i: Int) {
                rl_banner.visibility = View.GONE
                lv_startapp.visibility = View.VISIBLE
            }

            // Banner is ready: show it in place of the fallback layout
            override fun onAdLoaded() {
                lv_startapp.visibility = View.GONE
                rl_banner.visibility = View.VISIBLE
            }

            // Close, open and leave-application events change nothing on this screen.
            override fun onAdClosed() {

            }

            override fun onAdOpened() {
            }

            override fun onAdLeftApplication() {
            }
        })
    }

    private fun initializeAds() {
        AdsConfig.showStartAppAd(context)
    }

    /**
     * ButterKnife routes taps on these five image views to one handler, and the view id picks the
     * branch.
     */
    @OnClick(R.id.iv_facebook, R.id.iv_twitter, R.id.iv_whatsapp, R.id.iv_moreapps, R.id.iv_copy_invitecode)
    internal fun onClick(aView: View) {
        when (aView.id) {
            // Each of the three targeted branches checks connectivity first, then whether the
            // package is installed, and only then sends a plain-text ACTION_SEND pinned to that
            // package with setPackage, so no chooser appears; otherwise an error toast shows for
            // 4000 ms.
            R.id.iv_facebook ->
                if (NetworkUtils.isOnline(context)) {
                    if (isPackageInstalled("com.facebook.katana")) {
                        val i = Intent(Intent.ACTION_SEND)
                        i.type = "text/plain"
                        i.setPackage("com.facebook.katana")
                        // The appended link is the store details URL ending in this app's own
                        // package name from getPackageName().
                        i.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName())
                        startActivity(i)
                    } else
                        CustomToast.makeToast(context, "Facebook have not been installed.", 4000, CustomToast.errorType, true).show()
                } else
                    NetworkUtils.showNoInternetToast(context)

            R.id.iv_whatsapp ->
                if (NetworkUtils.isOnline(context)) {
                    if (isPackageInstalled("com.whatsapp")) {
                        val i = Intent(Intent.ACTION_SEND)
                        i.type = "text/plain"
                        i.setPackage("com.whatsapp")
                        i.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName())
                        startActivity(i)
                    } else
                        CustomToast.makeToast(context, "Whatsapp have not been installed.", 4000, CustomToast.errorType, true).show()
                } else
                    NetworkUtils.showNoInternetToast(context)

            R.id.iv_twitter ->
                if (NetworkUtils.isOnline(context)) {
                    if (isPackageInstalled("com.twitter.android")) {
                        val i = Intent(Intent.ACTION_SEND)
                        i.type = "text/plain"
                        i.setPackage("com.twitter.android")
                        i.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName())
                        startActivity(i)
                    } else
                        CustomToast.makeToast(context, "Twitter have not been installed.", 4000, CustomToast.errorType, true).show()
                } else
                    NetworkUtils.showNoInternetToast(context)

            // No package is set here, so createChooser lets the user pick any app that handles
            // text/plain; the subject extra carries the app name.
            R.id.iv_moreapps ->
                if (NetworkUtils.isOnline(context)) {
                    val share = Intent(Intent.ACTION_SEND)
                    share.type = "text/plain"
                    share.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                    share.putExtra(Intent.EXTRA_TEXT, shareBody + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName())
                    startActivity(Intent.createChooser(share, resources.getString(R.string.app_name)))
                } else
                    NetworkUtils.showNoInternetToast(context)

            // No connectivity check: copying works offline and puts the whole shareBody on the
            // clipboard, without the store link.
            R.id.iv_copy_invitecode -> {
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText(("Copy Invite Code Successfully"), shareBody)
                clipboard.setPrimaryClip(clip)
                CustomToast.makeToast(context, "Copy Invite Code Successfully", 4000, CustomToast.successType, true).show()
            }
        }
    }

    /**
     * Returns true when getPackageInfo finds the package and false when it throws
     * NameNotFoundException; the GET_ACTIVITIES flag affects only what is returned, not the
     * result.
     */
    private fun isPackageInstalled(packagename: String): Boolean {
        val pm = packageManager
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES)
            return true
        } catch (e: PackageManager.NameNotFoundException) {
            return false
        }

    }

    override fun onResume() {
        adView.resume()
        super.onResume()
        // Read on every resume so a balance changed on another screen shows here; "0" is used when
        // nothing is stored under AppConstants.appCoinKey.
        tv_coin.text=""+ SharedPrefsHelper.getString(context, AppConstants.appCoinKey,"0")!!
    }

    override fun onPause() {
        adView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        // Releases the banner created in setupAdView when the activity ends.
        adView.destroy()
        super.onDestroy()
    }
}
