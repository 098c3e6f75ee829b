/*
 * Supplies Paging with notifications fetched page by page from the network data source, using a
 * fixed token and page size. Pages are numbered from 1 and only move forward, and any exception
 * from the fetch becomes a LoadResult.Error.
 */
package app.ui.common

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.common.result.Result
import app.data.notification.NotificationNetworkDataSource
import app.notification.model.DataNotification

class NotificationPagingSource (
    private val dataSource: NotificationNetworkDataSource,
    private val token : String,
    private val pageSize : Int,
) : PagingSource<Int, DataNotification>(){
    companion object Defaults{}

    override fun getRefreshKey(state: PagingState<Int, DataNotification>): Int? {
        return state.anchorPosition
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, DataNotification> {
        try {
            // A null key means the initial load, which starts at page 1.
            val nextPage = params.key ?: 1
            val result = Result.Success(dataSource.getNotifications(token = token,page = nextPage, perPage = pageSize))

            val data = result.data
            // Another page is offered only while total_pages exceeds the page just returned: with
            // total_pages 3, page 2 yields nextKey 3 and page 3 yields null, which ends the list.
            val nextKey = if(data.total_pages > data.page) nextPage+1 else null
            return LoadResult.Page(data = data.data,
                nextKey = nextKey,
                prevKey = null)
        }catch (ex : Exception){
            return LoadResult.Error(ex)
        }
    }
}
