package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.PrepareWithdrawCoroutine
import app.business.repository.PrepareWithdrawErrorHandler
import app.ui.common2.FormHelper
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
            // ibanId is sent as decimal text. amount is passed through with no check or
            // formatting.
            put("iban_id", ibanId.toString())
            put("amount", amount)
        }
        val repo = viewModel.rialWithdrawRepository
        val multipart = FormHelper.buildMultipart(form)

        // withdrawRef goes to the request block, not the form. Results reach limitState
        // asynchronously, after invoke has already returned.
        flow(PrepareWithdrawCoroutine(repo, withdrawRef, multipart))
            .catch(PrepareWithdrawErrorHandler())
            .onEach { viewModel.limitState.update(it) }
            .launchIn(viewModel.viewModelScope)
    }
}
