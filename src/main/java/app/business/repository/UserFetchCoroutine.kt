package app.business.repository

import app.base.AppConfig
import app.common.result.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class UserFetchCoroutine(
    val repository: AuthenticationRepository,
    val userId: String
) {
    suspend operator fun invoke(collector: FlowCollector<Result<User>>) {
        collector.emit(Result.Loading)

        delay(200L)

        // Without demo mode the user is never fetched; collectors see Loading then Idle, not an
        // error.
        return if (AppConfig.instance.showDemo) {
            val user = repository.authDataSource.getUser(userId = userId)
            collector.emit(Result.Success(data = user))
        } else {
            collector.emit(Result.Idle)
        }
    }
}
