/*
 * Robolectric tests for two rewarded-video screens. The great video pays
 * AppConstants.greatVideoCoins each time it is watched. The best video pays
 * AppConstants.bestVideoCoins and then locks for an hour. Each test opens a screen, taps views or
 * dialogs, and checks stored coins, stored values, toasts, notifications, and the receiver's
 * enabled state and alarm. The hour lock is held in two stored values, epicVideoValueKey and
 * epicVideoTimeKey. Tests seed these through watchedAgo so they can start inside the hour or after
 * it.
 */
package torlero.paypalrewards.plexoeditors

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import torlero.paypalrewards.plexoeditors.Plexo_Receiver.Plexo_BestVideo_Receiver
import torlero.paypalrewards.plexoeditors.TestSupport.alarmFor
import torlero.paypalrewards.plexoeditors.TestSupport.app
import torlero.paypalrewards.plexoeditors.TestSupport.coins
import torlero.paypalrewards.plexoeditors.TestSupport.dialog
import torlero.paypalrewards.plexoeditors.TestSupport.fireAlarm
import torlero.paypalrewards.plexoeditors.TestSupport.get
import torlero.paypalrewards.plexoeditors.TestSupport.isEnabled
import torlero.paypalrewards.plexoeditors.TestSupport.notificationTitles
import torlero.paypalrewards.plexoeditors.TestSupport.put
import torlero.paypalrewards.plexoeditors.TestSupport.storedTime
import torlero.paypalrewards.plexoeditors.TestSupport.tap
import torlero.paypalrewards.plexoeditors.TestSupport.text
import torlero.paypalrewards.plexoeditors.TestSupport.toastText
import unnamed.AppConstants
import unnamed.ProgressDialogHelper

@RunWith(RobolectricTestRunner::class)
class VideosTest {
    /**
     * One minute in milliseconds, matching the millisecond offsets given to storedTime.
     */
    private val minute = 60 * 1000L
    /**
     * Receiver whose enabled state and pending alarm follow the best video's hour lock.
     */
    private val receiver = Plexo_BestVideo_Receiver::class.java

    /** The rewarded video has played to its end when its win dialog shows, the progress dialog gone. */
    private fun assertVideoWatched() {
        assertFalse(ProgressDialogHelper.progressDialog.isShowing)
        assertTrue(dialog().isShowing)
        assertNotNull(dialog().findViewById(R.id.tv_win_done))
    }

    @Test
    fun greatVideoPaysFiftyCoins() {
        val screen = TestSupport.fromTile(3, Plexo_GreatVideos::class.java)
        screen.tap(R.id.tv_greatvideo)
        assertVideoWatched()
        dialog().tap(R.id.tv_win_done)
        assertEquals(AppConstants.greatVideoCoins, coins())
        assertEquals("${AppConstants.greatVideoCoins}", screen.text(R.id.tv_coin))
    }

    @Test
    fun offlineVideoShowsTheToast() {
        val screen = TestSupport.fromTile(3, Plexo_GreatVideos::class.java)
        TestSupport.offline()
        screen.tap(R.id.tv_greatvideo)
        assertEquals("Internet Connection Required", toastText())
        // No dialog of any kind was created, so neither the win dialog nor the progress dialog
        // appeared while offline.
        assertNull(ShadowDialog.getLatestDialog())
    }

    private fun bestVideos() = TestSupport.fromTile(7, Plexo_BestVideos::class.java)

    @Test
    fun bestVideoPaysTwoHundredAndStartsTheHour() {
        val screen = bestVideos()
        screen.tap(R.id.tv_bestvideo)
        assertVideoWatched()
        dialog().tap(R.id.tv_win_done)
        assertEquals(AppConstants.bestVideoCoins, coins())
        assertEquals("1", get(AppConstants.epicVideoValueKey))
        // Either of two stored times one second apart is accepted, since the clock may tick
        // between the tap and this check.
        assertTrue(get(AppConstants.epicVideoTimeKey) in listOf(storedTime(0), storedTime(1000)))
        assertTrue(isEnabled(receiver))
        assertNotNull(alarmFor(receiver))
    }

    /**
     * Marks the best video as watched the given number of milliseconds ago, so the screen opens
     * inside or past the hour.
     */
    private fun watchedAgo(millis: Long) {
        put(AppConstants.epicVideoValueKey, "1")
        put(AppConstants.epicVideoTimeKey, storedTime(millis))
    }

    @Test
    fun withinTheHourTheScreenTellsTheTimeLeft() {
        watchedAgo(20 * minute)
        bestVideos()
        val left = dialog().text(R.id.tv_time_left_desc)
        // Watching 20 minutes ago leaves 40 minutes of the hour, shown unpadded as "0 : 40 : 0". A
        // second passing during the test gives "0 : 39 : 59", so both are accepted.
        assertTrue(left, left in listOf("Try to watch next video after\n0 : 40 : 0", "Try to watch next video after\n0 : 39 : 59"))
        dialog().tap(R.id.tv_time_left_done)
        // Dismissing the time-left dialog adds no coins.
        assertEquals(0, coins())
    }

    @Test
    fun afterTheHourANewVideoPlays() {
        watchedAgo(61 * minute)
        bestVideos()
        assertVideoWatched()
        dialog().tap(R.id.tv_win_done)
        assertEquals(AppConstants.bestVideoCoins, coins())
    }

    @Test
    fun reminderComesOnceTheHourHasPassed() {
        watchedAgo(59 * minute)
        // After boot, with 59 minutes gone, an alarm is scheduled again but no notification is
        // posted yet.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        TestSupport.idle()
        assertNotNull(alarmFor(receiver))
        assertEquals(emptyList<String>(), notificationTitles())

        // The stored time is moved past the hour before the alarm fires. The receiver then posts
        // "Epic Video", empties both values, disables itself and cancels its alarm.
        put(AppConstants.epicVideoTimeKey, storedTime(61 * minute))
        fireAlarm(receiver)
        assertEquals(listOf("Epic Video"), notificationTitles())
        assertEquals("", get(AppConstants.epicVideoValueKey))
        assertEquals("", get(AppConstants.epicVideoTimeKey))
        assertFalse(isEnabled(receiver))
        assertNull(alarmFor(receiver))
    }
}
