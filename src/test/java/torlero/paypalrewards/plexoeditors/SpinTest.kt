/*
 * Robolectric tests of the lucky wheel, reached through main-screen tile 4. A spin runs for about
 * seven seconds and then shows a win dialog. Done credits one of the WeightedAmount default
 * amounts. Spins come in pairs: the first sets the wheel flag to "1", and the second sets it to
 * "0" and starts a two-hour wait. It stores a flag and a time, enables the spin receiver and sets
 * an alarm. After the wait, the screen clears the wait, or the alarm posts a reminder that clears
 * all three keys and disarms itself.
 */
package torlero.paypalrewards.plexoeditors

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import torlero.paypalrewards.plexoeditors.Plexo_Receiver.Plexo_Spin_Receiver
import torlero.paypalrewards.plexoeditors.TestSupport.alarmFor
import torlero.paypalrewards.plexoeditors.TestSupport.coins
import torlero.paypalrewards.plexoeditors.TestSupport.dialog
import torlero.paypalrewards.plexoeditors.TestSupport.fireAlarm
import torlero.paypalrewards.plexoeditors.TestSupport.get
import torlero.paypalrewards.plexoeditors.TestSupport.idle
import torlero.paypalrewards.plexoeditors.TestSupport.isEnabled
import torlero.paypalrewards.plexoeditors.TestSupport.notificationTitles
import torlero.paypalrewards.plexoeditors.TestSupport.put
import torlero.paypalrewards.plexoeditors.TestSupport.storedTime
import torlero.paypalrewards.plexoeditors.TestSupport.tap
import torlero.paypalrewards.plexoeditors.TestSupport.text
import unnamed.AppConstants
import unnamed.ProgressDialogHelper
import unnamed.WeightedAmount

@RunWith(RobolectricTestRunner::class)
class SpinTest {
    private val minute = 60 * 1000L
    private val receiver = Plexo_Spin_Receiver::class.java
    /**
     * The only amounts a spin may pay.
     */
    private val prizes = WeightedAmount.createDefaultList().map { it.amount }

    private fun spinScreen() = TestSupport.fromTile(4, Plexo_SpinTask::class.java)

    /** Waits out the wheel, takes the prize its dialog names and returns it. */
    private fun takePrize(screen: Plexo_SpinTask): Int {
        // Seven seconds of idle cover the wheel animation before the win dialog appears.
        idle(7)
        val win = dialog()
        val amount = Regex("You Have Earn \\+ (\\d+) Coins").matchEntire(win.text(R.id.tv_win_desc))!!.groupValues[1].toInt()
        val before = coins()
        win.tap(R.id.tv_win_done)
        assertTrue(amount in prizes)
        // Coins are credited on done, and the screen's balance is updated to match.
        assertEquals(before + amount, coins())
        assertEquals("${coins()}", screen.text(R.id.tv_coin))
        return amount
    }

    @Test
    fun spinsPayTheShownPrizeAndEverySecondStartsTheWait() {
        val screen = spinScreen()
        screen.tap(R.id.tv_spin_now)
        takePrize(screen)
        // After the first spin of a pair the wheel flag is "1", with no wait and no alarm.
        assertEquals("1", get(AppConstants.wheelValueKey))
        assertFalse(ProgressDialogHelper.progressDialog.isShowing)
        assertEquals("", get(AppConstants.luckyWheelValueKey))
        assertNull(alarmFor(receiver))

        screen.tap(R.id.tv_spin_now)
        takePrize(screen)
        // The second spin sets the flag to "0" and starts the wait, storing its flag and time and
        // arming the receiver.
        assertEquals("0", get(AppConstants.wheelValueKey))
        assertEquals("1", get(AppConstants.luckyWheelValueKey))
        assertTrue(get(AppConstants.luckyWheelTimeKey) in listOf(storedTime(0), storedTime(1000)))
        assertTrue(isEnabled(receiver))
        assertNotNull(alarmFor(receiver))
    }

    private fun spunAgo(millis: Long) {
        put(AppConstants.wheelValueKey, "0")
        put(AppConstants.luckyWheelValueKey, "1")
        put(AppConstants.luckyWheelTimeKey, storedTime(millis))
    }

    @Test
    fun withinTheWaitTheScreenTellsTheTimeLeft() {
        // 60 minutes into the two-hour wait leaves one hour, shown unpadded, or 0:59:59 if a
        // second ticks by in between.
        spunAgo(60 * minute)
        spinScreen()
        val left = dialog().text(R.id.tv_time_left_desc)
        assertTrue(left, left in listOf("Sorry! try to some times\n1 : 0 : 0", "Sorry! try to some times\n0 : 59 : 59"))
        // Waiting out the animation time pays nothing while the wait is running.
        idle(7)
        assertEquals(0, coins())
    }

    @Test
    fun afterTheWaitTheWheelSpinsAgain() {
        // Both 121 minutes and 25 hours are past two hours, so opening the screen clears the wait
        // flag and allows a spin.
        for (ago in listOf(121 * minute, 25 * 60 * minute)) {
            spunAgo(ago)
            val screen = spinScreen()
            assertEquals("", get(AppConstants.luckyWheelValueKey))
            takePrize(screen)
        }
    }

    @Test
    fun reminderComesAfterTwoHoursAndTheNextWaitArmsItAgain() {
        // A spin 119 minutes ago is still pending, so the boot broadcast rearms the alarm, but
        // firing it posts nothing.
        spunAgo(119 * minute)
        TestSupport.app.sendBroadcast(android.content.Intent(android.content.Intent.ACTION_BOOT_COMPLETED))
        idle()
        fireAlarm(receiver)
        assertEquals(emptyList<String>(), notificationTitles())

        // 121 minutes is past the wait, so the reminder posts, clears all three keys, disables the
        // receiver and cancels the alarm.
        put(AppConstants.luckyWheelTimeKey, storedTime(121 * minute))
        fireAlarm(receiver)
        assertEquals(listOf("Lucky Spin"), notificationTitles())
        assertEquals(listOf("", "", ""), listOf(AppConstants.luckyWheelValueKey, AppConstants.luckyWheelTimeKey,
            AppConstants.wheelValueKey).map { get(it) })
        assertFalse(isEnabled(receiver))
        assertNull(alarmFor(receiver))

        val screen = spinScreen()
        // A new pair of spins starts the wait again and rearms the receiver.
        repeat(2) {
            screen.tap(R.id.tv_spin_now)
            takePrize(screen)
        }
        assertTrue(isEnabled(receiver))
        assertNotNull(alarmFor(receiver))
    }
}
