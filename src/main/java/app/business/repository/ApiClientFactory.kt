package app.business.repository

import app.ui.common.NotificationPagingSource

class ApiClientFactory(
    val repository: NotificationRepository,
    val endpoint: String,
    val retryCount: Int
) {
    /**
     * Each call builds a new paging source for the token in endpoint, retryCount notifications a page.
     */
    operator fun invoke(): NotificationPagingSource {
        return NotificationPagingSource(
            dataSource = repository.dataSource,
            token = endpoint,
            pageSize = retryCount
        )
    }
}
