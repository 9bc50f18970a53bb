/*
 * A lucky-wheel screen that awards coins. A spin picks a prize by weight, rotates the wheel image
 * toward that prize's segment, and then opens a win dialog; confirming the dialog adds the prize
 * amount to the coin balance kept in shared preferences. A cooldown uses two preference keys, a
 * flag and a formatted timestamp. onCreate and the spin button read them through checkSpinTime,
 * which either clears them and spins or shows the time still left. A banner ad is loaded, and a
 * fallback layout replaces it when loading fails.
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
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import torlero.paypalrewards.plexoeditors.Plexo_Receiver.Plexo_Spin_Receiver

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.startapp.android.publish.adsCommon.Ad
import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.VideoListener
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Random

import unnamed.AdsConfig
import unnamed.AppConstants
import unnamed.NetworkUtils
import unnamed.ProgressDialogHelper
import unnamed.SharedPrefsHelper
import unnamed.WeightedAmount

class Plexo_SpinTask : AppCompatActivity() {

    @BindView(R.id.iv_spin_wheel)
    lateinit var iv_spin_wheel: ImageView
    @BindView(R.id.tv_spin_now)
    lateinit var tv_spin_now: TextView
    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView
    @BindView(R.id.lv_back)
    lateinit var lv_back: LinearLayout

    @BindView(R.id.lv_startapp)
    lateinit var lv_startapp: LinearLayout
    @BindView(R.id.rl_banner)
    lateinit var rl_banner: RelativeLayout


    lateinit var context: Context
    /**
     * Start angle for the next animation, kept as the last target modulo 360 so each spin starts
     * where the wheel visibly stopped.
     */
    private var rotation: Float = 0.0f
    private val random = Random()
    lateinit var dialog: Dialog
    lateinit var doneView: TextView
    lateinit var descView: TextView

    lateinit var calendar: Calendar
    lateinit var dateFormat: SimpleDateFormat
    lateinit var timeStamp: String
    lateinit var savedTime: String
    lateinit var diffDateFormat: SimpleDateFormat
    lateinit var startDate: Date
    lateinit var endDate: Date
    /**
     * diffMillis, hours, minutes and seconds are shared by checkSpinTime and showTimeLeftDialog;
     * the dialog overwrites them with the time remaining rather than the time elapsed.
     */
    private var diffMillis: Long = 0
    private var hours: Long = 0
    private var seconds: Long = 0
    private var minutes: Long = 0
    lateinit var adView: AdView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.plexo_spintask)
        ButterKnife.bind(this)
        context = this
        tv_title.text = "Lucky Spin"
        createBanner()
        initAdHelper()
        // A flag of "1" means a cooldown was recorded, so opening the screen checks it right away
        // and either spins or shows the time-left dialog.
        val coinValue = SharedPrefsHelper.getString(context,
                AppConstants.luckyWheelValueKey, "")!!
        if (coinValue.equals("1", ignoreCase = true)) {
            checkSpinTime()
        }

    }

    private fun createBanner() {
        //create a new banner ad
        val bannerLayout = findViewById<View>(R.id.rl_banner) as RelativeLayout
        adView = AdView(context)
        adView.adSize = AdSize.SMART_BANNER
        adView.adUnitId = AdsConfig.adUnitId
        bannerLayout.addView(adView)
        //create ad request builder and load the ad
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        //set ad listener
        adView.adListener = object : AdListener() {
            override fun onAdClosed() {}
            // When the banner cannot load, its container is hidden and the lv_startapp layout is
            // shown in its place; onAdLoaded reverses this.
            override fun onAdFailedToLoad(errorCode: Int) {
                rl_banner.visibility = View.GONE
                lv_startapp.visibility = View.VISIBLE
            }

            override fun onAdLoaded() {
                lv_startapp.visibility = View.GONE
                rl_banner.visibility = View.VISIBLE
            }

            override fun onAdOpened() {}
            override fun onAdLeftApplication() {}
        }
    }


    private fun initAdHelper() {
        AdsConfig.showStartAppAd(context)
    }

    @OnClick(R.id.lv_back, R.id.tv_spin_now)
    protected fun onClick(clickedView: View) {
        when (clickedView.id) {
            R.id.lv_back -> finish()
            R.id.tv_spin_now -> {
                if (NetworkUtils.isOnline(context)) {
                    val coinValue = SharedPrefsHelper.getString(context,
                            AppConstants.luckyWheelValueKey, "")!!
                    // An empty flag means no cooldown is pending, so the wheel spins at once; any
                    // other value goes through the two-hour check.
                    if (coinValue.equals("", ignoreCase = true)) {
                        spinWheel()
                    } else {
                        checkSpinTime()
                    }
                } else {
                    NetworkUtils.showNoInternetToast(context)
                }
            }
        }

    }

    // A new spin is allowed once two hours have passed since the last saved spin time
    private fun checkSpinTime() {
        calendar = Calendar.getInstance()
        // This pattern must match the one used to write luckyWheelTimeKey in showWinDialog. If the
        // saved time is empty or unparseable, parse throws, the exception is only printed, and
        // neither a spin nor a dialog follows.
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        timeStamp = dateFormat.format(calendar.time)
        savedTime = SharedPrefsHelper.getString(context, AppConstants.luckyWheelTimeKey, "")!!
        diffDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        try {
            startDate = diffDateFormat.parse(savedTime)
            endDate = diffDateFormat.parse(timeStamp)
            diffMillis = endDate.time - startDate.time
            seconds = diffMillis / 1000 % 60
            minutes = diffMillis / (60 * 1000) % 60
            // Hours are not reduced modulo 24, so a gap of several days still counts as at least
            // two hours.
            hours = diffMillis / (60 * 60 * 1000)
            // hours is the gap in whole hours. A last spin at 10:15:00 and now
            // 12:20:30 on the same day gives 7,530,000 ms, or 2 h 5 min 30 s. The wait is over, so
            // both keys are cleared before spinning.
            if (hours >= 2) {
                SharedPrefsHelper.saveString(context,
                        AppConstants.luckyWheelValueKey, "")
                SharedPrefsHelper.saveString(context,
                        AppConstants.luckyWheelTimeKey, "")
                spinWheel()
            } else {
                showTimeLeftDialog(hours, minutes, seconds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun spinWheel() {
        var previous = 0.0
        // Math.random gives a value in [0, 1), and prizes are walked with a running sum of
        // weights. With weights 0.5, 0.3 and 0.2 and a roll of 0.65, the sum reaches 0.5 (no) and
        // then 0.8 (yes), so the second prize is picked.
        val roll = Math.random()
        // Preset to the first prize, which stays selected if the roll is not below the running
        // total for any prize.
        selectedPrize = prizes[0]
        for (prize in prizes) {
            previous += prize.weight.toDouble()
            if (roll < previous) {
                selectedPrize = prize
                break
            }
        }
        // three full turns, ending on the selected prize's segment
        val degrees = -(prizes.indexOf(selectedPrize) * 360 / prizes.size) + 360 * 3 - 360 / prizes.size
        val rotate = RotateAnimation(rotation, degrees.toFloat(),
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // Filling after keeps the wheel drawn at its final angle once the animation ends, instead
        // of snapping back.
        rotate.setFillEnabled(true)
        rotate.setFillBefore(true)
        rotate.setFillAfter(true)
        // Duration is random between 1500 and 6499 ms.
        rotate.duration = (random.nextInt(5000) + 1500).toLong()
        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                showWinDialog()
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        iv_spin_wheel.startAnimation(rotate)
        // For the 945-degree example this stores 225, the same visible angle, so the next spin
        // starts without a jump.
        rotation = (degrees % 360).toFloat()
    }

    private fun showWinDialog() {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.plexo_spintask_win)
        dialog.setCancelable(false)
        descView = dialog.findViewById<View>(R.id.tv_win_desc) as TextView
        descView.text = "You Have Earn + ${selectedPrize!!.amount} Coins"
        doneView = dialog.findViewById<View>(R.id.tv_win_done) as TextView
        doneView.setOnClickListener {
            val videoValue = SharedPrefsHelper.getString(context,
                    AppConstants.wheelValueKey, "")!!
            // The wheelValueKey flag alternates between wins. A "1" sets it to "0", records the
            // cooldown and starts the alarm. Any other value shows a rewarded video and sets it to
            // "1", so no cooldown is recorded on that win.
            if (videoValue.equals("1", ignoreCase = true)) {
                SharedPrefsHelper.saveString(context,
                        AppConstants.wheelValueKey, "0")
                calendar = Calendar.getInstance()
                dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                timeStamp = dateFormat.format(calendar.time)
                SharedPrefsHelper.saveString(context,
                        AppConstants.luckyWheelValueKey, "1")
                SharedPrefsHelper.saveString(context,
                        AppConstants.luckyWheelTimeKey, timeStamp)
                // The receiver component is enabled before the alarm is set. The alarm fires at
                // once and then every 1000 ms. Request code 0 and flags 0 give an equal
                // PendingIntent on later wins, so a later setRepeating replaces the earlier alarm.
                context.packageManager.setComponentEnabledSetting(ComponentName(context, Plexo_Spin_Receiver::class.java),
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
                val am = context.getSystemService(ALARM_SERVICE) as AlarmManager
                val intent = Intent(context, Plexo_Spin_Receiver::class.java)
                val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0)
                am.setRepeating(AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis(), 1000, pendingIntent)
                dialog.dismiss()
                initAdHelper()
            } else {
                loadRewardedVideo()
                SharedPrefsHelper.saveString(context,
                        AppConstants.wheelValueKey, "1")
                dialog.dismiss()
            }
            // Runs after either branch, so every confirmed win adds its amount. A stored balance
            // that is not an integer makes toInt throw.
            val coinValue = SharedPrefsHelper.getString(context,
                    AppConstants.appCoinKey, "0")!!.toInt()
            val newValue = coinValue + selectedPrize!!.amount
            SharedPrefsHelper.saveString(context, AppConstants.appCoinKey, newValue.toString() + "")
            tv_coin.text = SharedPrefsHelper.getString(context,
                    AppConstants.appCoinKey, "0")!!
        }
        dialog.show()
    }

    /**
     * The progress dialog stays up until AdLoadListener reports that the ad was received or that
     * it failed.
     */
    private fun loadRewardedVideo() {
        ProgressDialogHelper.show(context)
        val startAppAd = StartAppAd(context)
        startAppAd.setVideoListener(VideoCompletionListener)
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, AdLoadListener(startAppAd))
    }

    private object VideoCompletionListener : VideoListener {
        override fun onVideoCompleted() {
        }
    }

    /**
     * Holds the StartAppAd instance it was created with, so the same object that loaded the ad is
     * the one that shows it.
     */
    private class AdLoadListener(private val startAppAd: StartAppAd) : AdEventListener {
        override fun onReceiveAd(ad: Ad) {
            startAppAd.showAd()
            ProgressDialogHelper.hide()
        }

        override fun onFailedToReceiveAd(ad: Ad) {
            ProgressDialogHelper.hide()
        }
    }

    /**
     * Remaining wait is found by parsing the elapsed time and "02:00:00" as times of day in one
     * format and subtracting. For an elapsed 0:45:10, 7,200 s minus 2,710 s is 4,490 s, shown as 1
     * : 14 : 50. Callers pass values under two hours, so the difference stays positive.
     */
    private fun showTimeLeftDialog(hours: Long, minutes: Long, sec: Long) {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.plexo_spintask_timeleft)
        dialog.setCancelable(false)
        descView = dialog.findViewById<View>(R.id.tv_time_left_desc) as TextView
        doneView = dialog.findViewById<View>(R.id.tv_time_left_done) as TextView

        timeStamp = "02:00:00"
        savedTime = "$hours:$minutes:$sec"
        dateFormat = SimpleDateFormat("HH:mm:ss")
        try {
            startDate = dateFormat.parse(savedTime)
            endDate = dateFormat.parse(timeStamp)
            diffMillis = endDate.time - startDate.time
            seconds = diffMillis / 1000 % 60
            // The parameters shadow the fields of the same names, so this. is needed to store the
            // remaining time in the fields.
            this.minutes = diffMillis / (60 * 1000) % 60
            this.hours = diffMillis / (60 * 60 * 1000) % 24
            descView.text = "Sorry! try to some times\n${this.hours} : ${this.minutes} : $seconds"

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Closing the dialog also finishes the activity, so the user leaves the screen instead of
        // spinning again.
        doneView.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        dialog.show()
    }

    /**
     * The coin text is reloaded on every resume, so changes to the balance made elsewhere show
     * when the user returns.
     */
    override fun onResume() {
        // The banner is paused, resumed and destroyed along with the activity through onPause,
        // onResume and onDestroy.
        adView.resume()
        super.onResume()
        tv_coin.text = SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!!
    }

    override fun onPause() {
        adView.pause()
        super.onPause()
    }

    override fun onDestroy() {
        adView.destroy()
        super.onDestroy()
    }


    /**
     * Companion state is shared by every instance of the screen. The prize list is filled once
     * when the class is initialised, and selectedPrize is written by spinWheel and read by the win
     * dialog.
     */
    companion object {
        private var selectedPrize: WeightedAmount? = null
        private val prizes = ArrayList<WeightedAmount>()

        init {
            prizes.addAll(WeightedAmount.createDefaultList())
        }
    }
}
