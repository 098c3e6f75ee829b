/*
 * Exercises the account tab of a signed-in MainActivity under Robolectric, against the exchange
 * server started in BeforeClass. It covers the menu's destinations, paged notifications,
 * transaction history, the error page for a refused session, and the settings screen's switch
 * between real and demo. Helpers read the next started intent, build and show the activity it
 * names, or read the rows of the latest list dialog. Server state is set up with StandIns calls
 * (password resets, deposits, demo orders) before a screen loads, and StandIns.waitUntil polls for
 * results that follow network calls.
 */
package com.telnoto.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import android.widget.ViewSwitcher
import androidx.test.core.app.ApplicationProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.base.AppConfig
import app.model.types.Theme
import app.ui.common2.AppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnoto.app.framework.ui.activities.AccountChildActivity
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.activities.ProfileActivity
import com.telnoto.app.framework.ui.activities.SettingsActivity
import im.crisp.client.ChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The account tab's jobs: its menu, notifications, transaction history, settings and demo mode. */
@RunWith(AndroidJUnit4::class)
class AccountScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            StandIns.server
        }
    }

    /** The intent of the screen that the last click started. */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /** The screen that the last click started, created and shown. */
    private inline fun <reified T : Activity> started(from: Activity): T {
        // Consumes the next started intent and asserts its class first, so a wrong destination
        // fails here rather than inside buildActivity.
        val intent = next(from)
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().visible().get()
    }

    /** The rows of the list dialog on screen. */
    private fun dialogRows(): List<TextView> {
        // Each row of the latest dialog is a child of ll_text_list, with its label in
        // tv_title_list.
        val rows = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.ll_text_list)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById(R.id.tv_title_list) }
    }

    @Test
    fun theAccountMenuOpensItsScreens() {
        val main = StandIns.signedInMain("menu@example.com")
        StandIns.clickAccountMenu(main, R.string.profile)
        assertEquals(ProfileActivity::class.java.name, next(main).component!!.className)
        StandIns.clickAccountMenu(main, R.string.transaction)
        // Transaction history and notifications both open AccountChildActivity, and the frg_child
        // extra tells them apart.
        assertEquals("TRANSACTION_HISTORY", next(main).getStringExtra("frg_child"))
        StandIns.clickAccountMenu(main, R.string.settings)
        assertEquals(SettingsActivity::class.java.name, next(main).component!!.className)
        StandIns.clickAccountMenu(main, R.string.support)
        assertEquals(ChatActivity::class.java.name, next(main).component!!.className)
        main.findViewById<View>(R.id.iv_notification).performClick()
        assertEquals("NOTIFICATION", next(main).getStringExtra("frg_child"))
        // Signed out, the menu keeps the entries for everyone, and its rows still open their own screens.
        StandIns.clickAccountMenu(main, R.string.logout)
        // Waits for the list to shrink to the two rows shown when signed out.
        StandIns.waitUntil { main.findViewById<RecyclerView>(R.id.rv_account).childCount == 2 }
        StandIns.clickAccountMenu(main, R.string.settings)
        assertEquals(SettingsActivity::class.java.name, next(main).component!!.className)
    }

    @Test
    fun notificationsComeInPagesAndOneIsRead() {
        val main = StandIns.signedInMain("notes@example.com")
        // Each reset leaves a notification: with the welcome, 12, two pages of 10.
        repeat(11) { StandIns.callExchange("POST", "v1/user/reset-password", null, "email=notes@example.com") }
        main.findViewById<View>(R.id.iv_notification).performClick()
        val controller = Robolectric.buildActivity(AccountChildActivity::class.java, next(main)).setup().visible()
        val screen = controller.get()
        val list = screen.findViewById<RecyclerView>(R.id.rv_notification)
        // Twelve items with pages of 10 means the second page was fetched too; childCount > 0
        // makes sure rows are laid out before one is clicked.
        StandIns.waitUntil { list.adapter!!.itemCount == 12 && list.childCount > 0 }
        assertEquals(12, list.adapter!!.itemCount)
        // getGlobalVisibleRect returns true only if part of the toolbar actually falls on screen,
        // not merely if it exists.
        assertTrue("the title bar is on screen", screen.findViewById<View>(R.id.in_toolbar).getGlobalVisibleRect(Rect()))

        list.getChildAt(0).findViewById<View>(R.id.cl_root).performClick()
        // Page 1 with limit 1 is the newest notification alone, and only its is_read flag is read.
        fun newestRead() = StandIns.callExchange("GET", "v1/notification?page=1&limit=1", StandIns.sessionToken())["data"]
            .asJsonArray[0].asJsonObject["is_read"].asBoolean
        StandIns.waitUntil { newestRead() }
        // The detail view shows the tapped notification's title, and the newest one comes from the
        // last reset.
        assertEquals("Password reset", screen.findViewById<TextView>(R.id.tv_title_single).text.toString())
        assertTrue(newestRead())
        // Turned with the notification open, the screen is made again from what it saved.
        controller.recreate()
        val again = controller.get().findViewById<RecyclerView>(R.id.rv_notification)
        StandIns.waitUntil { again.adapter!!.itemCount == 12 }
        assertEquals(12, again.adapter!!.itemCount)
    }

    @Test
    fun theTransactionHistoryShowsItsRows() {
        val main = StandIns.signedInMain("history@example.com")
        // One deposit per coin, so the history should show exactly two rows.
        for ((coin, amount) in listOf("BTC" to "0.5", "ETH" to "2")) StandIns.depositCoins(StandIns.sessionToken(), coin, amount)
        StandIns.clickAccountMenu(main, R.string.transaction)
        val list = started<AccountChildActivity>(main).findViewById<RecyclerView>(R.id.rv_orders)
        StandIns.waitUntil { list.childCount == 2 }
        assertEquals(2, list.childCount)
        // A non-zero height shows the list was laid out, not only filled.
        assertTrue(list.height > 0)
    }

    @Test
    fun aSessionTheExchangeRefusesGetsTheListsErrorPage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // commit() writes synchronously, so the refused token is stored before each screen reads
        // it.
        context.getSharedPreferences("omp_pref", Context.MODE_PRIVATE).edit().putString("api_token", "expired").commit()
        for (child in listOf("NOTIFICATION", "TRANSACTION_HISTORY")) {
            val screen = Robolectric.buildActivity(AccountChildActivity::class.java,
                Intent(context, AccountChildActivity::class.java).putExtra("frg_child", child)).setup().visible().get()
            val status = screen.findViewById<ViewFlipper>(R.id.loading_status)
            // The page is the pair (child of the outer switcher, child of the loading flipper);
            // both child screens must reach [1, 1].
            fun page() = listOf((status.parent as ViewSwitcher).displayedChild, status.displayedChild)
            StandIns.waitUntil { page() == listOf(1, 1) }
            // The child name in the message tells which screen failed.
            assertEquals(child, listOf(1, 1), page())
        }
    }

    @Test
    fun settingsReadsItsValuesAndOffersRealOrDemo() {
        val main = StandIns.signedInMain("settings@example.com")
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Visits the trades tab and waits for its order list to fill before returning to the
        // account tab.
        tabs.selectedItemId = R.id.navigation_trades
        StandIns.waitUntil { (main.findViewById<RecyclerView>(R.id.rv_order)?.adapter?.itemCount ?: 0) > 0 }
        tabs.selectedItemId = R.id.navigation_account
        // Language and theme are written straight to preferences, so the settings screen has known
        // values to show.
        AppPreferences(main).apply { language = "en"; theme = Theme.Light.code }
        StandIns.clickAccountMenu(main, R.string.settings)
        val settings = started<SettingsActivity>(main)
        // The value under each label: language, display mode, market.
        assertEquals(listOf("English", "Light", "Real"), listOf(R.id.cl_lang, R.id.cl_mode_display, R.id.cl_market)
            .map { (settings.findViewById<ViewGroup>(it).getChildAt(1) as TextView).text.toString() })
        settings.findViewById<View>(R.id.cl_market).performClick()
        // The market row opens a list dialog with exactly these two choices, in this order.
        assertEquals(listOf("Real", "Demo"), dialogRows().map { it.text.toString() })
    }

    @Test
    fun choosingDemoPutsTheAppInDemoMode() {
        val main = StandIns.signedInMain("demo@example.com")
        // A demo trade: its transactions are in the demo books alone.
        StandIns.callExchange("POST", "v1/demo/market/1/order", StandIns.sessionToken(), "type=sell&execution=LIMIT&amount=0.001&price=1000000")
        StandIns.callExchange("POST", "v1/demo/market/1/order", StandIns.sessionToken(), "type=buy&execution=LIMIT&amount=0.001&price=1000000")
        StandIns.clickAccountMenu(main, R.string.settings)
        val settings = started<SettingsActivity>(main)
        settings.findViewById<View>(R.id.cl_market).performClick()
        // Choosing Demo starts SettingsActivity again, and the next line picks up that new
        // instance.
        dialogRows().first { it.text == "Demo" }.performClick()
        val reopened = started<SettingsActivity>(settings)
        assertEquals("Demo", (reopened.findViewById<ViewGroup>(R.id.cl_market).getChildAt(1) as TextView).text.toString())

        // Back from the new settings screen starts a fresh MainActivity, now with
        // AppConfig.tradingMode set to demo.
        reopened.onBackPressed()
        val demoMain = started<MainActivity>(reopened)
        assertEquals("demo", AppConfig.tradingMode)
        StandIns.clickAccountMenu(demoMain, R.string.transaction)
        val list = started<AccountChildActivity>(demoMain).findViewById<RecyclerView>(R.id.rv_orders)
        // The only transactions come from the demo orders above, so a non-empty list shows the
        // history reads the demo books.
        StandIns.waitUntil { list.adapter!!.itemCount > 0 }
        assertTrue(list.adapter!!.itemCount > 0)
    }
}
