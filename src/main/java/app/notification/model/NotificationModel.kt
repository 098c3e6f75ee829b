/*
 * One page of notifications, with the paging counters page, per_page, total_pages and
 * total_records next to the status. Equality and hashing cover the list and every counter.
 */
package app.notification.model

data class NotificationModel(
    val data: List<DataNotification>,
    val page: Int,
    val per_page: Int,
    val status: String,
    val total_pages: Int,
    val total_records: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationModel) return false

        return data == other.data && page == other.page && per_page == other.per_page &&
               status == other.status && total_pages == other.total_pages &&
               total_records == other.total_records
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        // Int fields add straight into the running hash without a hashCode call.
        result = 31 * result + page
        result = 31 * result + per_page
        result = 31 * result + status.hashCode()
        result = 31 * result + total_pages
        result = 31 * result + total_records
        return result
    }
}
