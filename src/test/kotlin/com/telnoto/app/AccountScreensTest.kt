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
import app.deposit.history.adapter.AccountAdapter
import app.model.types.Theme
import app.ui.common2.AppPreferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import java.net.HttpURLConnection
import java.net.URL

/** The account tab's jobs: its menu, notifications, transaction history, settings and demo mode. */
@RunWith(AndroidJUnit4::class)
class AccountScreensTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            StandIns.server
        }
    }

    /** A call to the stand-in exchange, as the user's session; a form body goes with POST and PUT. */
    private fun call(method: String, path: String, token: String, form: String = ""): JsonObject {
        val connection = URL(StandIns.server.baseUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", "Bearer $token")
        if (method == "POST" || method == "PUT") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
        }
        return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject
    }

    private fun token(activity: Activity) =
        activity.getSharedPreferences("omp_pref", Context.MODE_PRIVATE).getString("api_token", "")!!

    /** The intent of the screen that the last click started. */
    private fun next(from: Activity): Intent = shadowOf(from).nextStartedActivity

    /** The screen that the last click started, created and shown. */
    private inline fun <reified T : Activity> started(from: Activity): T {
        val intent = next(from)
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().visible().get()
    }

    /** Scrolls the account tab's menu to the row of this title and clicks it. */
    private fun clickMenu(main: MainActivity, title: Int) {
        val list = main.findViewById<RecyclerView>(R.id.rv_account)
        fun position() = (list.adapter as AccountAdapter).differ.currentList.indexOfFirst { it.title == main.getString(title) }
        StandIns.waitUntil { position() >= 0 }
        list.scrollToPosition(position())
        StandIns.waitUntil { list.findViewHolderForAdapterPosition(position()) != null }
        list.findViewHolderForAdapterPosition(position())!!.itemView.findViewById<TextView>(R.id.tv_title).performClick()
    }

    /** The rows of the list dialog on screen. */
    private fun dialogRows(): List<TextView> {
        val rows = ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.ll_text_list)
        return (0 until rows.childCount).map { rows.getChildAt(it).findViewById(R.id.tv_title_list) }
    }

    @Test
    fun theAccountMenuOpensItsScreens() {
        val main = StandIns.signedInMain("menu@example.com")
        clickMenu(main, R.string.profile)
        assertEquals(ProfileActivity::class.java.name, next(main).component!!.className)
        clickMenu(main, R.string.transaction)
        assertEquals("TRANSACTION_HISTORY", next(main).getStringExtra("frg_child"))
        clickMenu(main, R.string.settings)
        assertEquals(SettingsActivity::class.java.name, next(main).component!!.className)
        clickMenu(main, R.string.support)
        assertEquals(ChatActivity::class.java.name, next(main).component!!.className)
        main.findViewById<View>(R.id.iv_notification).performClick()
        assertEquals("NOTIFICATION", next(main).getStringExtra("frg_child"))
        // Signed out, the menu keeps the entries for everyone, and its rows still open their own screens.
        clickMenu(main, R.string.logout)
        StandIns.waitUntil { main.findViewById<RecyclerView>(R.id.rv_account).childCount == 2 }
        clickMenu(main, R.string.settings)
        assertEquals(SettingsActivity::class.java.name, next(main).component!!.className)
    }

    @Test
    fun notificationsComeInPagesAndOneIsRead() {
        val main = StandIns.signedInMain("notes@example.com")
        // Each reset leaves a notification: with the welcome, 12, two pages of 10.
        repeat(11) { call("POST", "v1/user/reset-password", "", "email=notes@example.com") }
        main.findViewById<View>(R.id.iv_notification).performClick()
        val screen = started<AccountChildActivity>(main)
        val list = screen.findViewById<RecyclerView>(R.id.rv_notification)
        StandIns.waitUntil { list.adapter!!.itemCount == 12 && list.childCount > 0 }
        assertEquals(12, list.adapter!!.itemCount)
        assertTrue("the title bar is on screen", screen.findViewById<View>(R.id.in_toolbar).getGlobalVisibleRect(Rect()))

        list.getChildAt(0).findViewById<View>(R.id.cl_root).performClick()
        fun newestRead() = call("GET", "v1/notification?page=1&limit=1", token(main))["data"].asJsonArray[0].asJsonObject["is_read"].asBoolean
        StandIns.waitUntil { newestRead() }
        assertEquals("Password reset", screen.findViewById<TextView>(R.id.tv_title_single).text.toString())
        assertTrue(newestRead())
    }

    @Test
    fun theTransactionHistoryShowsItsRows() {
        val main = StandIns.signedInMain("history@example.com")
        for ((coin, amount) in listOf("BTC" to "0.5", "ETH" to "2")) {
            val address = call("GET", "v1/user/wallet/$coin/deposit", token(main))["data"].asJsonObject["address"].asString
            call("POST", "chain/$address", "", "amount=$amount")
            call("POST", "v1/user/wallet/$coin/deposit/refresh", token(main))
        }
        clickMenu(main, R.string.transaction)
        val list = started<AccountChildActivity>(main).findViewById<RecyclerView>(R.id.rv_orders)
        StandIns.waitUntil { list.childCount == 2 }
        assertEquals(2, list.childCount)
        assertTrue(list.height > 0)
    }

    @Test
    fun aSessionTheExchangeRefusesGetsTheListsErrorPage() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("omp_pref", Context.MODE_PRIVATE).edit().putString("api_token", "expired").commit()
        for (child in listOf("NOTIFICATION", "TRANSACTION_HISTORY")) {
            val screen = Robolectric.buildActivity(AccountChildActivity::class.java,
                Intent(context, AccountChildActivity::class.java).putExtra("frg_child", child)).setup().visible().get()
            val status = screen.findViewById<ViewFlipper>(R.id.loading_status)
            fun page() = listOf((status.parent as ViewSwitcher).displayedChild, status.displayedChild)
            StandIns.waitUntil { page() == listOf(1, 1) }
            assertEquals(child, listOf(1, 1), page())
        }
    }

    @Test
    fun settingsReadsItsValuesAndOffersRealOrDemo() {
        val main = StandIns.signedInMain("settings@example.com")
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        tabs.selectedItemId = R.id.navigation_trades
        StandIns.waitUntil { (main.findViewById<RecyclerView>(R.id.rv_order)?.adapter?.itemCount ?: 0) > 0 }
        tabs.selectedItemId = R.id.navigation_account
        AppPreferences(main).apply { language = "en"; theme = Theme.Light.code }
        clickMenu(main, R.string.settings)
        val settings = started<SettingsActivity>(main)
        // The value under each label: language, display mode, market.
        assertEquals(listOf("English", "Light", "Real"), listOf(R.id.cl_lang, R.id.cl_mode_display, R.id.cl_market)
            .map { (settings.findViewById<ViewGroup>(it).getChildAt(1) as TextView).text.toString() })
        settings.findViewById<View>(R.id.cl_market).performClick()
        assertEquals(listOf("Real", "Demo"), dialogRows().map { it.text.toString() })
    }

    @Test
    fun choosingDemoPutsTheAppInDemoMode() {
        val main = StandIns.signedInMain("demo@example.com")
        // A demo trade: its transactions are in the demo books alone.
        call("POST", "v1/demo/market/1/order", token(main), "type=sell&execution=LIMIT&amount=0.001&price=1000000")
        call("POST", "v1/demo/market/1/order", token(main), "type=buy&execution=LIMIT&amount=0.001&price=1000000")
        clickMenu(main, R.string.settings)
        val settings = started<SettingsActivity>(main)
        settings.findViewById<View>(R.id.cl_market).performClick()
        dialogRows().first { it.text == "Demo" }.performClick()
        val reopened = started<SettingsActivity>(settings)
        assertEquals("Demo", (reopened.findViewById<ViewGroup>(R.id.cl_market).getChildAt(1) as TextView).text.toString())

        reopened.onBackPressed()
        val demoMain = started<MainActivity>(reopened)
        assertEquals("demo", AppConfig.tradingMode)
        clickMenu(demoMain, R.string.transaction)
        val list = started<AccountChildActivity>(demoMain).findViewById<RecyclerView>(R.id.rv_orders)
        StandIns.waitUntil { list.adapter!!.itemCount > 0 }
        assertTrue(list.adapter!!.itemCount > 0)
    }
}
