/*
 * Feeds wallet balances from each Result into the fragment's trade form. On Success it picks the
 * entries whose currency id matches AppConfig.baseCurrency and AppConfig.fiatCurrency. It stores
 * their balances in availableAsset and rialPrice, then calls getAvailable and
 * updateAvailableBalance. Errors go to the fragment's server-message handler, and Idle fetches
 * again in demo mode or otherwise shows a no-connection toast.
 */
package app.trade.listeners

import androidx.lifecycle.Observer
import app.base.AppConfig
import app.common.result.Result
import app.wallet.model.WalletModel
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.trade.TradesFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler
import app.ui.common2.ViewHelper.customToast
import java.math.BigDecimal

class WalletBalanceObserver<T>(private val fragment: TradesFragment) : Observer<T> {

    override fun onChanged(t: T) {
        when (t) {
            is Result.Error      -> {
                fragment.handleServerMessage(
                    ErrorHandler.errorHandling(t.exception, fragment.requireActivity(), false).lstMap
                )
            }

            // No loading indicator is shown for the wallet request.
            Result.Loading    -> {

            }

            Result.Idle       -> {
                if (AppConfig.showDemo) {
                    fragment.fetchWalletState()
                } else {
                    fragment.requireActivity().customToast(
                        fragment.resources.getString(R.string.no_connection)
                    )
                }
            }

            is Result.Success<*> -> {
                val walletData: WalletModel = t.data as WalletModel

                // A null data list makes both lookups null, so both blocks below are skipped.
                val irtBalance = walletData.data?.first { it.currency.id == AppConfig.fiatCurrency }

                val dataCrypto = walletData.data?.first { it.currency.id == AppConfig.baseCurrency }

                if (dataCrypto != null) {
                    fragment.availableAsset = dataCrypto.balance

                    // The multiplier depends on the fiat currency: irr_buy_price when it is "IRR",
                    // otherwise usdc_price.
                    val availableCellsIrt: BigDecimal = dataCrypto.balance.multiply(when (AppConfig.fiatCurrency) {
                        "IRR" -> dataCrypto.currency.irr_buy_price
                        else  -> dataCrypto.currency.usdc_price
                    })

                    // getAvailable runs only after availableAsset has been updated from the
                    // base-currency entry, and only when that entry was found.
                    fragment.getAvailable()
                }

                if (irtBalance != null) {
                    fragment.rialPrice = irtBalance.balance
                }

                // Always runs, so a missing entry leaves the previous availableAsset or
                // rialPrice in place.
                fragment.updateAvailableBalance()
            }
        }
    }
}
