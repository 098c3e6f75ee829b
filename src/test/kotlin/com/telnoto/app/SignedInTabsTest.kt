package com.telnoto.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnoto.app.framework.ui.activities.MainActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class SignedInTabsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // Before the app starts, so that it reads the stand-ins' hosts.
            StandIns.server
        }
    }

    /** MainActivity with a session of a new account, online as the connectivity callback reports on a device. */
    private fun signedInMain(email: String): MainActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences("omp_pref", Context.MODE_PRIVATE).edit()
            .putString("api_token", StandIns.signUp(email, "secret-pass1")).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val manager = shadowOf(main.getSystemService(ConnectivityManager::class.java))
        val network = main.getSystemService(ConnectivityManager::class.java).activeNetwork!!
        manager.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        manager.networkCallbacks.forEach { it.onAvailable(network) }
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /** How many rows the list shows after its tab is opened (waiting up to 15 s for the server). */
    private fun rowsAfterOpening(main: MainActivity, tab: Int, list: Int): Int {
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = tab
        fun rows() = main.findViewById<RecyclerView>(list)?.adapter?.itemCount ?: 0
        var tries = 0
        while (rows() == 0 && tries++ < 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(100)
        }
        return rows()
    }

    @Test
    fun theWalletsTabListsTheUsersWallets() {
        assertTrue(rowsAfterOpening(signedInMain("reza@example.com"), R.id.navigation_wallets, R.id.rv_wallet_list) > 0)
    }

    @Test
    fun theTradesTabShowsTheMarketsOrderBook() {
        assertTrue(rowsAfterOpening(signedInMain("mina@example.com"), R.id.navigation_trades, R.id.rv_order) > 0)
    }

    @Test
    fun theMarketTabListsTheMarkets() {
        assertTrue(rowsAfterOpening(signedInMain("sina@example.com"), R.id.navigation_market, R.id.rv_crypto_list) > 0)
    }
}
