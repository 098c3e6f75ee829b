package com.telnoto.app

import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.base.AppConfig
import app.market.favorites.FavListFragment
import com.telnoto.app.framework.ui.fragments.market.GeneralMarketFragment
import app.market.favorites.MarketPriceListFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.activities.TradeChildActivity
import com.telnoto.app.framework.ui.activities.TradesActivity
import com.telnoto.app.framework.ui.fragments.trade.TradesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** J22 to J25: trading, order history, markets and the chart, against the stand-in exchange. */
@RunWith(AndroidJUnit4::class)
class TradingJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // Reading the object runs its init, which starts the servers and sets the host
            // properties before any activity reads them.
            StandIns.server
        }
    }

    @Before
    fun btcIrr() {
        // The pair lives in the app's globals; every test starts on the default BTC / IRR.
        AppConfig.fiatCurrency = "IRR"; AppConfig.baseCurrency = "BTC"; AppConfig.chartInterval = "1"
        // The pair and paging live in static globals that outlive a test; a test that opens
        // another pair from the market list would otherwise hand that pair to the next test.
        AppConfig.refreshIntervalSec = 5; AppConfig.pageSize = 4; AppConfig.tradingViewSymbol = "BINANCE:BTCUSDT"
    }

    /**
     * Walks depth first, listing each fragment before its children, so fragments nested inside
     * navigation hosts and pagers are found as well.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The fragment of this class whose view is on screen now. */
    private inline fun <reified F : Fragment> MainActivity.screen(): F =
        all(supportFragmentManager).filterIsInstance<F>().last { it.view?.isShown == true }

    /**
     * Selects the item as a tap on the bottom bar would; the half-second idle lets the fragment
     * transaction commit before the caller looks for its screen.
     */
    private fun MainActivity.tab(id: Int) {
        findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = id
        idle()
    }

    /**
     * Callers that wait on server answers use StandIns.waitUntil instead, since those requests
     * complete off the main thread and a fixed idle could end too soon.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * Counts 0 while the list has no adapter yet, so a waitUntil condition can poll before the
     * adapter is set.
     */
    private fun rows(list: RecyclerView) = list.adapter?.itemCount ?: 0

    /**
     * A holder exists only once its row is laid out; waitUntil gives up after about 15 s, and the
     * !! then fails the test if the row never appeared.
     */
    private fun RecyclerView.clickRow(position: Int, view: Int) {
        StandIns.waitUntil { findViewHolderForAdapterPosition(position) != null }
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(view).performClick()
    }

    @Test
    fun tradeTabPlacesCancelsAndFillsOrders() {
        // The seller is created directly at the exchange rather than through the app; its limit
        // sell is the ask that the buyer's book is expected to show.
        val seller = StandIns.signUp("trade-seller@example.com", "secret-pass1")
        StandIns.depositCoins(seller, "BTC", "1")
        StandIns.callExchange("POST", "v1/market/1/order", seller, "amount=0.1&price=1000000&type=sell&execution=LIMIT")
        val main = StandIns.signedInMain("trade-buyer@example.com")
        // The buyer's rial goes through the payment-page flow, using the token the app saved when
        // it signed in.
        StandIns.depositRial(StandIns.sessionToken(), 500000)
        main.tab(R.id.navigation_trades)
        val b = main.screen<TradesFragment>().viewDataBinding
        // The book holds the seller's ask and no bid.
        StandIns.waitUntil { rows(b.secondListView) == 2 && b.tvAvailable.text.toString() != "0" }
        assertEquals(2, rows(b.secondListView))
        b.innerBinding.spinner.setSelection(0)
        // Types the amount and the price, taps buy/sell and idles, so that a validation error or
        // the request has been posted before the next check.
        fun order(amount: String, price: String) {
            b.etValues.setText(amount); b.etPrice.setText(price); b.btnBuySell.performClick()
            idle()
        }
        // A price typed in Persian digits is grouped in ASCII digits; a lone '.' in the total is left as typed.
        b.etPrice.setText("۹۰۰۰۰")
        assertEquals("90,000", b.etPrice.text.toString())
        b.etSum.setText(".")
        assertEquals(".", b.etSum.text.toString())
        // An empty amount is caught by the form before any request is made, and the error appears
        // on the amount field.
        order("", "90000")
        assertEquals(main.getString(R.string.error_amount_null), b.etValues.error)
        // This bid rests in the open-orders list as a single row, and its cancel button removes it
        // again.
        order("0.05", "90000")
        StandIns.waitUntil { rows(b.listView) == 1 }
        assertEquals(1, rows(b.listView))
        b.listView.clickRow(0, R.id.btn_cancel)
        StandIns.waitUntil { rows(b.listView) == 0 }
        assertEquals(0, rows(b.listView))
        // A bid at the ask's price fills it: the book is empty again and no order stays open.
        order("0.1", "100000")
        StandIns.waitUntil { rows(b.secondListView) == 1 }
        assertEquals(1, rows(b.secondListView))
        // More than the balance: the server refuses each, one toast each.
        val toasts = ShadowToast.shownToastCount()
        order("10", "100000")
        StandIns.waitUntil { ShadowToast.shownToastCount() > toasts }
        order("10", "100000")
        StandIns.waitUntil { ShadowToast.shownToastCount() >= toasts + 2 }
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        assertEquals("Not enough IRR balance", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun orderHistoryListsTheUsersOrders() {
        // Signs in first, then places two orders directly at the exchange, cancelling one through
        // DELETE and leaving the other open; the history is expected to list both.
        val main = StandIns.signedInMain("order-history@example.com")
        val token = StandIns.sessionToken()
        StandIns.depositRial(token, 100000)
        // The order call answers with a data array whose first element's id names the order that
        // is then deleted.
        val id = StandIns.callExchange("POST", "v1/market/4/order", token, "amount=10&price=1000&type=buy&execution=LIMIT")["data"]
            .asJsonArray[0].asJsonObject["id"].asString
        StandIns.callExchange("DELETE", "v1/user/order?id=$id", token)
        StandIns.callExchange("POST", "v1/market/4/order", token, "amount=20&price=1000&type=buy&execution=LIMIT")
        main.tab(R.id.navigation_trades)
        // Tapping the label only records an intent, so the history activity is built from that
        // intent by hand.
        main.screen<TradesFragment>().viewDataBinding.labelView.performClick()
        val history = Robolectric.buildActivity(TradeChildActivity::class.java, shadowOf(main).nextStartedActivity)
            .setup().visible().get()
        val list = history.findViewById<RecyclerView>(R.id.rv_orders)
        StandIns.waitUntil { rows(list) == 2 }
        assertEquals(2, rows(list))
    }

    @Test
    fun marketTabMarksFavouritesAndOpensPairs() {
        val main = StandIns.signedInMain("markets@example.com")
        main.tab(R.id.navigation_market)
        val pager = main.screen<GeneralMarketFragment>()
        // Selects a page of the market pager and idles until it is shown; page 0 holds the
        // favourites list and page 1 the list of all markets.
        fun page(index: Int) = pager.viewDataBinding.tab.getTabAt(index)!!.select().also { idle() }
        val markets = main.screen<MarketPriceListFragment>().viewDataBinding.rvCryptoList
        StandIns.waitUntil { rows(markets) == 6 }
        page(0)
        val favourites = main.screen<FavListFragment>()
        // A new account has no favourites, so the empty-list view shows.
        StandIns.waitUntil { favourites.viewDataBinding.llEmptyList.isShown }
        assertTrue(favourites.viewDataBinding.llEmptyList.isShown)
        page(1)
        markets.clickRow(0, R.id.iv_fav)
        // The first star's marked state is awaited before the second click, so the two toggles do
        // not overlap.
        StandIns.waitUntil { markets.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.vs_fav)?.isShown == true }
        markets.clickRow(1, R.id.iv_fav)
        page(0)
        StandIns.waitUntil { rows(favourites.viewDataBinding.rvFavList) == 2 }
        assertEquals(2, rows(favourites.viewDataBinding.rvFavList))
        page(1)
        // Clicking row 0's star again unmarks it, which leaves a single favourite.
        markets.clickRow(0, R.id.iv_fav)
        page(0)
        StandIns.waitUntil { rows(favourites.viewDataBinding.rvFavList) == 1 }
        assertEquals(1, rows(favourites.viewDataBinding.rvFavList))
        // A pair chosen in the list opens the trades tab on that pair, each time.
        for ((row, pair) in listOf(1 to "ETH / IRR", 2 to "USDT / IRR")) {
            // Opening a pair leaves the app on the trades tab, so each round selects the market
            // tab and its list page again.
            main.tab(R.id.navigation_market)
            main.screen<GeneralMarketFragment>().viewDataBinding.tab.getTabAt(1)!!.select().also { idle() }
            main.screen<MarketPriceListFragment>().viewDataBinding.rvCryptoList.clickRow(row, R.id.cl_root)
            StandIns.waitUntil { main.findViewById<TextView>(R.id.tv_title)?.text == pair }
            assertEquals(pair, main.screen<TradesFragment>().viewDataBinding.tvTitle.text.toString())
        }
    }

    @Test
    fun chartOpensForTheTradedPair() {
        val main = StandIns.signedInMain("chart@example.com")
        main.tab(R.id.navigation_market)
        val markets = main.screen<MarketPriceListFragment>().viewDataBinding.rvCryptoList
        StandIns.waitUntil { rows(markets) == 6 }
        // Row 1 is the pair the market test maps to ETH / IRR, and the URLs below check that the
        // chart receives it.
        markets.clickRow(1, R.id.cl_root)
        idle()
        main.screen<TradesFragment>().viewDataBinding.iconOne.performClick()
        val chart = Robolectric.buildActivity(TradesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Each WebView's shadow records the URL last passed to loadUrl. Both chart views carry ETH
        // even though the setup put TradingView on BTC, which shows that choosing the pair reached
        // the chart screen.
        val urls = listOf(R.id.web_view_omp, R.id.web_view_tradingview).map { shadowOf(chart.findViewById<WebView>(it)).lastLoadedUrl }
        assertTrue(urls[0], urls[0].endsWith("trading-view.html?symbol=ETHIRR&market=REAL"))
        assertTrue(urls[1], urls[1].contains("&symbol=BINANCE:ETHUSDT&"))
    }
}
