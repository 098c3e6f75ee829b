/*
 * Holds LiveData for paged notifications and for single-notification results, and hands loading to
 * NotificationStateJob, which receives this ViewModel itself along with the request parameters.
 */
package com.telnoto.app.framework.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.address.state.NotificationStateJob
import app.business.repository.NotificationRepository
import app.common.result.Result
import app.notification.model.DataNotification
import app.notification.model.SingleNotificationModel
import app.state.variants.Side
import kotlinx.coroutines.launch
import androidx.paging.PagingData

class NotificationViewModel(val notificationRepository : NotificationRepository) : ViewModel() {

    /**
     * Nothing in this class writes this paged list, so any value comes from code holding this
     * instance.
     */
    val notificationState : MutableLiveData<PagingData<DataNotification>> = MutableLiveData()
    val notificationEvents : MutableLiveData<Result<SingleNotificationModel>> = MutableLiveData()

    /**
     * pageSize defaults to 10 and id to -1 when omitted. Both are passed to
     * NotificationStateJob unchanged.
     */
    fun getNotifications(notificationStateEvent: Side, token: String, pageSize: Int = 10, id : Int = -1){
        viewModelScope.launch {
            // Launched in viewModelScope, so the coroutine is cancelled when the ViewModel is
            // cleared.
            NotificationStateJob(this@NotificationViewModel , notificationStateEvent , token, pageSize , id).invoke()
        }
    }
}
