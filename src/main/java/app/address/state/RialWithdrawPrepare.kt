/*
 * Prepares a rial withdrawal and publishes each result to limitState. The IBAN id and amount
 * become a multipart form, and the repository step runs inside a cold flow that also receives
 * withdrawRef. Failures go to the error handler, and collection is launched in viewModelScope.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.PrepareWithdrawCoroutine
import app.business.repository.PrepareWithdrawErrorHandler
import app.ui.common2.FormHelper
import app.common.result.Result
import app.transaction.model.PrepareRialWithdrawResponse
import com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RialWithdrawPrepare(
    private val viewModel: RialWithdrawViewModel,
    private val ibanId: Int,
    private val amount: String,
    private val withdrawRef: String
) {
    suspend operator fun invoke() {
        val form = HashMap<String, String>().apply {
            put("iban_id", ibanId.toString())
            put("amount", amount)
        }
        val repo = viewModel.rialWithdrawRepository
        val multipart = FormHelper.instance.buildMultipart(form)

        // catch handles only failures from the flow builder above it. A ClassCastException thrown
        // in onEach below it is not caught here and fails the launched job instead.
        flow<Result<Any?>> { PrepareWithdrawCoroutine(repo, withdrawRef, multipart)(this) }
            .catch { PrepareWithdrawErrorHandler()(this, it) }
            .onEach { viewModel.limitState.value = it as Result<PrepareRialWithdrawResponse> }
            .launchIn(viewModel.viewModelScope)
    }
}
