/*
 * Sends a withdrawal verification request and stores its result in the view model's feeState.
 * invoke first packs the id and both codes into a multipart form through FormHelper. It then runs
 * VerifyWithdrawAction with that form and the separate verifyToken inside a flow launched in
 * viewModelScope.
 */
package app.address.state

import androidx.lifecycle.viewModelScope
import app.business.repository.RialWithdrawVerifyErrorHandler
import app.business.repository.VerifyWithdrawAction
import app.ui.common2.FormHelper
import app.common.result.Result
import app.transaction.model.VerifyRialWithdrawResponse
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
    operator fun invoke() {
        val param: HashMap<String, String> = HashMap()
        param["id"] = id
        param["code"] = verificationCode
        param["google_auth_code"] = googleAuthCode

        val address = FormHelper.instance.buildMultipart(param)

        flow<Result<Any?>> { VerifyWithdrawAction(viewModel.rialWithdrawRepository, verifyToken, address)(this) }
            .catch { RialWithdrawVerifyErrorHandler()(this, it) }
            .onEach {
                // Each emitted Result is cast without a check to
                // Result<VerifyRialWithdrawResponse>; generic types are erased, so only the Result
                // type itself is checked here.
                viewModel.feeState.value = it as Result<VerifyRialWithdrawResponse>
            }
            .launchIn(viewModel.viewModelScope)
    }
}
