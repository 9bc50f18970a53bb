/*
 * An activity that grants a random coin bonus once per day, keeping a claimed flag, the claim time
 * and the coin total in SharedPrefsHelper. onCreate draws the amount and, if a claim is already
 * recorded, goes straight to claimBonus; tapping the bonus button does the same after a network
 * check. claimBonus asks refreshTimeDiff for the time elapsed since the stored claim, then shows
 * either the win dialog or a countdown dialog. The win dialog's Done button records the claim,
 * adds the coins and schedules a repeating daily alarm for Plexo_DailyBonus_Receiver. A banner ad
 * swaps with a fallback layout depending on whether it loads.
 */
package torlero.paypalrewards.plexoeditors

import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import torlero.paypalrewards.plexoeditors.Plexo_Receiver.Plexo_DailyBonus_Receiver

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

import unnamed.AdsConfig
import unnamed.AppConstants
import unnamed.NetworkUtils
import unnamed.SharedPrefsHelper

class Plexo_DailyBonus : AppCompatActivity() {

    @BindView(R.id.lv_back)
    lateinit var lv_back: LinearLayout
    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView
    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.tv_dailybonus)
    lateinit var tv_dailybonus: TextView
    @BindView(R.id.lv_startapp)
    lateinit var lv_startapp: LinearLayout

    lateinit var context: Context
    lateinit var dialog: Dialog
    lateinit var tvDone: TextView
    lateinit var tvDesc: TextView

    lateinit var calendar: Calendar
    lateinit var dateFormat: SimpleDateFormat
    lateinit var currentTimeText: String
    lateinit var storedTimeText: String

    lateinit var diffDateFormat: SimpleDateFormat
    lateinit var storedDate: Date
    lateinit var currentDate: Date

    @BindView(R.id.rl_banner)
    lateinit var rl_banner: RelativeLayout
    /**
     * Written by refreshTimeDiff as elapsed time and then overwritten by showTimeLeftDialog with
     * remaining time, so claimBonus must call refreshTimeDiff before reading them. If parsing
     * fails, they keep their earlier values, which start at 0.
     */
    private var days: Long = 0
    private var hours: Long = 0
    private var minutes: Long = 0
    private var seconds: Long = 0
    private var diff: Long = 0
    /**
     * Drawn once per activity creation, so the win dialog and the saved total always use the same
     * amount.
     */
    var coins: Int = 0
        private set

    lateinit var random: Random
    /**
     * Seven possible amounts, each equally likely to be picked.
     */
    private val coinsList = ArrayList<Int>()

    lateinit var adView: AdView

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.plexo_dailybonus)
        ButterKnife.bind(this)
        context = this

        tv_title.text = "Daily Bonus Task"

        setupAdBanner()
        initAdSdk()

        //Set Daily Bonus Coins Randomly
        coinsList.add(10)
        coinsList.add(20)
        coinsList.add(30)
        coinsList.add(40)
        coinsList.add(100)
        coinsList.add(150)
        coinsList.add(200)

        random = Random()
        // nextInt(size) returns 0 to 6, so index 4 yields 100 coins.
        coins = coinsList[random.nextInt(coinsList.size)]

        val isBonusClaimed = SharedPrefsHelper.getString(context,
                AppConstants.bonusTaskValueKey, "")!!
        // A stored "1" means an earlier claim exists, so opening the screen at once shows either
        // the countdown or a fresh win dialog.
        if (isBonusClaimed.equals("1", ignoreCase = true)) {
            claimBonus()
        }
    }

    private fun setupAdBanner() {
        val bannerLayout = findViewById<View>(R.id.rl_banner)
        adView = AdView(context)
        adView.adSize = AdSize.SMART_BANNER
        adView.adUnitId = AdsConfig.adUnitId
        (bannerLayout as RelativeLayout).addView(adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        // Show the fallback layout when the banner fails to load
        adView.setAdListener(object : AdListener() {
            // On failure the fallback layout is shown and the banner hidden. On load the reverse
            // happens, so only one of them is visible.
            override fun onAdFailedToLoad(errorCode: Int) {
                lv_startapp.visibility = View.VISIBLE
                rl_banner.visibility = View.GONE
            }

            override fun onAdLoaded() {
                lv_startapp.visibility = View.GONE
                rl_banner.visibility = View.VISIBLE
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
        AdsConfig.showStartAppAd(context)
    }

    @OnClick(R.id.tv_dailybonus, R.id.lv_back)
    protected fun onClick(view: View) {
        when (view.id) {
            R.id.lv_back -> {
                finish()
            }

            R.id.tv_dailybonus ->
                if (NetworkUtils.isOnline(context)) {
                    val isBonusClaimed = SharedPrefsHelper.getString(context,
                            AppConstants.bonusTaskValueKey, "")!!
                    // An empty flag means no claim is recorded, either never or cleared by
                    // claimBonus, so the bonus is granted without a time check. Any other value
                    // goes through claimBonus.
                    if (isBonusClaimed.equals("", ignoreCase = true)) {
                        showWinDialog()
                    } else {
                        claimBonus()
                    }
                } else {
                    NetworkUtils.showNoInternetToast(context)
                }
        }
    }

    private fun claimBonus() {
        refreshTimeDiff()

        try {
            // A new bonus is available once a full day has passed since the last claim
            if (days >= 1) {
                // Both keys are cleared before the dialog shows. If Done is never tapped, the next
                // visit therefore finds an empty flag and offers the bonus again.
                SharedPrefsHelper.saveString(context,
                        AppConstants.bonusTaskValueKey, "")
                SharedPrefsHelper.saveString(context,
                        AppConstants.bonusTaskTimeKey, "")
                showWinDialog()

            } else {
                // Passes elapsed hours, minutes and seconds, which showTimeLeftDialog turns into
                // the time remaining.
                showTimeLeftDialog(hours, minutes, seconds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The remaining time is found by parsing "24:00:00" and the elapsed time with the same
     * HH:mm:ss pattern and subtracting. For 5:30:15 elapsed, diff is 18h 29m 45s, giving 18 : 29 :
     * 45.
     */
    private fun showTimeLeftDialog(hours: Long, minutes: Long, seconds: Long) {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.plexo_dailybonus_timeleft)
        // The dialog can't be cancelled, so only Done closes it, and Done also finishes the
        // activity.
        dialog.setCancelable(false)

        tvDesc = dialog.findViewById<View>(R.id.tv_time_left_desc) as TextView
        currentTimeText = "24:00:00"
        storedTimeText =
            hours.toString() + ":" + minutes + ":" + seconds

        diffDateFormat = SimpleDateFormat("HH:mm:ss")


        try {
            storedDate = diffDateFormat.parse(storedTimeText)
            currentDate = diffDateFormat.parse(currentTimeText)

            /*
             * 1 second - 1000 millisecond 1 minute - 60000 millisecond 1 hour -
             * 3600000 millisecond 1 day - 86400000 millisecond
             */
            diff = currentDate.time - storedDate.time

            // Assigns the fields, replacing the elapsed values from refreshTimeDiff with the
            // remaining ones.
            this.seconds = diff / 1000 % 60
            this.minutes = diff / (60 * 1000) % 60
            this.hours = diff / (60 * 60 * 1000) % 24


            tvDesc.text = "Try to next daily bonus after\n" + this.hours + " : " + this.minutes + " : " + this.seconds

        } catch (e: Exception) {
            e.printStackTrace()
        }

        tvDone = dialog.findViewById<View>(R.id.tv_time_left_done) as TextView
        tvDone.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }

    /**
     * Shows the amount drawn in onCreate. Nothing is saved until Done is tapped.
     */
    private fun showWinDialog() {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.plexo_dailybonus_win)
        dialog.setCancelable(false)

        tvDesc = dialog.findViewById<View>(R.id.tv_win_desc) as TextView
        tvDesc.text = "You have earn $coins Coins"

        tvDone = dialog.findViewById<View>(R.id.tv_win_done) as TextView
        tvDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                dialog.dismiss()
                // The timestamp must use the same MM/dd/yyyy HH:mm:ss pattern as refreshTimeDiff,
                // or the later parse fails.
                calendar = Calendar.getInstance()
                dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                currentTimeText = dateFormat.format(calendar.time)

                SharedPrefsHelper.saveString(context,
                        AppConstants.bonusTaskValueKey, "1")
                SharedPrefsHelper.saveString(context,
                        AppConstants.bonusTaskTimeKey, currentTimeText)

                // The total is stored as a decimal string. With the "0" default a first award of
                // 30 stores "30".
                var totalCoins = Integer.parseInt(SharedPrefsHelper.getString(context,
                        AppConstants.appCoinKey, "0"))
                totalCoins += coins
                SharedPrefsHelper.saveString(context,
                        AppConstants.appCoinKey, totalCoins.toString() + "")

                tv_coin.text = "" + SharedPrefsHelper.getString(context,
                        AppConstants.appCoinKey, "0")!!

                // Enable the receiver and schedule the repeating daily bonus alarm
                context.packageManager.setComponentEnabledSetting(ComponentName(context, Plexo_DailyBonus_Receiver::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)

                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmIntent = Intent(applicationContext, Plexo_DailyBonus_Receiver::class.java)
                // The same intent, request code and flags give an equal PendingIntent, so
                // setRepeating replaces any earlier alarm instead of adding another.
                val pendingIntent = PendingIntent.getBroadcast(applicationContext, 0,
                        alarmIntent, 0)
                // RTC_WAKEUP uses wall-clock time and wakes the device. The first broadcast is due
                // immediately, then one every INTERVAL_DAY.
                alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(),
                        AlarmManager.INTERVAL_DAY, pendingIntent)
            }
        })
        dialog.show()
    }

    /**
     * Splits the time since the stored claim into whole days plus the remainder. For 26h 5m 10s,
     * diff is 93,910,000 ms, giving days 1, hours 2 (26 % 24), minutes 5 and seconds 10.
     */
    private fun refreshTimeDiff() {
        calendar = Calendar.getInstance()
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        currentTimeText = dateFormat.format(calendar.time)

        storedTimeText = SharedPrefsHelper.getString(context,
                AppConstants.bonusTaskTimeKey, "")!!

        diffDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")

        try {
            // An empty or malformed stored time makes parse throw. The exception is caught, and
            // the fields keep their previous values.
            storedDate = diffDateFormat.parse(storedTimeText)
            currentDate = diffDateFormat.parse(currentTimeText)

            diff = currentDate.time - storedDate.time

            seconds = diff / 1000 % 60
            minutes = diff / (60 * 1000) % 60
            hours = diff / (60 * 60 * 1000) % 24
            days = diff / (24 * 60 * 60 * 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Reloads the coin total on every resume, so the display matches the stored value after
     * returning to the screen.
     */
    override fun onResume() {
        adView.resume()
        super.onResume()
        tv_coin.text = "" + SharedPrefsHelper.getString(context,
                AppConstants.appCoinKey, "0")!!
    }

    public override fun onPause() {
        adView.pause()
        super.onPause()
    }

    public override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }
}
