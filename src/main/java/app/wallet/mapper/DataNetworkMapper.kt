/*
 * Provides an injectable class whose constructor receives a WalletCurrencyMapper through
 * javax.inject.
 */
package app.wallet.mapper

import javax.inject.Inject

class DataNetworkMapper @Inject constructor(
    private val walletCurrencyMapper: WalletCurrencyMapper
){

}
