/*
 * Prepares a rial deposit payment and writes each result into the view model's ratesState. invoke
 * builds a multipart form from the card id and amount, runs the repository step inside a cold flow
 * together with depositRef, passes upstream failures to the error handler, and launches collection
 * in viewModelScope.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.PreparePaymentCoroutine
import app.business.repository.PreparePaymentErrorHandler
import app.ui.common2.FormHelper
import app.common.result.Result
import app.wallet.network.deposit.PrepareRialDepositResponse
import com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RialDepositPreparePayment(
    private val viewModel: RialDepositViewModel,
    private val cardId: Int,
    private val amount: String,
    private val depositRef: String
) {
    /**
     * Returns as soon as collection is launched, without waiting for a result. A second call
     * starts another collection that writes to the same ratesState.
     */
    suspend operator fun invoke() {
        val form = HashMap<String, String>().apply {
            put("card_id", cardId.toString())
            put("amount", amount)
        }
        val repo = viewModel.rialDepositRepository
        // HashMap keeps no key order, so the order of the multipart parts is not fixed.
        val multipart = FormHelper.instance.buildMultipart(form)

        // The repository's flow block emits the payment result; errors are handled by the catch step
        flow<Result<Any?>> { PreparePaymentCoroutine(this, repo, depositRef, multipart) }
            .catch { PreparePaymentErrorHandler()(this, it) }
            .onEach { viewModel.ratesState.value = it as Result<PrepareRialDepositResponse> }
            .launchIn(viewModel.viewModelScope)
    }
}
