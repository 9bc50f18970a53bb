/*
 * Robolectric tests of app start. Each test launches the splash screen and advances the main
 * looper clock with TestSupport.idle. It then checks which screen the splash started from the
 * stored login flag and the network state. Without a stored login the splash opens login after
 * three seconds and finishes. With the flag set to "1" it opens main. Offline, it shows a toast
 * and starts nothing.
 */
package torlero.paypalrewards.plexoeditors

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import torlero.paypalrewards.plexoeditors.Plexo_AppData.Plexo_App
import torlero.paypalrewards.plexoeditors.TestSupport.app
import torlero.paypalrewards.plexoeditors.TestSupport.idle
import unnamed.AppConstants

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /** The launcher that the manifest names, started the way the home screen starts it. */
    private fun launch(): Plexo_SpleshActivity {
        // The !! fails unless the manifest declares a launcher entry, and the next line requires
        // that entry to be the splash.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(Plexo_SpleshActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(Plexo_SpleshActivity::class.java, intent).setup().get()
    }

    private fun nextScreen(splash: Plexo_SpleshActivity): Intent? = shadowOf(splash).nextStartedActivity

    @Test
    fun startsAdsAndOpensLoginAfterThreeSecondsWithoutStoredLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is Plexo_App)
        val splash = launch()
        // Idling 2 seconds and then 1 more shows that nothing starts before the three-second mark
        // and that the login screen starts at it.
        idle(2)
        assertNull(nextScreen(splash))
        idle(1)
        assertEquals(Plexo_LoginActivity::class.java.name, nextScreen(splash)!!.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun opensMainWhenLoginStored() {
        TestSupport.put(AppConstants.loginValueKey, "1")
        val splash = launch()
        idle(3)
        assertEquals(Plexo_MainActivity::class.java.name, nextScreen(splash)!!.component!!.className)
    }

    @Test
    fun offlineShowsToastAndStays() {
        TestSupport.offline()
        val splash = launch()
        idle(3)
        assertEquals("Internet Connection Required", TestSupport.toastText())
        assertNull(nextScreen(splash))
        assertTrue(!splash.isFinishing)
    }
}
