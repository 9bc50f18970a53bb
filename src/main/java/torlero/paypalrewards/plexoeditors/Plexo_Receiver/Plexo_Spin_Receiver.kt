/*
 * Posts a lucky-spin reminder once the time stored under luckyWheelTimeKey is at least two hours
 * old. On boot, onReceive re-arms a repeating alarm aimed back at this receiver while
 * luckyWheelValueKey holds "1". Every call, boot or alarm tick, then compares the current time
 * with the stored one. Past the threshold it clears luckyWheelValueKey, luckyWheelTimeKey and
 * wheelValueKey, disables itself, cancels its alarm and posts a notification that opens
 * Plexo_MainActivity. All its state lives in SharedPrefsHelper under AppConstants keys.
 */
package torlero.paypalrewards.plexoeditors.Plexo_Receiver

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat
import torlero.paypalrewards.plexoeditors.Plexo_MainActivity
import torlero.paypalrewards.plexoeditors.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import unnamed.AppConstants
import unnamed.SharedPrefsHelper

/**
 * A single onReceive serves both the boot broadcast and this receiver's own alarm ticks. The
 * intent action is the only thing that tells them apart.
 */
class Plexo_Spin_Receiver : BroadcastReceiver() {

    //BroadCast Receiver
    lateinit var launchIntent: Intent
    lateinit var notificationManager: NotificationManager
    lateinit var notificationBuilder: NotificationCompat.Builder
    /**
     * Set first thing in onReceive. Every lateinit field here is assigned inside onReceive before
     * it is read, and reading one that is unset throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    //Alarm Manager
    lateinit var alarmManager: AlarmManager

    //Get Calender
    lateinit var calendar: Calendar

    //Get Date
    lateinit var displayFormat: SimpleDateFormat
    lateinit var currentTime: String
    lateinit var storedTime: String

    //Get Parse
    lateinit var parseFormat: SimpleDateFormat

    //Get Date
    lateinit var storedDate: Date
    lateinit var currentDate: Date

    /**
     * Difference between now and the stored time, at one-second precision, since both sides are
     * parsed from the same pattern.
     */
    private var elapsedMillis: Long = 0
    private var elapsedHours: Long = 0

    companion object {
        /**
         * Serves both as the notification channel id and, through toInt(), as the notification id
         * 1003.
         */
        private const val channelId = "1003"
    }

    /**
     * The lint suppression covers the 1000 ms repeat interval passed to setRepeating below.
     */
    @SuppressLint("ShortAlarm")
    override fun onReceive(context: Context, intent: Intent) {
        this.context = context
        try {
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                // If the helper ever returned null, the !! below would throw and the empty catch
                // would swallow it, so no alarm would be armed.
                val spinValue = SharedPrefsHelper.getString(
                    this@Plexo_Spin_Receiver.context,
                    AppConstants.luckyWheelValueKey,
                    ""
                )

                // Any value other than "1", ignoring case, skips re-arming, while the time check
                // below still runs.
                if (spinValue!!.equals("1", ignoreCase = true)) {
                    /* BROADCAST FOR ALARM MANAGER */
                    alarmManager =
                        this@Plexo_Spin_Receiver.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    launchIntent = Intent(
                        this@Plexo_Spin_Receiver.context,
                        Plexo_Spin_Receiver::class.java
                    )

                    // Request code 0 and flags 0 over an explicit intent to this class. The cancel
                    // call further down builds the same pair, so PendingIntent matching finds this
                    // alarm.
                    val alarmIntent =
                        PendingIntent.getBroadcast(
                            this@Plexo_Spin_Receiver.context,
                            0,
                            this.launchIntent,
                            0
                        )
                    // The first tick is due now, then every 1000 ms. Each tick re-enters onReceive
                    // without the boot action, so only the time check runs.
                    alarmManager.setRepeating(
                        AlarmManager.RTC_WAKEUP,
                        System.currentTimeMillis(),
                        1000,
                        alarmIntent
                    )
                    /* BROADCAST FOR ALARM MANAGER */
                }
            }
        } catch (ignored: Exception) {
        }

        /* CHECK TIME DIFFERENCE */
        this.calendar = Calendar.getInstance()
        this.displayFormat = SimpleDateFormat(
            "MM/dd/yyyy HH:mm:ss"
        )
        // Formatting now and parsing it back drops the milliseconds, so both dates are compared at
        // whole seconds in the default time zone.
        this.currentTime = this.displayFormat.format(this.calendar.time)

        // An empty value, which is the default and is also what a successful run writes back,
        // makes parse throw ParseException. The outer catch prints it, and nothing else happens on
        // that call.
        this.storedTime =
            SharedPrefsHelper.getString(this.context, AppConstants.luckyWheelTimeKey, "")!!

        this.parseFormat = SimpleDateFormat(
            "MM/dd/yyyy HH:mm:ss"
        )
        try {
            this.storedDate = this.parseFormat.parse(this.storedTime)
            this.currentDate = this.parseFormat.parse(this.currentTime)
            this.elapsedMillis = this.currentDate.time - this.storedDate.time

            // Whole hours: 2 h 30 min gives 2 and 25 h gives 25. A stored time in the future gives
            // a negative value.
            this.elapsedHours = this.elapsedMillis / 3600000
            /* CHECK TIME DIFFERENCE */
            try {
                // So this fires once two hours have passed.
                if (this.elapsedHours >= 2) {
                    /* Clear Value */
                    SharedPrefsHelper.saveString(this.context, AppConstants.luckyWheelValueKey, "")
                    SharedPrefsHelper.saveString(this.context, AppConstants.luckyWheelTimeKey, "")
                    // Also resets wheelValueKey, which this class never reads.
                    SharedPrefsHelper.saveString(this.context, AppConstants.wheelValueKey, "")
                    /* Clear Value */

                    /* Disable receiver */
                    val pm: PackageManager = this.context.packageManager
                    val componentName =
                        ComponentName(this.context, Plexo_Spin_Receiver::class.java)
                    // A disabled receiver gets neither alarm ticks nor boot broadcasts, so its
                    // alarm is cancelled too. DONT_KILL_APP keeps the running process alive.
                    pm.setComponentEnabledSetting(
                        componentName,
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                        PackageManager.DONT_KILL_APP
                    )
                    (this.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
                        PendingIntent.getBroadcast(this.context, 0, Intent(this.context, Plexo_Spin_Receiver::class.java), 0)
                    )
                    /* Disable receiver */

                    /* Notification */
                    this.launchIntent =
                        Intent(this.context, Plexo_MainActivity::class.java)
                    // The activity is started from outside any existing activity, which requires
                    // FLAG_ACTIVITY_NEW_TASK.
                    this.launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // FLAG_UPDATE_CURRENT reuses a matching PendingIntent and updates it with this
                    // intent's extras.
                    val latestNotifyIntent =
                        PendingIntent.getActivity(
                            this.context,
                            0,
                            this.launchIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    // Built without a channel id. On O and later the channel is attached below,
                    // and before O the builder's own sound and vibration apply.
                    this.notificationBuilder = NotificationCompat.Builder(this.context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Lucky Spin")
                        .setContentText("Hurry up !!! Now Collect again lucky spin Coins!!")
                        .setContentIntent(latestNotifyIntent)
                        .setAutoCancel(true)

                    val defaultSound = RingtoneManager.getDefaultUri(
                        RingtoneManager.TYPE_NOTIFICATION
                    )
                    // On O and later the channel's settings take precedence over this sound and
                    // the vibrate pattern. Before O the pattern means a 1000 ms wait, then 1000 ms
                    // of vibration.
                    this.notificationBuilder.setSound(defaultSound)
                    //Notification Vibrate Setup
                    this.notificationBuilder.setVibrate(
                        longArrayOf(
                            1000,
                            1000
                        )
                    )
                    this.notificationManager =
                        this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val name: CharSequence = "Lucky Spin"
                        val importance = NotificationManager.IMPORTANCE_DEFAULT
                        // Re-creating an existing channel id does not reset its importance, lights
                        // or vibration, so these values take effect only the first time.
                        // Lock-screen visibility is left at the channel default.
                        val mChannel = NotificationChannel(channelId, name, importance)
                        mChannel.enableLights(true)
                        mChannel.description =
                            "Hurry up !!! Now Collect again lucky spin Coins!!"
                        mChannel.lightColor = Color.RED
                        mChannel.enableVibration(true)
                        // Alternating off and on durations in milliseconds, starting with a 100 ms
                        // pause.
                        mChannel.vibrationPattern = longArrayOf(
                            100,
                            200,
                            300,
                            400,
                            500,
                            400,
                            300,
                            200,
                            400
                        )
                        assert(this.notificationManager != null)
                        // This must be the same id as the channel created on the next line, or the
                        // notification has no channel on O and later.
                        this.notificationBuilder.setChannelId(channelId)
                        this.notificationManager.createNotificationChannel(mChannel)
                    }
                    // The id is the channel id, apart from the other reminders' ids, so no reminder
                    // replaces another.
                    this.notificationManager.notify(channelId.toInt(), this.notificationBuilder.build())
                    /* Notification */
                }
            } catch (e: Exception) {
                // Failures in clearing, disabling or posting are only printed, so steps that
                // already ran are not undone.
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
