package app.address.state

import android.util.Log
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import app.business.repository.NotificationDataSourceHolder
import app.business.repository.SetReadNotificationCoroutine
import app.business.repository.SetReadNotificationErrorHandler
import app.state.variants.Side
import app.ui.common2.ViewHelper
import com.telnoto.app.framework.ui.viewmodel.NotificationViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject

class NotificationStateJob(
    private val viewModel: NotificationViewModel,
    private val event: Side,
    private val token: String,
    private val page: Int,
    private val notificationId: Int
) {
    /**
     * Both branches only launch work and return at once. A Side other than Left or Right does
     * nothing.
     */
    suspend operator fun invoke() {
        if (event == Side.Left) {
            val repository = viewModel.notificationRepository
            // With the default prefetchDistance equal to pageSize, maxSize must be at least 20 + 2
            // × 20 = 60. A maxSize of 200 keeps about ten pages before older ones are dropped.
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    maxSize = 200
                ),
                pagingSourceFactory = NotificationDataSourceHolder(repository, token, page)
            ).flow.onEach {
                Log.e("NotificationViewModel", "GetNotificationsEvent: $it")
                viewModel.notificationState.j(it)
            }.launchIn(viewModel.viewModelScope)
        } else if (event == Side.Right) {
            // The body is {"id": notificationId}. Unlike the paging branch, this flow has a catch
            // step.
            val jsonObject = JSONObject()
            jsonObject.put("id", notificationId)
            val repository = viewModel.notificationRepository
            val requestBody = with(ViewHelper) { jsonObject.toString().getRequestBody() }
            flow(SetReadNotificationCoroutine(repository, token, requestBody))
                .catch(SetReadNotificationErrorHandler())
                .onEach {
                    Log.e("NotificationViewModel", "setReadNotification: $it")
                    viewModel.notificationEvents.j(it)
                }
                .launchIn(viewModel.viewModelScope)
        }
    }
}
