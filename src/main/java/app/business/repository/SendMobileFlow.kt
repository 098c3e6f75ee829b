package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class SendMobileFlow(
    private val repository: AuthenticationRepository,
    private val mobileNumber: String,
    private val countryCode: String) {
    /**
     * Loading always comes first and is held 200 ms before anything else.
     */
    suspend operator fun invoke(collector: FlowCollector<Result<*>>) {
        collector.emit(Result.Loading)
        delay(200)

        // When showDemo is false, this ends with Idle and sends nothing.
        if (!AppConfig.showDemo) {
            collector.emit(Result.Idle)
            return
        }

        val data = repository.authDataSource.sendMobile(
            mobileNumber = mobileNumber,
            countryCode = countryCode
        )
        collector.emit(Result.Success(data))
    }
}
