/*
 * Shows a one-time "Epic Video" notification once at least one whole hour has passed since a time
 * stored in shared preferences. On boot it restarts a repeating alarm that broadcasts back to this
 * receiver, but only while the stored flag value is "1". Each broadcast then computes the hours
 * since the stored time. When that reaches one, the stored value and time are cleared, the
 * receiver component is disabled, its alarm is cancelled, and the notification is posted; tapping
 * it opens Plexo_MainActivity. The fields hold per-call state: context must be set first, and
 * computeTimeDifference must run before diffHours is read.
 */
package torlero.paypalrewards.plexoeditors.Plexo_Receiver

import android.app.AlarmManager
import android.app.Notification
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

class Plexo_BestVideo_Receiver : BroadcastReceiver() {
    lateinit var context: Context
    lateinit var alarmManager: AlarmManager
    lateinit var intent: Intent
    private var diffMillis: Long = 0
    /**
     * Starts at 0, so when the stored time cannot be parsed, diffHours stays 0 (or keeps its last
     * value on this instance) and no notification is shown.
     */
    private var diffHours: Long = 0
    lateinit var calendar: Calendar
    lateinit var dateFormat: SimpleDateFormat
    lateinit var currentTimeText: String
    lateinit var storedTimeText: String
    lateinit var diffDateFormat: SimpleDateFormat
    lateinit var storedDate: Date
    lateinit var currentDate: Date
    lateinit var notificationManager: NotificationManager
    lateinit var notificationBuilder: NotificationCompat.Builder

    override fun onReceive(context: Context, intent: Intent) {
        // Stored first because startAlarm, resetStoredPrefs and computeTimeDifference all read the
        // lateinit context.
        this.context = context
        try {
            // Any failure in the boot check is ignored, so the time check below still runs for
            // boot and alarm broadcasts alike.
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                val bestVideoValue = SharedPrefsHelper.getString(this.context, AppConstants.epicVideoValueKey, "")!!
                if (bestVideoValue.equals("1", ignoreCase = true)) {
                    startAlarm()
                }
            }
        } catch (e: Exception) {
        }

        computeTimeDifference()
        try {
            // For example, a stored time 59 minutes back gives diffHours 0 and nothing happens,
            // while 61 minutes gives 1 and the notification is posted.
            if (diffHours >= 1) {
                resetStoredPrefs()
                // The offer notification is shown once, then this receiver is switched off
                val receiver = ComponentName(this.context, Plexo_BestVideo_Receiver::class.java)
                val pm = this.context.packageManager
                pm.setComponentEnabledSetting(receiver, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
                // Its repeating alarm is cancelled along with it.
                (this.context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(
                        PendingIntent.getBroadcast(this.context, 0, Intent(this.context, Plexo_BestVideo_Receiver::class.java), 0))

                this.intent = Intent(this.context, Plexo_MainActivity::class.java)
                this.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val pendingIntent = PendingIntent.getActivity(this.context, 0, this.intent, PendingIntent.FLAG_UPDATE_CURRENT)
                notificationBuilder = NotificationCompat.Builder(this.context)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle("Epic Video")
                        .setContentText("Hurry up !!! Now Open Best Video Offer!!")
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                notificationBuilder.setSound(defaultSoundUri)
                // The pattern waits 1000 ms, then vibrates for 1000 ms. On Android O and later,
                // the channel's own vibration settings apply instead.
                notificationBuilder.setVibrate(longArrayOf(1000, 1000))

                notificationManager = this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // Channels exist from Android O on. The builder has to name the channel, or the
                // notification is not shown on those versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(CHANNEL_ID, "Epic Video", NotificationManager.IMPORTANCE_DEFAULT)


                    // Configure the notification channel.
                    notificationChannel.enableLights(true)
                    notificationChannel.description = "Hurry up !!! Now Open Best Video Offer!!"
                    notificationChannel.lightColor = Color.RED
                    notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                    notificationChannel.enableVibration(true)
                    notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                    assert(notificationManager != null)
                    notificationBuilder.setChannelId(CHANNEL_ID)
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // A fixed id, the channel id, replaces any earlier notification from here instead
                // of adding another, and is apart from the other reminders' ids.
                notificationManager.notify(CHANNEL_ID.toInt(), notificationBuilder.build())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun startAlarm() {
        alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        intent = Intent(context, Plexo_BestVideo_Receiver::class.java)
        // Request code 0 and the same explicit intent match the PendingIntent cancelled in
        // onReceive, so that cancel stops this alarm.
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, 0)
        val currentTime = System.currentTimeMillis()
        // The alarm fires once at once, then asks for a repeat every 1000 ms, and each firing
        // reruns onReceive's time check.
        val intervalMillis: Long = 1000
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, currentTime, intervalMillis, pendingIntent)
    }

    private fun resetStoredPrefs() {
        SharedPrefsHelper.saveString(context, AppConstants.epicVideoValueKey, "")
        SharedPrefsHelper.saveString(context, AppConstants.epicVideoTimeKey, "")
    }

    private fun computeTimeDifference() {
        calendar = Calendar.getInstance()
        // Both texts use the same pattern in the default time zone, so formatting the current time
        // and parsing it back drops only the milliseconds.
        dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        currentTimeText = dateFormat.format(calendar.time)
        // An empty stored time makes parse throw, and the catch below handles it.
        storedTimeText = SharedPrefsHelper.getString(context, AppConstants.epicVideoTimeKey, "")!!
        diffDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
        try {
            storedDate = diffDateFormat.parse(storedTimeText)
            currentDate = diffDateFormat.parse(currentTimeText)
            // A stored time in the future gives a negative difference, so diffHours stays below 1.
            diffMillis = currentDate.time - storedDate.time
            // Counts whole hours. For example, 2.5 h (9,000,000 ms) gives 2 and 24 h gives 24.
            diffHours = diffMillis / (60 * 60 * 1000)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    companion object {
        private val CHANNEL_ID = "1004"
    }
}
