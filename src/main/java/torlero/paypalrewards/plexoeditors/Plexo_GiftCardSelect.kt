/*
 * Shows a list of gift cards built from two parallel arrays of price labels and coin costs, and
 * lets the user redeem one against a coin balance stored as a string in shared preferences.
 * onCreate binds the views, fills the list, attaches a banner ad and hands the context to
 * AdsConfig. Tapping a row compares the stored balance with that row's cost and opens either a
 * success dialog, after which the cost is subtracted and saved, or a failure dialog. Both dialogs
 * offer a way back to the main screen and a store page. onResume re-reads the balance so the top
 * bar matches storage, and the lifecycle methods forward pause, resume and destroy to the banner.
 */
package torlero.paypalrewards.plexoeditors

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnItemClick

import torlero.paypalrewards.plexoeditors.Plexo_Adapter.Plexo_GiftCardSelect_Adapter

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import unnamed.AdsConfig
import unnamed.AppConstants
import unnamed.SharedPrefsHelper

class Plexo_GiftCardSelect : AppCompatActivity() {

    /**
     * Set to the activity itself in onCreate. The adapter, the banner, the dialogs and every
     * SharedPrefsHelper call here read it, so it must be assigned before setupAdapter runs.
     */
    lateinit var context: Context
    lateinit var adapter: Plexo_GiftCardSelect_Adapter

    /**
     * Assigned only in setupAdBanner. onResume, onPause and onDestroy call it unconditionally, so
     * setupAdBanner must run in onCreate or those calls throw
     * UninitializedPropertyAccessException.
     */
    lateinit var adView: AdView

    //Dialog Options
    lateinit var dialog: Dialog
    /**
     * Each row tap reassigns dialog and these views, so they hold only the most recently built
     * dialog.
     */
    lateinit var tvDesc: TextView
    lateinit var tvMoreCoins: TextView
    lateinit var tvRateUs: TextView

    /**
     * Filled by ButterKnife.bind in onCreate; reading any bound field before that call throws.
     */
    @BindView(R.id.list_giftcard_select)
    lateinit var list_giftcard_select: ListView

    //TopBar Options
    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView
    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.lv_back)
    lateinit var lv_back: LinearLayout

    //Ad-Layout
    @BindView(R.id.rl_banner)
    lateinit var rl_banner: RelativeLayout
    @BindView(R.id.lv_startapp)
    lateinit var lv_startapp: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.plexo_giftcardselect)

        ButterKnife.bind(this)
        context = this

        //Init View Comps
        tv_title.text = "Gift Card"
        setupAdapter()

        //Init Banner Ads
        setupAdBanner()
        initAdSdk()
        
    }

    private fun setupAdapter() {
        // Both arrays are indexed by the same position. onItemClick reads prizeAmounts at the
        // tapped row, so each label must sit at the same index as its cost.
        val priceLabels: Array<String> = AppConstants.priceLabels
        val prizeAmounts: Array<String> = AppConstants.prizeAmounts
        adapter = Plexo_GiftCardSelect_Adapter(context, priceLabels, prizeAmounts)
        list_giftcard_select.adapter = adapter
    }

    //#Ads Widget Functions
    private fun setupAdBanner() {
        // Looks up the same container that is bound to rl_banner and adds the new AdView inside
        // it.
        val layout = findViewById(R.id.rl_banner) as RelativeLayout
        adView = AdView(context)
        adView.setAdSize(AdSize.SMART_BANNER)
        adView.setAdUnitId(AdsConfig.adUnitId)
        layout.addView(adView)
        val adRequest = AdRequest.Builder()
                .build()
        adView.loadAd(adRequest)

        // Show the banner once loaded, fall back to the other ad layout on failure
        adView.setAdListener(object : AdListener(){
            // On failure the banner area is hidden and lv_startapp is shown, and a successful load
            // does the reverse. After the first callback, only one of the two ad areas is visible.
            override fun onAdFailedToLoad(i: Int) {
                rl_banner.visibility = android.view.View.GONE
                lv_startapp.visibility = android.view.View.VISIBLE

            }
            override fun onAdLoaded() {
                lv_startapp.visibility = android.view.View.GONE
                rl_banner.visibility = android.view.View.VISIBLE

            }

            override fun onAdClosed() {

            }
            override fun onAdOpened() {
            }
            override fun onAdLeftApplication() {
            }

        })

    }

    private fun initAdSdk() {
        // Delegates to AdsConfig with this activity's context.
        AdsConfig.showStartAppAd(context)

    }

    /**
     * Only lv_back is registered here, and it finishes this screen.
     */
    @OnClick(R.id.lv_back)
    protected fun onClick(aView: View) {
        when (aView.getId()) {

            //Back
            R.id.lv_back -> finish()

        }
    }


    /**
     * Runs the whole redemption for the tapped row: it reads the balance, compares it with the
     * cost, shows a dialog and, on success only, saves the reduced balance.
     */
    @OnItemClick(R.id.list_giftcard_select)
    internal fun onItemClick(position: Int) {
        // A missing key falls back to "0", giving a balance of 0. toInt throws if the stored text
        // is not an integer, and !! throws if getString returns null.
        val currentCoins: Int = SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!!.toInt()
        val cardPrice: Int = AppConstants.prizeAmounts[position].toInt()
        // The comparison uses >=, so an exact match succeeds. For example, a balance of 300 and a
        // cost of "300" leave 0, while a balance of 250 against 300 takes the failure branch and
        // keeps 250.
        if (currentCoins >= cardPrice) {
            dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The transparent window background lets the dialog layout's own shape show without
            // the default frame.
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.plexo_giftcard_request_success)
            tvDesc = dialog.findViewById(R.id.tv_giftcard_success_desc) as TextView
            tvDesc.setText("Thank You, Your Requested Gift Card was successfully generated. your gift card will send your registered email address after 5 to 6 working days.")
            tvMoreCoins = dialog.findViewById(R.id.tv_giftcard_success_morecoins) as TextView
            tvMoreCoins.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog.dismiss()
                    val intent = Intent(context, Plexo_MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // setFlags replaces the flags set on the previous line, so the intent carries
                    // NEW_TASK and CLEAR_TASK. Together these clear the current task, this screen
                    // included, and start the main screen as its root.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            })
            tvRateUs = dialog.findViewById(R.id.tv_giftcard_success_rateus) as TextView
            tvRateUs.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog.dismiss()
                    // If no app can handle ACTION_VIEW for this URI, startActivity throws
                    // ActivityNotFoundException, and the catch retries with the same intent
                    // wrapped in a chooser.
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), null))
                    }

                }
            })
            // The balance is deducted right after show() returns, whatever the user then does in
            // the dialog.
            dialog.show()
            // For example, a balance of 500 and a cost of 300 save "200".
            val newCoinBalance = currentCoins - cardPrice
            SharedPrefsHelper.saveString(context, AppConstants.appCoinKey, "" + newCoinBalance)
            // Reads back the saved value, so the top bar shows exactly what was stored.
            tv_coin.setText(SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!! + "")
        } else {
            // Failure branch: the balance is never written.
            dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.plexo_giftcard_request_failed)
            tvDesc = dialog.findViewById(R.id.tv_giftcard_failed_desc) as TextView
            tvDesc.setText("You don't have enough coins to get this card at the moment. Required a little bit more efforts and you will get it.")
            tvMoreCoins = dialog.findViewById(R.id.tv_giftcard_failed_morecoins) as TextView
            tvMoreCoins.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog.dismiss()
                    val intent = Intent(context, Plexo_MainActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)
                }
            })
            tvRateUs = dialog.findViewById(R.id.tv_giftcard_failed_rateus) as TextView
            tvRateUs.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    dialog.dismiss()
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                    } catch (anfe: ActivityNotFoundException) {
                        startActivity(Intent.createChooser(Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)), null))
                    }

                }
            })
            dialog.show()
        }
    }


    //#Lifycycle Override Methods
    override fun onResume() {
        adView.resume()
        super.onResume()
        // Refreshing on every resume picks up balance changes made on other screens, such as coins
        // earned from videos.
        tv_coin.setText(SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!! + "")

    }

    override fun onPause() {
        adView.pause()

        super.onPause()
    }

    override fun onDestroy() {
        // Releases the banner's resources before the activity is torn down.
        adView.destroy()

        super.onDestroy()
    }

}
