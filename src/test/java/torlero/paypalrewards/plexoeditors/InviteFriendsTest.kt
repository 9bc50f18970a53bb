/*
 * Robolectric tests of the invite screen, reached through main-screen tile 6. The copy button puts
 * a message containing the invite code string resource on the clipboard, and it works even
 * offline. The text read back from the clipboard becomes the expected prefix for each share. Every
 * share sends that message, a blank line and the store link. Each direct-share button works only
 * when its package is installed, and direct shares and the chooser both need a network.
 */
package torlero.paypalrewards.plexoeditors

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import torlero.paypalrewards.plexoeditors.TestSupport.app
import torlero.paypalrewards.plexoeditors.TestSupport.tap
import torlero.paypalrewards.plexoeditors.TestSupport.text
import torlero.paypalrewards.plexoeditors.TestSupport.toastText

@RunWith(RobolectricTestRunner::class)
class InviteFriendsTest {
    /**
     * The store link that every share must end with.
     */
    private val playStoreLink = "https://play.google.com/store/apps/details?id=torlero.paypalrewards.plexoeditors"

    private fun inviteScreen() = TestSupport.fromTile(6, Plexo_InviteFriends::class.java)

    /**
     * Registers the package with the shadow package manager so the screen treats it as installed.
     */
    private fun install(packageName: String) =
        shadowOf(app.packageManager).installPackage(PackageInfo().also { it.packageName = packageName })

    /**
     * The copied text is later reused as the expected start of every shared message.
     */
    private fun sharedText(screen: Plexo_InviteFriends): String {
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        screen.tap(R.id.iv_copy_invitecode)
        return clipboard.primaryClip!!.getItemAt(0).text.toString()
    }

    @Test
    fun copyPutsTheMessageWithTheInviteCodeOnTheClipboardEvenOffline() {
        val screen = inviteScreen()
        val code = screen.getString(R.string.invite_code)
        assertEquals(code, screen.text(R.id.tv_invitecode))
        // Network is cut after the screen opens, so only the copy action is exercised offline.
        TestSupport.offline()
        val message = sharedText(screen)
        assertTrue(message, message.contains("\"$code\""))
        assertEquals("Copy Invite Code Successfully", toastText())
    }

    @Test
    fun eachInstalledAppGetsTheMessageAndLink() {
        val screen = inviteScreen()
        val message = sharedText(screen)
        // Each button is paired with the package its ACTION_SEND intent must target. The package
        // is installed just before the tap.
        for ((button, app) in listOf(R.id.iv_facebook to "com.facebook.katana", R.id.iv_twitter to "com.twitter.android",
                R.id.iv_whatsapp to "com.whatsapp")) {
            install(app)
            screen.tap(button)
            val sent = shadowOf(screen).nextStartedActivity
            assertEquals(Intent.ACTION_SEND, sent.action)
            assertEquals(app, sent.`package`)
            assertEquals("text/plain", sent.type)
            assertEquals(message + "\n\n" + playStoreLink, sent.getStringExtra(Intent.EXTRA_TEXT))
        }
        // The last button wraps the same share in a chooser instead of targeting one package.
        screen.tap(R.id.iv_moreapps)
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(message + "\n\n" + playStoreLink, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aMissingAppIsNamedAndNothingOpens() {
        val screen = inviteScreen()
        for ((button, toast) in listOf(R.id.iv_facebook to "Facebook have not been installed.",
                R.id.iv_twitter to "Twitter have not been installed.", R.id.iv_whatsapp to "Whatsapp have not been installed.")) {
            screen.tap(button)
            assertEquals(toast, toastText())
            assertNull(shadowOf(screen).nextStartedActivity)
        }
    }

    @Test
    fun offlineShareShowsTheToast() {
        val screen = inviteScreen()
        install("com.whatsapp")
        TestSupport.offline()
        // Even with a package installed, going offline blocks both the direct share and the
        // chooser.
        for (button in listOf(R.id.iv_whatsapp, R.id.iv_moreapps)) {
            screen.tap(button)
            assertEquals("Internet Connection Required", toastText())
            assertNull(shadowOf(screen).nextStartedActivity)
        }
    }
}
