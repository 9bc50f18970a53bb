package torlero.paypalrewards.plexoeditors

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConstants
import unnamed.SharedPrefsHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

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
