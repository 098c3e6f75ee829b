package com.telnoto.app

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnoto.app.framework.ui.activities.MainActivity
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
        fun rows() = main.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0
        StandIns.waitUntil { rows() > 0 }
        return rows()
    }

    @Test
    fun theWalletsTabListsTheUsersWallets() {
        assertTrue(rowsAfterOpening(StandIns.signedInMain("reza@example.com"), R.id.navigation_wallets, R.id.rv_wallet_list) > 0)
    }

    @Test
    fun theTradesTabShowsTheMarketsOrderBook() {
        assertTrue(rowsAfterOpening(StandIns.signedInMain("mina@example.com"), R.id.navigation_trades, R.id.rv_order) > 0)
    }

    @Test
    fun theMarketTabListsTheMarkets() {
        assertTrue(rowsAfterOpening(StandIns.signedInMain("sina@example.com"), R.id.navigation_market, R.id.rv_crypto_list) > 0)
    }
}
