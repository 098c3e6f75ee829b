/*
 * Drives the wallet overview screen from wallet results. On success it hides the refresh spinner
 * and shows the list. It also sums each wallet's available balance into a toman total and a dollar
 * total for the header. On error or idle it hides the spinner, then either starts a reload in demo
 * mode or shows the error state. On loading it clears the adapter's saved wallets and shows the
 * loading state only while isFirstResume is true.
 */
package app.wallet.listeners

import androidx.lifecycle.Observer
import app.base.AppConfig
import app.common.result.Result
import app.databinding.WalletLayoutBinding
import app.ui.common2.AppLogger
import app.wallet.model.WalletModel
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.wallet.MyWalletsFragment
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

internal class WalletStateObserver(private val fragment: MyWalletsFragment) : Observer<Result<WalletModel>> {
    override fun onChanged(result: Result<WalletModel>) {

        if (result is Result.Success) {

            val viewDataBinding = fragment.viewDataBinding as WalletLayoutBinding
            val swipeRefreshLayout = viewDataBinding.swipeRefresh
            swipeRefreshLayout.isRefreshing = false
            fragment.updateViewState(isLoading = false, hasError = false)

            AppLogger.log("walletObserver: ${result.data.data}")
            // Throws if the wallet list is null.
            // Once it is in, the switch's filter starts again from this list.
            fragment.walletListAdapter.differ.submitList(result.data.data!!) {
                fragment.walletListAdapter.wallets.clear()
                if (viewDataBinding.switchHideZeroValue.isChecked) fragment.walletListAdapter.submitWallets(true)
            }
            // These are running totals. toman collects rial amounts, and it is divided by ten only
            // when it is displayed.
            var toman = BigDecimal.ZERO
            var usd = BigDecimal.ZERO
            for (data in result.data.data) {
                // Only the available part, balance minus blocked_balance, is counted. Example:
                // 1,000,000 balance, 200,000 blocked, irr_buy_price 500,000 gives 800,000 toward toman
                // and 1.60 toward usd.
                if ("IRR" == data.currency.id) {
                    val amount = data.balance.subtract(data.blocked_balance)
                    toman = toman.add(amount)

                    val usdAmount = data.balance.subtract(data.blocked_balance)
                    // Rounded to two decimals with HALF_EVEN. A zero irr_buy_price throws
                    // ArithmeticException.
                    usd = usd.add(usdAmount.divide(data.currency.irr_buy_price,2 ,RoundingMode.HALF_EVEN))
                } else {
                    // Example: 0.5 available at irr_buy_price 2,000,000 adds 1,000,000. The usd total
                    // uses usdc_price the same way.
                    val amount = data.balance.subtract(data.blocked_balance).multiply(data.currency.irr_buy_price)
                    toman = toman.add(amount)

                    val usdAmount = data.balance.subtract(data.blocked_balance).multiply(data.currency.usdc_price)
                    usd = usd.add(usdAmount)
                }
            }


            // English symbols keep comma grouping and a dot for decimals whatever the device
            // locale, with up to two decimals shown. For example, a rial sum of 8,000,000 is
            // divided by ten and shows as 800,000, and a usd total of 1234.567 shows as 1,234.57.
            val dollarFormat = DecimalFormat(
                    "#,###.##",
                    DecimalFormatSymbols.getInstance(Locale.ENGLISH)
            )

            (fragment.viewDataBinding as WalletLayoutBinding).tvAssetsValueToman.text = fragment.resources.getString(R.string.toman_value, dollarFormat.format(toman.divide(BigDecimal.TEN)))
            (fragment.viewDataBinding as WalletLayoutBinding).tvAssetsValueDollar.text = fragment.resources.getString(R.string.dollar_value, dollarFormat.format(usd))

        } else if (result is Result.Error) {

            val viewDataBinding = fragment.viewDataBinding as WalletLayoutBinding
            val swipeRefreshLayout = viewDataBinding.swipeRefresh
            swipeRefreshLayout.isRefreshing = false

            // In demo mode a failure starts a new load instead of showing the error state.
            if (AppConfig.instance.showDemo) {
                fragment.refreshWallets()
            } else {
                fragment.updateViewState(isLoading = false, hasError = true)
            }

            AppLogger.log("walletObserver: ${result.exception.message}")

        } else if (result is Result.Loading) {

            // On later loads isLoading is passed as false.
            fragment.updateViewState(isLoading = fragment.isFirstResume, hasError = false)
            // Emptying the saved wallets here means the next filtered view is built from the new
            // success list.
            fragment.walletListAdapter.wallets.clear()
            AppLogger.log("walletObserver: loading")
        } else if (result is Result.Idle) {

            val viewDataBinding = fragment.viewDataBinding as WalletLayoutBinding
            val swipeRefreshLayout = viewDataBinding.swipeRefresh
            swipeRefreshLayout.isRefreshing = false
            // Idle gets the same handling as an error.
            if (AppConfig.showDemo) {
                fragment.refreshWallets()
            } else {
                fragment.updateViewState(isLoading = false, hasError = true)
            }

        }
    }
}
