package app.business.repository

import app.common.result.Result
import app.login.model.Login
import app.network.login.LoginNetworkDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

/**
 * Repository holding the login network data source. Each flow emits Loading, then Success with
 * the server's Login or Error with what went wrong.
 */
class LoginRepository(
    val dataSource: LoginNetworkDataSource,
) {

    fun signUp(email: String, password: String, reCaptchaToken: String, referralCode: String): Flow<Result<Login>> =
        flow { SignUpCoroutine(this@LoginRepository, email, password, reCaptchaToken, referralCode)(this) }
            .catch { SignUpErrorHandler()(this, it) }

    /**
     * Signs in with the account's email and password; code is the second-factor code, if any.
     */
    fun verifySignUp(email: String, password: String, reCaptchaToken: String, code: String): Flow<Result<Login>> =
        flow { LoginCoroutine(this@LoginRepository, email, password, reCaptchaToken, code)(this) }
            .catch { LoginErrorHandler()(this, it) }

    /**
     * Asks the server to send the account a new password.
     */
    fun resendCode(email: String): Flow<Result<Login>> =
        flow { ForgetPasswordLambda(this@LoginRepository, email)(this) }
            .catch { ForgetPasswordErrorHandler()(this, it) }
}
