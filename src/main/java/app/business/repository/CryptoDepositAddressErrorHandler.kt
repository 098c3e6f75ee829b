/*
 * Turns any Throwable into a Result.Error and emits it on the deposit-address collector, so a
 * failure arrives as a state.
 */
package app.business.repository

import app.common.result.Result
import app.wallet.network.deposit.DepositWalletResponse
import kotlinx.coroutines.flow.FlowCollector

class CryptoDepositAddressErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<Result<DepositWalletResponse>>,
        error: Throwable,
    ) {
        collector.emit(Result.Error(error))
    }
}
