/*
 * Robolectric tests of the profile screen, reached through main-screen tile 8. Until the reward
 * has been paid, opening the screen shows an info dialog and fills the email field from the stored
 * email. Saving checks the five fields in order and stores them under their keys. The first save
 * also pays AppConstants.profileCoins through a win dialog. Later opens and saves show no dialogs
 * and pay nothing, and nothing is stored while offline.
 */
package torlero.paypalrewards.plexoeditors

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import torlero.paypalrewards.plexoeditors.TestSupport.coins
import torlero.paypalrewards.plexoeditors.TestSupport.dialog
import torlero.paypalrewards.plexoeditors.TestSupport.get
import torlero.paypalrewards.plexoeditors.TestSupport.put
import torlero.paypalrewards.plexoeditors.TestSupport.tap
import torlero.paypalrewards.plexoeditors.TestSupport.text
import torlero.paypalrewards.plexoeditors.TestSupport.toastText
import unnamed.AppConstants

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * Field ids and values, in the order the screen checks them.
     */
    private val fields = listOf(
        R.id.et_firstname to "Ada", R.id.et_lastname to "Lovelace", R.id.et_emailaddress to "ada@example.com",
        R.id.et_mobilenumber to "5550100", R.id.et_country to "England"
    )

    /** The profile screen as the main screen's last tile opens it. */
    private fun profile() = TestSupport.fromTile(8, Plexo_ProfileTask::class.java)

    /**
     * Zips fields with values, so fewer values leave the remaining fields as they are.
     */
    private fun Plexo_ProfileTask.fill(vararg values: String) =
        fields.zip(values).forEach { (field, value) -> findViewById<EditText>(field.first).setText(value) }

    @Test
    fun firstSaveStoresTheProfileAndGivesTheReward() {
        put(AppConstants.emailKey, "user@example.com")
        val screen = profile()
        val info = dialog()
        assertTrue(info.isShowing)
        info.tap(R.id.tv_profile_info)
        assertFalse(info.isShowing)
        // The email field is prefilled from the stored email.
        assertEquals("user@example.com", screen.findViewById<EditText>(R.id.et_emailaddress).text.toString())

        screen.fill(*fields.map { it.second }.toTypedArray())
        screen.tap(R.id.tv_profile)
        assertEquals("Profile Save Successfully", toastText())
        assertEquals(listOf("Ada", "Lovelace", "ada@example.com", "5550100", "England"),
            listOf(AppConstants.firstNameKey, AppConstants.lastNameKey, AppConstants.emailKey,
                AppConstants.mobileNumberKey, AppConstants.countryKey).map { get(it) })
        dialog().tap(R.id.tv_win_done)
        assertEquals(AppConstants.profileCoins, coins())
        assertEquals("${AppConstants.profileCoins}", screen.text(R.id.tv_coin))
    }

    @Test
    fun eachMissingFieldOrBadEmailIsNamedAndNothingIsStored() {
        val screen = profile()
        val toasts = listOf("Enter First Name", "Enter Last Name", "Enter Email Address", "Enter Mobile Number", "Enter Country Name")
        for (i in fields.indices) {
            // Only the field at index i is blank, so each toast names exactly that field.
            screen.fill(*fields.mapIndexed { j, f -> if (i == j) "" else f.second }.toTypedArray())
            screen.tap(R.id.tv_profile)
            assertEquals(toasts[i], toastText())
        }
        // An address with nothing after the @ fails the format check.
        screen.fill("Ada", "Lovelace", "ada@", "5550100", "England")
        screen.tap(R.id.tv_profile)
        assertEquals("Enter Valid Email Address", toastText())
        // A failed save stores nothing.
        assertEquals("", get(AppConstants.firstNameKey))
    }

    @Test
    fun theRewardIsGivenOnceAndTheInfoShownUntilThen() {
        val first = profile()
        first.fill(*fields.map { it.second }.toTypedArray())
        first.tap(R.id.tv_profile)
        dialog().tap(R.id.tv_win_done)
        // Counts the shown dialogs after the reward. A second open and save must add none and must
        // leave the coins unchanged.
        val shown = ShadowDialog.getShownDialogs().size

        val again = profile()
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertEquals("Ada", again.findViewById<EditText>(R.id.et_firstname).text.toString())
        again.tap(R.id.tv_profile)
        assertEquals("Profile Save Successfully", toastText())
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
        assertEquals(AppConstants.profileCoins, coins())
    }

    @Test
    fun offlineSaveStoresNothing() {
        val screen = profile()
        screen.fill(*fields.map { it.second }.toTypedArray())
        // Network is cut after filling, so only the save is blocked.
        TestSupport.offline()
        screen.tap(R.id.tv_profile)
        assertEquals("Internet Connection Required", toastText())
        assertEquals("", get(AppConstants.firstNameKey))
    }
}
