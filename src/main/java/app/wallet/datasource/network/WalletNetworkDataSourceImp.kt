/*
 * Fetches wallets over Retrofit and rebuilds the raw response as a WalletModel of mostly non-null
 * domain values. The service call returns the raw response, and getWallet turns each entry into
 * WalletData holding a WalletCurrency, filling gaps with empty strings or zero so callers need no
 * null checks on those fields.
 */
package app.wallet.datasource.network

import app.network.wallet.WalletRetrofitService
import app.wallet.mapper.NetworkMapperHolder
import app.wallet.model.WalletCurrency
import app.wallet.model.WalletModel
import com.telnoto.app.business.domain.models.wallet.WalletData
import java.math.BigDecimal

class WalletNetworkDataSourceImp internal constructor(
    private val walletRetrofitService: WalletRetrofitService,
    private val walletNetworkMapper: NetworkMapperHolder,
) : WalletNetworkDataSource {

    /**
     * The status is copied unchanged; if the response has no data list, data stays null rather
     * than becoming an empty list.
     */
    override suspend fun getWallet(accessToken: String): WalletModel {
        return walletRetrofitService.getWallets(accessToken).let {
            // Example: three wallets, one with a null currency and another with a null balance,
            // give two entries, the second with balance 0; id, name, icon path and color fall back
            // to empty strings, while description and hasTag pass through as received.
            WalletModel(
                status = it.status,
                // A wallet without its currency is left out; a missing amount reads as 0.
                data = it.data?.mapNotNull { wallet -> wallet.currency?.let { currency ->
                    WalletData(
                        currency = WalletCurrency(
                            id = currency.id.orEmpty(),
                            name = currency.name.orEmpty(),
                            description = currency.description,
                            usdc_price = currency.usdcPrice ?: BigDecimal.ZERO,
                            irr_buy_price = currency.irrBuyPrice ?: BigDecimal.ZERO,
                            irr_sell_price = currency.irrSellPrice ?: BigDecimal.ZERO,
                            withdraw_fee = currency.withdrawFee ?: BigDecimal.ZERO,
                            minimum_withdraw_amount = currency.minimumWithdrawAmount ?: BigDecimal.ZERO,
                            icon_path = currency.iconPath.orEmpty(),
                            color = currency.color.orEmpty(),
                            has_tag = currency.hasTag,
                        ),
                        balance = wallet.balance ?: BigDecimal.ZERO,
                        blocked_balance = wallet.blockedBalance ?: BigDecimal.ZERO,
                    )
                } }
            )
        }
    }
}
