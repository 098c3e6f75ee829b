package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import k0.c0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class IdentityCardVerificationBlock(
    private val repository: AuthenticationRepository,
    private val cardNumber: String,
    private val request: c0_2,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<JsonObject>>,
    ) {
            // Loading always comes first, then a 200 ms pause, so collectors see it before either
            // Idle or Success.
            collector.emit(Result.Loading)
            delay(200L)
            // With AppConfig.showDemo false the flow stops at Idle and the data source is never
            // called.
            if (!AppConfig.showDemo) {
                collector.emit(Result.Idle)
                return
            }
        val response = repository.authDataSource.identityCardVerification(cardNumber, request)
        collector.emit(Result.Success(response))
    }
}
