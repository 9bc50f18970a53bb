/*
 * Robolectric tests of the main screen, gift cards and the amazing-offer screen. The main grid has
 * nine tiles whose icons follow AppConstants.taskIcons in order. Each tile starts its own screen,
 * except tile 5, which opens the store page. The balance shown is the stored coin count, and it is
 * reread on resume. Gift cards are paid from the stored balance: a card the balance covers is
 * deducted and leads back to main, and one it does not cover is refused with a rate-us option.
 */
package torlero.paypalrewards.plexoeditors

import android.content.Intent
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import torlero.paypalrewards.plexoeditors.TestSupport.coins
import torlero.paypalrewards.plexoeditors.TestSupport.dialog
import torlero.paypalrewards.plexoeditors.TestSupport.main
import torlero.paypalrewards.plexoeditors.TestSupport.put
import torlero.paypalrewards.plexoeditors.TestSupport.tap
import torlero.paypalrewards.plexoeditors.TestSupport.text
import torlero.paypalrewards.plexoeditors.TestSupport.toastText
import unnamed.AppConstants

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {

    /**
     * Clicks a grid item and returns the intent it started, or null if it started none.
     */
    private fun Plexo_MainActivity.tapTile(position: Int): Intent? {
        findViewById<GridView>(R.id.grid_mainoffer).performItemClick(null, position, 0)
        return shadowOf(this).nextStartedActivity
    }

    private val playStorePage = "https://play.google.com/store/apps/details?id=torlero.paypalrewards.plexoeditors"

    @Test
    fun mainShowsTheTilesAndBalanceAndEachTileOpensItsScreen() {
        // The stored coin string is shown as it is.
        put(AppConstants.appCoinKey, "120")
        val main = main()
        assertEquals("120", main.text(R.id.tv_coin))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rl_banner).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.lv_startapp).visibility)

        val grid = main.findViewById<GridView>(R.id.grid_mainoffer)
        assertEquals(9, grid.adapter.count)
        for (i in 0 until 9) {
            val icon = grid.adapter.getView(i, null, grid) as ImageView
            assertEquals(AppConstants.taskIcons[i], shadowOf(icon.drawable).createdFromResId)
        }
        // Index 5 has no screen, because that tile sends an ACTION_VIEW for the store page.
        val screens = listOf(Plexo_DailyBonus::class.java, Plexo_GiftCardSelect::class.java, Plexo_AmazingOffer::class.java,
            Plexo_GreatVideos::class.java, Plexo_SpinTask::class.java, null, Plexo_InviteFriends::class.java,
            Plexo_BestVideos::class.java, Plexo_ProfileTask::class.java)
        // Each tap consumes the next started intent, so the intents are checked in tile order.
        screens.forEachIndexed { i, screen ->
            val opened = main.tapTile(i)!!
            if (screen == null) {
                assertEquals(Intent.ACTION_VIEW, opened.action)
                assertEquals(playStorePage, opened.dataString)
            } else {
                assertEquals(screen.name, opened.component!!.className)
            }
        }
    }

    @Test
    fun balanceRefreshesOnResume() {
        // The login flag is set to "1" so the screen opens for a logged-in user.
        put(AppConstants.loginValueKey, "1")
        val controller = Robolectric.buildActivity(Plexo_MainActivity::class.java).setup()
        controller.pause()
        // The balance is changed while the screen is paused, and resume must show the new value.
        put(AppConstants.appCoinKey, "75")
        controller.resume()
        assertEquals("75", controller.get().text(R.id.tv_coin))
    }

    @Test
    fun offlineTileOpensNothing() {
        val main = main()
        TestSupport.offline()
        // Offline, a tile tap starts nothing and shows a toast.
        assertNull(main.tapTile(0))
        assertEquals("Internet Connection Required", toastText())
    }

    private fun giftCards() = TestSupport.fromTile(1, Plexo_GiftCardSelect::class.java)

    private fun Plexo_GiftCardSelect.choose(position: Int) {
        findViewById<ListView>(R.id.list_giftcard_select).performItemClick(null, position, 0)
    }

    @Test
    fun aCardTheBalanceCoversIsGrantedAndPaid() {
        // There are six cards, and the last one is $100 for 130000 coins. The first card costs
        // 35000, so a balance of 40000 leaves 40000 − 35000 = 5000.
        put(AppConstants.appCoinKey, "40000")
        val cards = giftCards()
        val list = cards.findViewById<ListView>(R.id.list_giftcard_select)
        assertEquals(6, list.adapter.count)
        val last = list.adapter.getView(5, null, list)
        assertEquals("$100", (last.findViewById<android.widget.TextView>(R.id.tv_dollar)).text.toString())
        assertEquals("130000 Coins", (last.findViewById<android.widget.TextView>(R.id.tv_coins)).text.toString())

        cards.choose(0)
        assertEquals(5000, coins())
        assertEquals("5000", cards.text(R.id.tv_coin))
        val success = dialog()
        assertTrue(success.findViewById<View>(R.id.tv_giftcard_success_desc) != null)
        // The more-coins button returns to main with FLAG_ACTIVITY_CLEAR_TASK set.
        success.findViewById<View>(R.id.tv_giftcard_success_morecoins).performClick()
        val next = shadowOf(cards).nextStartedActivity
        assertEquals(Plexo_MainActivity::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun aCardTheBalanceDoesNotCoverIsRefused() {
        // 34999 is one coin short of the first card, so the balance is left unchanged and the
        // failure dialog shows.
        put(AppConstants.appCoinKey, "34999")
        val cards = giftCards()
        cards.choose(0)
        assertEquals(34999, coins())
        val failed = dialog()
        assertTrue(failed.findViewById<View>(R.id.tv_giftcard_failed_desc) != null)
        // The failure dialog's rate-us button opens the store page.
        failed.findViewById<View>(R.id.tv_giftcard_failed_rateus).performClick()
        assertEquals(playStorePage, shadowOf(cards).nextStartedActivity.dataString)
    }

    @Test
    fun amazingOfferShowsTheBalanceAndBackCloses() {
        put(AppConstants.appCoinKey, "300")
        // Tile 2 opens the offer screen, which shows the balance and finishes on back.
        val offer = TestSupport.fromTile(2, Plexo_AmazingOffer::class.java)
        assertEquals("300", offer.text(R.id.tv_coin))
        offer.tap(R.id.lv_back)
        assertTrue(offer.isFinishing)
    }
}
