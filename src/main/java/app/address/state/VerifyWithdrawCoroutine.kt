package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.RialWithdrawVerifyErrorHandler
import app.business.repository.VerifyWithdrawAction
import app.ui.common2.FormHelper
import com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VerifyWithdrawCoroutine(
    private val viewModel: RialWithdrawViewModel,
    private val id: String,
    private val verificationCode: String,
    private val googleAuthCode: String,
    private val verifyToken: String
) {
    /**
     * Each call launches a separate collection in viewModelScope, cancelled when the view model is
     * cleared. Repeated calls are not merged, so each sends its own request.
     */
    operator fun invoke() {
        // Keys are the form field names of the multipart body; verifyToken is passed on its own,
        // not in this map.
        val param: HashMap<String, String> = HashMap()
        param["id"] = id
        param["code"] = verificationCode
        param["google_auth_code"] = googleAuthCode

        val address = FormHelper.buildMultipart(param)

        flow(VerifyWithdrawAction(viewModel.rialWithdrawRepository, verifyToken, address, null))
            .catch(RialWithdrawVerifyErrorHandler(null))
            .onEach {
                viewModel.feeState.value = it
            }
            .launchIn(viewModel.viewModelScope)
    }
}
