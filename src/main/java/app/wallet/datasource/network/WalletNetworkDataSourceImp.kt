package app.wallet.datasource.network

import app.network.wallet.WalletRetrofitService
import app.wallet.mapper.NetworkMapperHolder
import com.telnoto.app.business.domain.models.wallet.WalletCurrency
import app.wallet.model.WalletModel
import com.telnoto.app.business.domain.models.wallet.WalletData

class WalletNetworkDataSourceImp internal constructor(
    private val walletRetrofitService: WalletRetrofitService,
    private val walletNetworkMapper: NetworkMapperHolder,
) : WalletNetworkDataSource {

    override suspend fun getWallet(accessToken: String): WalletModel {
        // Nothing here catches errors, so any exception thrown by the service call reaches the
        // caller.
        return walletRetrofitService.getWallets(accessToken).let {
            // The status is passed through unchanged. Every currency field is copied one by one,
            // so a new field must be added here too.
            WalletModel(
                status = it.status,
                data = it.data?.map { wallet ->
                    WalletData(
                        currency = WalletCurrency(
                            id = wallet.currency.id,
                            name = wallet.currency.name,
                            description = wallet.currency.description,
                            usdcPrice = wallet.currency.usdcPrice,
                            irrBuyPrice = wallet.currency.irrBuyPrice,
                            irrSellPrice = wallet.currency.irrSellPrice,
                            withdrawFee = wallet.currency.withdrawFee,
                            minimumWithdrawAmount = wallet.currency.minimumWithdrawAmount,
                            iconPath = wallet.currency.iconPath,
                            color = wallet.currency.color,
                            hasTag = wallet.currency.hasTag,
                        ),
                        balance = wallet.balance,
                        blockedBalance = wallet.blockedBalance,
                    )
                }
            )
        }
    }
}
