package app.business.repository

import app.ui.common.NotificationPagingSource

class ApiClientFactory(
    val repository: NotificationRepository,
    val endpoint: String,
    val retryCount: Int
) {
    /**
     * Each call builds a new paging source that starts with retryCount internal retries.
     */
    operator fun invoke(): NotificationPagingSource {
        return NotificationPagingSource(
            dataSource = repository.dataSource,
            endpoint = endpoint,
            initialInternalRetryCount = retryCount
        )
    }
}
