package torlero.paypalrewards.plexoeditors

import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.GridView
import android.widget.TextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstants
import unnamed.SharedPrefsHelper

/** Helpers shared by the screen tests: the app, its stored values, the network and what shows. */
object TestSupport {
    val app: Context get() = RuntimeEnvironment.getApplication()

    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T {
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        idle()
        return activity
    }

    /** Opens the screen that [from] started last, as Android would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val started = shadowOf(from).nextStartedActivity
        requireNotNull(started) { "no screen was started" }
        require(started.component!!.className == type.name) { "started ${started.component}" }
        return open(type, started)
    }

    /** The main screen of a user who has logged in. */
    fun main(): Plexo_MainActivity {
        put(AppConstants.loginValueKey, "1")
        return open(Plexo_MainActivity::class.java)
    }

    /** Opens the screen of a main-screen tile, as a tap on it does. */
    fun <T : Activity> fromTile(position: Int, type: Class<T>): T {
        val main = main()
        main.findViewById<GridView>(R.id.grid_mainoffer).performItemClick(null, position, 0)
        return follow(main, type)
    }

    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /** The alarm set for [receiver], if any. */
    fun alarmFor(receiver: Class<*>): ScheduledAlarm? =
        alarms.scheduledAlarms.firstOrNull { shadowOf(it.operation).savedIntent.component?.className == receiver.name }

    /** Lets the alarm set for [receiver] go off once. */
    fun fireAlarm(receiver: Class<*>) {
        alarms.fireAlarm(alarmFor(receiver)!!)
        idle()
    }

    fun isEnabled(receiver: Class<*>) = app.packageManager.getComponentEnabledSetting(ComponentName(app, receiver)) ==
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED

    /** The notifications posted so far, by title. */
    fun notificationTitles(): List<String> = shadowOf(app.getSystemService(NotificationManager::class.java))
        .allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE)!! }

    fun idle(seconds: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    fun offline() = shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        .setActiveNetworkInfo(null)

    fun get(key: String): String = SharedPrefsHelper.getString(app, key, "")!!

    fun put(key: String, value: String) = SharedPrefsHelper.saveString(app, key, value)

    fun coins(): Int = SharedPrefsHelper.getString(app, AppConstants.appCoinKey, "0")!!.toInt()

    /** A time as the screens store it, [millisAgo] before now. */
    fun storedTime(millisAgo: Long): String =
        SimpleDateFormat("MM/dd/yyyy HH:mm:ss").format(Date(System.currentTimeMillis() - millisAgo))

    fun toastText(): String = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text).text.toString()

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun Dialog.text(id: Int): String = findViewById<TextView>(id).text.toString()

    fun Dialog.tap(id: Int) {
        findViewById<android.view.View>(id).performClick()
        idle()
    }

    fun Activity.tap(id: Int) {
        findViewById<android.view.View>(id).performClick()
        idle()
    }

    fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()
}
