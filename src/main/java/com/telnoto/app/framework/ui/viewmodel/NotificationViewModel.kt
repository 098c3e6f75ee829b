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
import w.a.a1

class NotificationViewModel(private val notificationRepository : NotificationRepository) : ViewModel() {

    val notificationState : MutableLiveData<a1<DataNotification>> = MutableLiveData()
    val notificationEvents : MutableLiveData<Result<SingleNotificationModel>> = MutableLiveData()

    /**
     * page defaults to 10 and notificationId to -1 when omitted. Both are passed to
     * NotificationStateJob unchanged.
     */
    fun getNotifications(notificationStateEvent: Side, token: String, index: Int, page: Int = 10, notificationId : Int = -1){
        viewModelScope.launch {
            // The job receives this ViewModel and runs inside viewModelScope, so clearing the
            // ViewModel cancels it.
            NotificationStateJob(this@NotificationViewModel , notificationStateEvent , token, page , notificationId).invoke()
        }
    }
}
