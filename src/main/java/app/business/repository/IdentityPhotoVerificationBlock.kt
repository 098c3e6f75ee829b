package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import k0.c0_2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class IdentityPhotoVerificationBlock(
    private val repository: AuthenticationRepository,
    private val photoKey: String,
    private val request: c0_2,
) {
    suspend operator fun invoke(
        collector: FlowCollector<Result<JsonObject>>,
    ) {
            // Loading is emitted first and followed by a 200 ms pause before any other result.
            collector.emit(Result.Loading)
            delay(200L)
            // When AppConfig.showDemo is false, Idle ends the flow and the photo is never
            // verified.
            if (!AppConfig.showDemo) {
                collector.emit(Result.Idle)
                return
            }
        val response = repository.authDataSource.identityPhotoVerification(photoKey, request)
        collector.emit(Result.Success(response))
    }
}
