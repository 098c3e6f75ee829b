/*
 * Drives the app's wallet, deposit and withdrawal screens under Robolectric. Each test signs a
 * fresh email in through StandIns.signedInMain, funds the account through StandIns calls, then
 * taps through MainActivity's fragments. It checks both the views and the exchange's own wallet
 * figures. Most tests reach their screen through openWallet, which selects the wallets tab and
 * taps a row via tapRow, while shown walks the whole fragment tree built by fragments to wait for
 * the resumed screen. settle or StandIns.waitUntil polls until asynchronous server replies land,
 * and balance reads the account back from the exchange so a test can check what was credited or
 * held, not only what is drawn.
 */
package com.telnoto.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.databinding.RecyclerScreenBindingBase
import app.databinding.SearchBarBinding
import app.databinding.WalletBaseBinding
import app.databinding.WalletBindingBase
import app.databinding.WithdrawBaseBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.activities.PaymentResultActivity
import com.telnoto.app.framework.ui.activities.WalletChildActivity
import com.telnoto.app.framework.ui.fragments.deposit.CryptoDepositFragment
import com.telnoto.app.framework.ui.fragments.deposit.DepositHistoryFragment
import com.telnoto.app.framework.ui.fragments.deposit.RialDepositFragment
import com.telnoto.app.framework.ui.fragments.wallet.MySingleWalletFragment
import com.telnoto.app.framework.ui.fragments.wallet.UserWalletSelectionFragment
import com.telnoto.app.framework.ui.fragments.withdraw.CryptoWithdrawFragment
import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment
import com.telnoto.app.framework.ui.fragments.withdraw.WithdrawHistoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The wallet and money jobs (J14..J21) from MainActivity with a session, against the stand-in exchange. Funds arrive
 * the way the exchange credits them: rial through its payment page, coins through its stand-in chain.
 */
@RunWith(AndroidJUnit4::class)
class MoneyJobsTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // Touching StandIns.server here makes every test of the class run after it has been
            // reached, before any activity is built.
            StandIns.server
        }
    }

    /** A figure of the account's wallet of that currency at the exchange. */
    private fun balance(currency: String, field: String = "balance") =
        StandIns.callExchange("GET", "v1/user/wallet", StandIns.sessionToken())["data"].asJsonArray
            .map { it.asJsonObject }.first { it["currency"].asJsonObject["id"].asString == currency }[field].asString

    /** Opens a page of the exchange as a browser does and returns where it sends the browser back to. */
    private fun openPage(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 itself is seen and its Location header, where the
        // page sends the browser back to, can be handed to the app.
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        return connection.getHeaderField("Location")
    }

    /**
     * Flattens the fragment tree depth first: each fragment comes before the fragments of its own
     * child manager, so screens nested inside other fragments are found too.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /** The shown fragment of that class, once it is resumed with its view. */
    private fun <T : Fragment> shown(activity: FragmentActivity, type: Class<T>): T {
        // Only a resumed fragment that has a view counts, so one still being added or one left
        // behind in the back stack is passed over.
        fun find() = fragments(activity.supportFragmentManager).filterIsInstance(type).firstOrNull { it.isResumed && it.view != null }
        StandIns.waitUntil { find() != null }
        // The search runs once more after the wait; if there is still no match the test fails
        // naming the expected class.
        return find() ?: throw AssertionError(type.simpleName + " is not shown")
    }

    /**
     * Joins the text of every TextView under the view depth first, each followed by a newline,
     * while other leaf views add nothing; a whole list can then be searched as one string, so a
     * row showing 42.5 makes the result contain 42.5.
     */
    private fun textOf(view: View): String = when (view) {
        is TextView -> view.text.toString() + "\n"
        is ViewGroup -> (0 until view.childCount).joinToString("") { textOf(view.getChildAt(it)) }
        else -> ""
    }

    /** Taps the row of a list: the first view in it that takes clicks. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // Scrolling first makes the list bind a holder for that position, which
        // findViewHolderForAdapterPosition needs before the tap.
        list.scrollToPosition(position)
        StandIns.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        // Depth-first search for the first view with a click listener, starting at the row's own
        // itemView, so a row whose listener sits on an inner view is still tapped.
        fun clickable(view: View): View? = if (view.hasOnClickListeners()) view
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clickable(group.getChildAt(it)) } }
        // Either !! fails the test if the row has no holder or nothing in it takes clicks.
        clickable(list.findViewHolderForAdapterPosition(position)!!.itemView)!!.performClick()
    }

    /** Opens the wallets tab and taps the wallet of that currency. */
    private fun openWallet(main: MainActivity, currency: String): WalletBindingBase {
        // Setting the selected item runs the bottom navigation's selection just as a tap on the
        // wallets tab would.
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_wallets
        val list = main.findViewById<RecyclerView>(R.id.rv_wallet_list)
        StandIns.waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The position is looked up by currency id in the adapter's currentList, so the row is
        // found whatever order the wallets arrive in.
        val wallets = fragments(main.supportFragmentManager)
            .filterIsInstance<com.telnoto.app.framework.ui.fragments.wallet.MyWalletsFragment>().first().walletListAdapter.currentList
        tapRow(list, wallets.indexOfFirst { it.currency.id == currency })
        // The cast ties every caller to MySingleWalletFragment's binding being a
        // WalletBindingBase.
        return shown(main, MySingleWalletFragment::class.java).viewDataBinding as WalletBindingBase
    }

    private fun settle(condition: () -> Boolean) {
        StandIns.waitUntil(condition)
        // Asserting after the wait makes the test fail right here whenever the condition is still
        // false once waitUntil returns.
        assertTrue(condition())
    }

    @Test
    fun theCoinWalletShowsItsBalanceWithDecimalsAndOpensTheCoinScreens() {
        val main = StandIns.signedInMain("j14-coin@example.com")
        // Coins are credited before the wallet is opened, so its first load already shows 0.2 BTC.
        StandIns.depositCoins(StandIns.sessionToken(), "BTC", "0.2")
        val wallet = openWallet(main, "BTC")
        assertTrue(wallet.tvAssetsValueToman.text.toString(), wallet.tvAssetsValueToman.text.startsWith("0.2"))
        // 12,000 $ for 0.2 BTC means the screen values the coin at 60,000 dollars by the
        // exchange's price.
        assertTrue(wallet.tvDollar.text.toString(), wallet.tvDollar.text.toString() == "12,000 $")
        wallet.withdrawButton.performClick()
        shown(main, CryptoWithdrawFragment::class.java)
        // After going back, the binding is read again from the newly shown wallet fragment rather
        // than reused from before.
        main.onBackPressed()
        (shown(main, MySingleWalletFragment::class.java).viewDataBinding as WalletBindingBase).depositButton.performClick()
        shown(main, CryptoDepositFragment::class.java)
    }

    @Test
    fun theRialWalletShowsItsValueAndOpensTheRialScreens() {
        val main = StandIns.signedInMain("j14-rial@example.com")
        StandIns.depositRial(StandIns.sessionToken(), 1200000)
        val wallet = openWallet(main, "IRR")
        // 1,200,000 rial shows as 120,000 in the toman field, a tenth of it, and as 2 $ below.
        assertTrue(wallet.tvAssetsValueToman.text.toString(), wallet.tvAssetsValueToman.text.startsWith("120,000"))
        assertTrue(wallet.tvDollar.text.toString(), wallet.tvDollar.text.toString() == "2 $")
        wallet.depositButton.performClick()
        shown(main, RialDepositFragment::class.java)
        main.onBackPressed()
        (shown(main, MySingleWalletFragment::class.java).viewDataBinding as WalletBindingBase).withdrawButton.performClick()
        shown(main, RialWithdrawFragment::class.java)
    }

    @Test
    fun theDepositButtonOffersTheWalletsAndOpensTheChosenOnesDeposit() {
        val main = StandIns.signedInMain("j15@example.com")
        main.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.navigation_wallets
        settle { (main.findViewById<RecyclerView>(R.id.rv_wallet_list).adapter?.itemCount ?: 0) > 0 }
        main.findViewById<View>(R.id.btnDeposit).performClick()
        // Robolectric records started activities instead of launching them, so the test takes the
        // intent and builds WalletChildActivity from it itself.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(WalletChildActivity::class.java.name, intent.component!!.className)
        val child = Robolectric.buildActivity(WalletChildActivity::class.java, intent).setup().visible().get()
        val selection = shown(child, UserWalletSelectionFragment::class.java)
        val list = selection.viewDataBinding!!.recyclerView
        settle { (list.adapter?.itemCount ?: 0) > 0 }
        // The row is picked by walletID in the adapter's differ list, so the test does not depend
        // on the order the server returns wallets in.
        tapRow(list, selection.currencySelectionAdapter.differ.currentList.indexOfFirst { it.walletID == "ETH" })
        assertEquals("ETH", shown(child, CryptoDepositFragment::class.java).userWalletID)
    }

    @Test
    fun theCryptoDepositShowsTheAddressAndCreditsWhatReachedIt() {
        val main = StandIns.signedInMain("j16@example.com")
        openWallet(main, "ETH").depositButton.performClick()
        val deposit = shown(main, CryptoDepositFragment::class.java).viewDataBinding as WalletBaseBinding
        // The deposit address comes from the server asynchronously, so it is awaited before being
        // used in the next call.
        settle { deposit.tvWalletAddress.text.startsWith("0x") }
        // Posting an amount to chain/ plus the address credits that address as an incoming
        // transfer would, without the app taking part.
        StandIns.callExchange("POST", "chain/" + deposit.tvWalletAddress.text, null, "amount=0.75")
        // The balance is checked only after the refresh tap, which has to fetch and show the new
        // 0.75.
        deposit.refreshBalanceButton.performClick()
        settle { deposit.tvWalletBalance.text.toString() == "0.75" }
    }

    @Test
    fun theRialDepositPaysThroughThePaymentPageAndTheResultCreditsTheWallet() {
        val main = StandIns.signedInMain("j17@example.com")
        // A card is registered for the account before the deposit form is opened.
        StandIns.callExchange("POST", "v1/user/verification/credit-card", StandIns.sessionToken(), "card=5555555555554444")
        openWallet(main, "IRR").depositButton.performClick()
        val fragment = shown(main, RialDepositFragment::class.java)
        val deposit = fragment.viewDataBinding as SearchBarBinding
        settle { fragment.amountIndex != 0 }
        deposit.searchInput.setText("9000")
        // 9000 is refused with the rial_amount_limit message, so the form's lower bound lies above
        // it.
        deposit.searchBar.performClick()
        assertEquals(main.getString(R.string.rial_amount_limit), ShadowToast.getTextOfLatestToast())
        // An amount past what the form reads is refused with a word, and the spinner goes.
        deposit.searchInput.setText("3000000000")
        deposit.searchBar.performClick()
        assertEquals(main.getString(R.string.please_enter_rial_amount), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, deposit.loadingRedirectToBank.visibility)
        // 25,000 passes both checks; the app then opens the payment page with an ACTION_VIEW
        // intent.
        deposit.searchInput.setText("25000")
        deposit.searchBar.performClick()
        // The intent is polled with peek, so it is not consumed until it is read on the next line.
        settle { shadowOf(main).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        // The browser step is done by hand: the page's redirect address becomes the data of the
        // intent that opens PaymentResultActivity.
        val back = openPage(shadowOf(main).nextStartedActivity.dataString!!)
        val result = Robolectric.buildActivity(PaymentResultActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(back))).setup().visible().get()
        // Only the result screen's verification credits the payment.
        settle { balance("IRR") == "250000" }
        // 25,000 typed becomes 250,000 rial in the wallet, ten times the amount, and the result
        // screen titles it a success.
        assertEquals(result.getString(R.string.payment_success), result.viewDataBinding.tvStatusTitle.text.toString())
    }

    @Test
    fun theDepositHistoryListsTheDeposits() {
        val main = StandIns.signedInMain("j18@example.com")
        StandIns.depositCoins(StandIns.sessionToken(), "XRP", "42.5")
        openWallet(main, "XRP").depositButton.performClick()
        (shown(main, CryptoDepositFragment::class.java).viewDataBinding as WalletBaseBinding).toolbarLayout.actionIcon.performClick()
        val history = shown(main, DepositHistoryFragment::class.java).viewDataBinding as RecyclerScreenBindingBase
        // The history is opened from the deposit screen's toolbar action icon and searched as one
        // text, so 42.5 only needs to appear somewhere in the rows.
        settle { textOf(history.recyclerView).contains("42.5") }
    }

    @Test
    fun theCryptoWithdrawSendsTheCoinsOnceTheCodeIsTyped() {
        val main = StandIns.signedInMain("j19@example.com")
        StandIns.depositCoins(StandIns.sessionToken(), "ETH", "1.5")
        openWallet(main, "ETH").withdrawButton.performClick()
        val withdraw = shown(main, CryptoWithdrawFragment::class.java).viewDataBinding!!
        withdraw.etAmount.setText("0.5")
        // With an amount but no address, the header tap is refused with address_error set on the
        // address field.
        withdraw.headerLayout.performClick()
        assertEquals(main.getString(R.string.address_error), withdraw.emailInput.error)
        withdraw.emailInput.setText("0x52908400098527886E0F7030069857D2E4169EE7")
        // With an address the request goes through, and rowThree becomes visible once the server
        // has answered.
        withdraw.headerLayout.performClick()
        settle { withdraw.rowThree.visibility == View.VISIBLE }
        // The code is the last one StandIns.server issued for this email.
        withdraw.codeInput.setText(StandIns.server.lastCode("j19@example.com"))
        withdraw.footerLayout.performClick()
        settle { ShadowToast.getTextOfLatestToast()?.startsWith("Withdrawal registered") == true }
        // 0.503 ETH is held for a withdrawal of 0.5, which is 0.003 more than the amount.
        assertEquals("0.503", balance("ETH", "blocked_balance"))
        // Back before the screen closes itself a second later: the wallet screen stays, and nothing fails.
        val failures = mutableListOf<Throwable>()
        val handler = Thread.currentThread().uncaughtExceptionHandler
        // Uncaught exceptions on this thread are collected while the looper runs past the delayed
        // close, instead of ending the test at once.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> failures += e }
        main.onBackPressedDispatcher.onBackPressed()
        // 1,500 ms of idle time lets the close scheduled after the toast run while the wallet
        // screen is already back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        // The previous handler is restored before asserting, so a failure does not leave the
        // collector in place for the tests that follow.
        Thread.currentThread().uncaughtExceptionHandler = handler
        assertEquals(emptyList<Throwable>(), failures)
        // The wallet screen must still be the resumed one after the delayed close has run.
        shown(main, MySingleWalletFragment::class.java)
    }

    @Test
    fun theRialWithdrawSendsTheRialToTheIbanOnceTheCodeIsTyped() {
        val main = StandIns.signedInMain("j20@example.com")
        StandIns.depositRial(StandIns.sessionToken(), 5000000)
        // The IBAN is registered for the account before the withdraw form opens.
        StandIns.callExchange("POST", "v1/user/verification/iban", StandIns.sessionToken(), "iban=" + StandIns.iban("0170000000123456789012"))
        openWallet(main, "IRR").withdrawButton.performClick()
        val fragment = shown(main, RialWithdrawFragment::class.java)
        val withdraw = fragment.viewDataBinding as WithdrawBaseBinding
        settle { fragment.selectedTab != 0 }
        withdraw.etAmount.setText("300000")
        withdraw.btnRedirectToBank.performClick()
        settle { withdraw.layoutVerify.visibility == View.VISIBLE }
        // Appending a digit makes the code wrong, and that must be refused with a toast before the
        // right code is accepted.
        withdraw.etVerifyCode.setText(StandIns.server.lastCode("j20@example.com") + "0")
        withdraw.btnSubmit.performClick()
        settle { ShadowToast.getTextOfLatestToast() == "The code is wrong" }
        withdraw.etVerifyCode.setText(StandIns.server.lastCode("j20@example.com"))
        withdraw.btnSubmit.performClick()
        settle { ShadowToast.getTextOfLatestToast()?.startsWith("Withdrawal registered") == true }
        // 300,000 typed holds 3,050,000 rial: ten times the amount, 3,000,000, plus 50,000 more.
        assertEquals("3050000", balance("IRR", "blocked_balance"))
    }

    @Test
    fun theWithdrawHistoryListsTheWithdrawalsWithTheirFee() {
        val main = StandIns.signedInMain("j21@example.com")
        StandIns.depositCoins(StandIns.sessionToken(), "BTC", "0.1")
        // The withdrawal is made and verified through the exchange's API directly, so only the
        // history screen is driven through the app.
        val id = StandIns.callExchange("POST", "v2/user/wallet/BTC/withdraw", StandIns.sessionToken(),
            "wallet=bc1qexampleexampleexample&tag=&amount=0.05")["data"].asJsonObject["id"].asString
        StandIns.callExchange("POST", "v2/user/wallet/BTC/withdraw/verify", StandIns.sessionToken(),
            "id=$id&code=" + StandIns.server.lastCode("j21@example.com"))
        openWallet(main, "BTC").withdrawButton.performClick()
        shown(main, CryptoWithdrawFragment::class.java).viewDataBinding!!.toolbarLayout.actionIcon.performClick()
        val history = shown(main, WithdrawHistoryFragment::class.java).viewDataBinding as RecyclerScreenBindingBase
        // The row must show the amount with its currency, 0.05 BTC, and the next assertion checks
        // the fee of 0.0002 in the same text.
        settle { textOf(history.recyclerView).contains("0.05 BTC") }
        assertTrue(textOf(history.recyclerView), textOf(history.recyclerView).contains("Fee: 0.0002"))
    }
}
