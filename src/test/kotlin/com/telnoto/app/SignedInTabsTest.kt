/*
 * Checks the signed-in tabs of MainActivity: after a tab is selected, its RecyclerView must fill
 * from the server. rowsAfterOpening selects the tab and polls the list's adapter count, while pull
 * fires the SwipeRefreshLayout's listener directly to reload. The wallets test layers the
 * hide-zero switch and fresh deposits on top, comparing the adapter's rows as maps of currency to
 * balance.
 */
package com.telnoto.app

import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.deposit.history.adapter.WalletAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnoto.app.framework.ui.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SignedInTabsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // Before the app starts, so that it reads the stand-ins' hosts.
            StandIns.server
        }
    }

    /** How many rows the list shows after its tab is opened (waiting up to 15 s for the server). */
    private fun rowsAfterOpening(main: MainActivity, tab: Int, list: Int): Int {
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = tab
        // A list or adapter that is not there yet counts as zero rows.
        fun rows() = main.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0
        StandIns.waitUntil { rows() > 0 }
        return rows()
    }

    /**
     * A pull on the list: what a finger's pull ends in, once the spinner's settling animation (which runs only as
     * frames are drawn) is over, the call of the list's refresh listener.
     */
    private fun pull(layout: SwipeRefreshLayout) =
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

    @Test
    fun theWalletsTabListsTheUsersWalletsHidesTheEmptyOnesAndShowsNewBalancesOnAPull() {
        val main = StandIns.signedInMain("reza@example.com")
        val token = StandIns.sessionToken()
        StandIns.depositCoins(token, "BTC", "0.5")
        // Five wallets are listed, zero balances included, before the switch is touched.
        assertEquals(5, rowsAfterOpening(main, R.id.navigation_wallets, R.id.rv_wallet_list))
        val list = main.findViewById<RecyclerView>(R.id.rv_wallet_list)
        // Balances are compared with trailing zeros stripped and in plain notation, so 0.50 reads
        // 0.5 and any zero reads 0; as a map, the order of the rows does not matter.
        fun shown() = (list.adapter as WalletAdapter).currentList.associate { it.currency.id to it.balance.stripTrailingZeros().toPlainString() }
        fun settle(expected: Map<String, String>) {
            StandIns.waitUntil { shown() == expected }
            assertEquals(expected, shown())
        }
        val hideZero = main.findViewById<CompoundButton>(R.id.switchHideZeroValue)

        // Turning hide-zero on leaves only BTC, the one funded wallet.
        hideZero.performClick()
        settle(mapOf("BTC" to "0.5"))
        // ETH funded after the list loaded shows only after a pull, and being above zero it passes
        // the filter.
        StandIns.depositCoins(token, "ETH", "2")
        pull(main.findViewById(R.id.swipe_refresh))
        settle(mapOf("BTC" to "0.5", "ETH" to "2"))

        // Turning the switch off again brings back IRR, USDT and XRP at zero.
        hideZero.performClick()
        settle(mapOf("IRR" to "0", "USDT" to "0", "BTC" to "0.5", "ETH" to "2", "XRP" to "0"))
        // The next pull must pick up XRP's new balance of 30.
        StandIns.depositCoins(token, "XRP", "30")
        pull(main.findViewById(R.id.swipe_refresh))
        settle(mapOf("IRR" to "0", "USDT" to "0", "BTC" to "0.5", "ETH" to "2", "XRP" to "30"))
    }

    @Test
    fun theTradesTabShowsTheMarketsOrderBook() {
        // Only a non-empty order book is required here, not what it contains.
        assertTrue(rowsAfterOpening(StandIns.signedInMain("mina@example.com"), R.id.navigation_trades, R.id.rv_order) > 0)
    }

    @Test
    fun theMarketTabListsTheMarkets() {
        assertTrue(rowsAfterOpening(StandIns.signedInMain("sina@example.com"), R.id.navigation_market, R.id.rv_crypto_list) > 0)
    }
}
