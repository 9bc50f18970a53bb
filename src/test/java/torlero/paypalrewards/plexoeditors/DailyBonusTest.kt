/*
 * Robolectric tests of the daily bonus. The screen is reached through main-screen tile 0. A claim
 * stores a value flag and a claim time. It also enables the bonus receiver and sets a daily
 * repeating alarm. Tests set the claim time back with storedTime to cover three cases: less than a
 * day has passed, which shows the time left; more than a day has passed, which wins a new bonus;
 * and the alarm firing or a reboot.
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
import org.robolectric.Shadows.shadowOf
import torlero.paypalrewards.plexoeditors.Plexo_Receiver.Plexo_DailyBonus_Receiver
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
import unnamed.AppConstants

@RunWith(RobolectricTestRunner::class)
class DailyBonusTest {
    /**
     * One hour in milliseconds, used to set stored claim times into the past.
     */
    private val hour = 60 * 60 * 1000L
    private val receiver = Plexo_DailyBonus_Receiver::class.java

    private fun bonusScreen() = TestSupport.fromTile(0, Plexo_DailyBonus::class.java)

    /** Claims the bonus from the screen and returns the amount its win dialog named. */
    private fun claim(): Int {
        val screen = bonusScreen()
        screen.tap(R.id.tv_dailybonus)
        val win = dialog()
        // matchEntire with !! fails the test unless the dialog text has exactly this form.
        val amount = Regex("You have earn (\\d+) Coins").matchEntire(win.text(R.id.tv_win_desc))!!.groupValues[1].toInt()
        win.tap(R.id.tv_win_done)
        return amount
    }

    @Test
    fun claimAddsTheBonusAndArmsTheReminder() {
        put(AppConstants.appCoinKey, "5")
        val amount = claim()
        assertTrue(amount in listOf(10, 20, 30, 40, 100, 150, 200))
        assertEquals(5 + amount, coins())
        assertEquals("1", get(AppConstants.bonusTaskValueKey))
        // Stored times have one-second resolution, so a claim may land in the same second as the
        // check or in the one before it.
        assertTrue(get(AppConstants.bonusTaskTimeKey) in listOf(storedTime(0), storedTime(1000)))
        assertTrue(isEnabled(receiver))
        assertEquals(android.app.AlarmManager.INTERVAL_DAY, alarmFor(receiver)!!.interval)
    }

    /**
     * Writes the state that a claim made millis ago leaves, without going through the screen.
     */
    private fun claimedAgo(millis: Long) {
        put(AppConstants.bonusTaskValueKey, "1")
        put(AppConstants.bonusTaskTimeKey, storedTime(millis))
    }

    @Test
    fun withinADayTheScreenTellsTheTimeLeft() {
        claimedAgo(2 * hour)
        bonusScreen()
        val left = dialog().text(R.id.tv_time_left_desc)
        // A claim 2 hours ago leaves 24 − 2 = 22 hours, shown with unpadded fields. If a second
        // ticks by between storing and reading, 21:59:59 is shown instead.
        assertTrue(left, left in listOf("Try to next daily bonus after\n22 : 0 : 0", "Try to next daily bonus after\n21 : 59 : 59"))
        assertEquals(0, coins())
    }

    @Test
    fun afterADayANewBonusIsWon() {
        // 25 hours is past the 24-hour wait, so opening the screen clears the flag and shows a win
        // dialog at once.
        claimedAgo(25 * hour)
        val screen = bonusScreen()
        assertEquals("", get(AppConstants.bonusTaskValueKey))
        assertTrue(dialog().findViewById<android.view.View>(R.id.tv_win_desc) != null)
        dialog().tap(R.id.tv_win_done)
        assertTrue(coins() > 0)
        assertEquals(coins().toString(), screen.text(R.id.tv_coin))
    }

    @Test
    fun reminderComesOnceADayHasPassedAndLeavesTheEmail() {
        put(AppConstants.emailKey, "user@example.com")
        claim()
        // Firing right after a claim is under a day, so nothing is posted and the flag stays.
        fireAlarm(receiver)
        assertEquals(emptyList<String>(), notificationTitles())
        assertEquals("1", get(AppConstants.bonusTaskValueKey))

        // 24 hours plus 1 second is past the wait, so the reminder posts and clears both bonus
        // keys. It keeps the email, disables the receiver and cancels the alarm.
        put(AppConstants.bonusTaskTimeKey, storedTime(24 * hour + 1000))
        fireAlarm(receiver)
        assertEquals(listOf("Daily Bonus"), notificationTitles())
        assertEquals("", get(AppConstants.bonusTaskValueKey))
        assertEquals("", get(AppConstants.bonusTaskTimeKey))
        assertEquals("user@example.com", get(AppConstants.emailKey))
        assertFalse(isEnabled(receiver))
        assertNull(alarmFor(receiver))
        val opens = shadowOf(shadowOf(app.getSystemService(android.app.NotificationManager::class.java))
            .allNotifications[0].contentIntent).savedIntent
        assertEquals(Plexo_MainActivity::class.java.name, opens.component!!.className)
    }

    @Test
    fun bootRearmsOnlyWhileAClaimIsPending() {
        // A boot broadcast with no pending claim sets no alarm. Once a claim is stored, the same
        // broadcast sets one.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        TestSupport.idle()
        assertNull(alarmFor(receiver))
        claimedAgo(hour)
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        TestSupport.idle()
        assertNotNull(alarmFor(receiver))
    }
}
