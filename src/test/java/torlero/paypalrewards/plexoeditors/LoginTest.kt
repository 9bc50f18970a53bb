/*
 * Robolectric tests of login and the invite-code step that follows it. A new user reaches login
 * from the splash after three seconds. A valid email is stored trimmed, and the login flag is set
 * to "1". Login then shows the invite-code dialog, unless the invite flag is already "1", in which
 * case it goes straight to main. A correct code or a skip sets the invite flag and leads to main.
 * Only the correct code pays coins, and only after the win dialog is dismissed.
 */
package torlero.paypalrewards.plexoeditors

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import torlero.paypalrewards.plexoeditors.TestSupport.coins
import torlero.paypalrewards.plexoeditors.TestSupport.dialog
import torlero.paypalrewards.plexoeditors.TestSupport.get
import torlero.paypalrewards.plexoeditors.TestSupport.idle
import torlero.paypalrewards.plexoeditors.TestSupport.tap
import torlero.paypalrewards.plexoeditors.TestSupport.toastText
import unnamed.AppConstants

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /** A new user's way in: the launcher, then the login screen it opens. */
    private fun loginScreen(): Plexo_LoginActivity {
        // Built without the launcher intent. Three seconds of idle let the splash start login.
        val splash = Robolectric.buildActivity(Plexo_SpleshActivity::class.java).setup().get()
        idle(3)
        return TestSupport.follow(splash, Plexo_LoginActivity::class.java)
    }

    /**
     * Types the email and taps the login button, as a user would.
     */
    private fun Plexo_LoginActivity.login(email: String) {
        findViewById<EditText>(R.id.et_login_email).setText(email)
        tap(R.id.tv_login)
    }

    /** Logs in and returns the invite-code dialog that the first login shows. */
    private fun inviteDialog(): Pair<Plexo_LoginActivity, android.app.Dialog> {
        val login = loginScreen()
        login.login("user@example.com")
        return login to dialog()
    }

    private fun android.app.Dialog.enter(code: String) {
        findViewById<EditText>(R.id.et_referral_code).setText(code)
        tap(R.id.tv_referral_done)
    }

    @Test
    fun loginChecksTheEmailStoresItAndOffersTheInviteCode() {
        val login = loginScreen()
        // A blank entry counts as no email. An address without a dot in the domain is rejected as
        // invalid.
        login.login("  ")
        assertEquals("Enter Email Address", toastText())
        login.login("user@example")
        assertEquals("Enter Valid Email Address", toastText())
        // Failed attempts store nothing and show no dialog.
        assertEquals("", get(AppConstants.loginValueKey))
        assertNull(ShadowDialog.getLatestDialog())

        // Padding around a valid address is trimmed before it is stored.
        login.login(" user@example.com ")
        assertEquals("Login Successfully", toastText())
        assertEquals("1", get(AppConstants.loginValueKey))
        assertEquals("user@example.com", get(AppConstants.emailKey))
        assertTrue(dialog().isShowing)
        assertTrue(dialog().findViewById<EditText>(R.id.et_referral_code) != null)
    }

    @Test
    fun offlineLoginStoresNothing() {
        val login = loginScreen()
        TestSupport.offline()
        login.login("user@example.com")
        assertEquals("Internet Connection Required", toastText())
        assertEquals("", get(AppConstants.loginValueKey))
    }

    @Test
    fun laterLoginSkipsTheInviteCode() {
        // With the invite flag already "1", login shows no dialog and starts main.
        TestSupport.put(AppConstants.inviteCodeValueKey, "1")
        val login = loginScreen()
        login.login("user@example.com")
        assertEquals("Login Successfully", toastText())
        assertNull(ShadowDialog.getLatestDialog())
        TestSupport.follow(login, Plexo_MainActivity::class.java)
    }

    @Test
    fun rightInviteCodeGivesTheBonusAndOpensMain() {
        val (login, dialog) = inviteDialog()
        dialog.enter("")
        assertEquals("Enter Invite Code", toastText())
        // A wrong code only shows a toast and pays nothing.
        dialog.enter("PAY87CB")
        assertEquals("Enter Correct Invite Code", toastText())
        assertEquals(0, coins())

        // The correct code is the invite_code string resource. The referral dialog closes and the
        // win dialog opens, and the flag is set before done is tapped.
        dialog.enter(login.getString(R.string.invite_code))
        assertFalse(dialog.isShowing)
        val win = dialog()
        assertTrue(win.isShowing)
        assertEquals("1", get(AppConstants.inviteCodeValueKey))
        win.tap(R.id.tv_win_done)
        // Coins are credited only when the win dialog's done button is tapped.
        assertEquals(AppConstants.inviteCodeCoins, coins())
        TestSupport.follow(login, Plexo_MainActivity::class.java)
    }

    @Test
    fun skipOpensMainWithoutBonus() {
        val (login, dialog) = inviteDialog()
        // Skipping also sets the invite flag, so the dialog is not offered again, but it pays
        // nothing.
        dialog.tap(R.id.tv_referral_skip)
        assertEquals(Plexo_MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("1", get(AppConstants.inviteCodeValueKey))
        assertEquals(0, coins())
    }
}
