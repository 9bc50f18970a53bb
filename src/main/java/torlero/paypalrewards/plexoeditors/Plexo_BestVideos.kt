/*
 * Runs a rewarded-video flow gated by SharedPreferences. When the device is online, a tap on
 * tv_bestvideo either starts showRewardAd if no wait is pending or calls updateTimer. updateTimer
 * measures the time since the stored reward timestamp and then either clears the wait and plays
 * another video or opens a dialog showing the time remaining. A completed video opens a win dialog
 * whose Done button stores the wait, adds the coins, enables Plexo_BestVideo_Receiver and
 * schedules a repeating alarm for it. The date and duration fields are scratch state shared by
 * updateTimer and showTimeLeftDialog.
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
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import torlero.paypalrewards.plexoeditors.Plexo_Receiver.Plexo_BestVideo_Receiver

import com.startapp.android.publish.adsCommon.StartAppAd
import com.startapp.android.publish.adsCommon.VideoListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import unnamed.AdsConfig
import unnamed.AppConstants
import unnamed.NetworkUtils
import unnamed.ProgressDialogHelper
import unnamed.SharedPrefsHelper

/**
 * Rewarded video screen. One completed video credits AppConstants.bestVideoCoins, then a one-hour
 * wait applies. epicVideoValueKey holds "1" while waiting and epicVideoTimeKey holds when the
 * reward was given.
 */
class Plexo_BestVideos : AppCompatActivity() {

    lateinit var context: Context

    @BindView(R.id.tv_title)
    lateinit var tv_title: TextView
    @BindView(R.id.tv_bestvideo)
    lateinit var tv_bestvideo: TextView
    @BindView(R.id.tv_coin)
    lateinit var tv_coin: TextView
    @BindView(R.id.lv_back)
    lateinit var lv_back: LinearLayout
    /**
     * dialog, tvDesc and tvDone are reassigned each time a win or time-left dialog is built, so
     * they refer only to the most recent one.
     */
    lateinit var dialog: Dialog
    lateinit var tvDesc: TextView
    lateinit var tvDone: TextView
    lateinit var calendar: Calendar
    lateinit var simpleDateFormat: SimpleDateFormat
    lateinit var currentTimeText: String
    lateinit var storedTimeText: String
    lateinit var diffDateFormat: SimpleDateFormat
    lateinit var storedDate: Date
    lateinit var currentDate: Date
    /**
     * These hold the results of the last date difference. They start at 0 and keep their previous
     * values when a parse fails, and updateTimer's decision then reads those values.
     */
    private var diffMillis: Long = 0
    private var seconds: Long = 0
    private var minutes: Long = 0
    private var hours: Long = 0
    private var days: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.plexo_bestvideos)
        ButterKnife.bind(this)
        context = this
        tv_title.text = "Best Video"
        initAds()


        // Reopening the screen while a wait is stored runs the check at once, so the user gets
        // either a fresh video or the time left without tapping.
        if (SharedPrefsHelper.getString(context, AppConstants.epicVideoValueKey, "")!!.equals("1", ignoreCase = true)) {
            updateTimer()
        }
    }

    private fun initAds() {
        AdsConfig.showStartAppAd(context)
    }

    @OnClick(R.id.tv_bestvideo, R.id.lv_back)
    protected fun onClick(v: View) {
        when (v.id) {
            R.id.lv_back -> finish()
            R.id.tv_bestvideo -> {
                if (NetworkUtils.isOnline(context)) {
                    // An empty value means no wait is pending; any other value, normally "1", goes
                    // through updateTimer.
                    if (SharedPrefsHelper.getString(context, AppConstants.epicVideoValueKey, "")!!.equals("", ignoreCase = true)) {
                        showRewardAd()
                    } else {
                        updateTimer()
                    }
                } else {
                    NetworkUtils.showNoInternetToast(context)
                }
            }
        }
    }

    private fun showRewardAd() {
        // The progress dialog shown here is hidden by RewardAdListener when the ad loads or fails
        // to load.
        ProgressDialogHelper.show(context)

        val startAppAd = StartAppAd(context)
        startAppAd.setVideoListener(object : VideoListener {
            // Only a completed video builds the win dialog, and coins are credited when Done is
            // tapped, not when the video ends.
            override fun onVideoCompleted() {
                dialog = Dialog(context)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.plexo_bestvideos_win)
                // Because the dialog is not cancelable, back cannot dismiss it and skip the Done
                // handler that records the reward.
                dialog.setCancelable(false)
                tvDone = dialog.findViewById<View>(R.id.tv_win_done) as TextView
                tvDone.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        dialog.dismiss()

                        calendar = Calendar.getInstance()
                        // This uses the same pattern that updateTimer parses with, so the stored
                        // text can be read back there.
                        simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
                        currentTimeText = simpleDateFormat.format(calendar.time)

                        SharedPrefsHelper.saveString(context, AppConstants.epicVideoValueKey, "1")
                        SharedPrefsHelper.saveString(context, AppConstants.epicVideoTimeKey, currentTimeText)

                        // Coins are stored as text. For example, if the stored value were "40" and
                        // bestVideoCoins 10, "50" would be saved. A stored value that is not an
                        // integer makes parseInt throw.
                        val currentCoins = Integer.parseInt(SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")) + AppConstants.bestVideoCoins
                        SharedPrefsHelper.saveString(context, AppConstants.appCoinKey, "" + currentCoins)
                        tv_coin.text = "" + SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!!
                        val receiver = ComponentName(context, Plexo_BestVideo_Receiver::class.java)

                        // The receiver component is enabled before the alarm that targets it is
                        // scheduled; DONT_KILL_APP keeps the running process alive through the
                        // change.
                        context.packageManager.setComponentEnabledSetting(receiver,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                                PackageManager.DONT_KILL_APP)

                        val alarm = getSystemService(Context.ALARM_SERVICE) as AlarmManager

                        val alarmIntent = Intent(applicationContext, Plexo_BestVideo_Receiver::class.java)
                        // With request code 0 and flags 0, a later call with an equal intent gets
                        // the same PendingIntent, so scheduling again replaces this alarm rather
                        // than adding a second one.
                        val pending = PendingIntent.getBroadcast(applicationContext, 0, alarmIntent, 0)

                        // The alarm first fires immediately and then repeats every 1000 ms, waking
                        // the device because the type is RTC_WAKEUP.
                        alarm.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000, pending)
                        initAds()
                    }
                })
                dialog.show()
            }
        })
        startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, RewardAdListener(startAppAd))
    }

    private fun updateTimer() {
        calendar = Calendar.getInstance()
        simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        currentTimeText = simpleDateFormat.format(calendar.time)

        // An empty stored time makes the parse below throw; the exception is caught and the
        // scratch fields keep their earlier values.
        storedTimeText = SharedPrefsHelper.getString(context, AppConstants.epicVideoTimeKey, "")!!

        diffDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        try {
            storedDate = diffDateFormat.parse(storedTimeText)
            currentDate = diffDateFormat.parse(currentTimeText)

            diffMillis = currentDate.time - storedDate.time

            // Example: a difference of 5,430,000 ms (1 h 30 min 30 s) gives seconds 30, minutes
            // 30, hours 1 and days 0. Hours wraps at 24, so whole days appear only in days.
            seconds = diffMillis / 1000 % 60
            minutes = diffMillis / (60 * 1000) % 60
            hours = diffMillis / (60 * 60 * 1000) % 24
            days = diffMillis / (24 * 60 * 60 * 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Both terms are needed: exactly 24 h elapsed gives hours 0 but days 1. A negative
            // difference, such as after the clock is set back, leaves both below 1 and shows the
            // time-left dialog.
            if (hours >= 1 || days >= 1) {
                // Clearing both keys before the new video lets its completion store a fresh
                // timestamp, and if the load fails, the next tap goes straight to showRewardAd.
                SharedPrefsHelper.saveString(context, AppConstants.epicVideoValueKey, "")
                SharedPrefsHelper.saveString(context, AppConstants.epicVideoTimeKey, "")
                showRewardAd()
            } else {
                showTimeLeftDialog(hours, minutes, seconds)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun showTimeLeftDialog(elapsedHours: Long, elapsedMinutes: Long, elapsedSeconds: Long) {
        dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(R.layout.plexo_bestvideos_timeleft)
        dialog.setCancelable(false)
        tvDesc = dialog.findViewById<View>(R.id.tv_time_left_desc) as TextView

        // The elapsed time is subtracted from one hour, with both parsed as HH:mm:ss times of day.
        // For example, elapsed 0:20:15 leaves 2,385,000 ms, which is shown as 0 : 39 : 45.
        currentTimeText = "01:00:00"
        storedTimeText = "" + elapsedHours + ":" + elapsedMinutes + ":" + elapsedSeconds
        diffDateFormat = SimpleDateFormat("HH:mm:ss")

        // Remaining time until one hour has passed; falls back to the elapsed values if parsing fails
        var hours = elapsedHours
        // These locals shadow the hours, minutes and seconds fields, so the values updateTimer
        // read from those fields are not changed here.
        var minutes = elapsedMinutes
        var seconds = elapsedSeconds
        try {
            storedDate = diffDateFormat.parse(storedTimeText)
            currentDate = diffDateFormat.parse(currentTimeText)

            diffMillis = currentDate.time - storedDate.time

            seconds = diffMillis / 1000 % 60
            minutes = diffMillis / (60 * 1000) % 60
            hours = diffMillis / (60 * 60 * 1000) % 24
            days = diffMillis / (24 * 60 * 60 * 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The values are not zero-padded, so 5 minutes and 3 seconds shows as 0 : 5 : 3.
        tvDesc.setText("Try to watch next video after\n" + hours + " : " + minutes + " : " + seconds)
        tvDone = dialog.findViewById<View>(R.id.tv_time_left_done) as TextView
        tvDone.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Done closes the activity as well as the dialog.
                finish()
                dialog.dismiss()
            }
        })
        dialog.show()
    }


    override fun onResume() {
        super.onResume()
        // The balance is read again on each resume, so it reflects coins saved while the screen
        // was in the background.
        tv_coin.text = "" + SharedPrefsHelper.getString(context, AppConstants.appCoinKey, "0")!!
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
