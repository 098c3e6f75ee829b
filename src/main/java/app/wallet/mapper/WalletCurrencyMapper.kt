/*
 * Defines an injectable class with an empty constructor, so it is built without dependencies;
 * DataNetworkMapper receives it.
 */
package app.wallet.mapper

import javax.inject.Inject

class WalletCurrencyMapper @Inject constructor(
) {

}
