/*
 * Sets up the phone-number entry screen: when the navigation argument needRefresh is true it posts
 * ContactType.Phone on the default EventBus. It then feeds the view model's authResult to a
 * SendMobileStateObserver, routes the accept button and back presses to helper classes that
 * receive this fragment, and hides the keyboard.
 */
package com.telnoto.app.framework.ui.fragments.profile.mobile

import app.ui.common2.ViewHelper
import app.databinding.EmailVerifyAbstractBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.model.status.ContactType
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.ui.profile.mobile.BaseSendMobileFragment
import app.ui.profile.mobile.SendMobileBackCallback
import app.ui.profile.mobile.SendMobileClickListener
import app.ui.profile.mobile.SendMobileFragmentArgs
import app.ui.profile.mobile.SendMobileStateObserver
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel
import org.greenrobot.eventbus.EventBus

class SendMobileFragment : BaseSendMobileFragment<EmailVerifyAbstractBinding>() {
    /**
     * Scoped to this fragment and exposed as the Lazy itself, so the view model is only created on
     * first access to value.
     */
    val authViewModelLazy: Lazy<AuthViewModel> = viewModels()
    override val layoutResource: Int get() = R.layout.fragment_send_mobile

    override fun setupViews() {
        viewDataBinding!!.lifecycleOwner = this
        val safeArgs by navArgs<SendMobileFragmentArgs>()
        // VerifyMobileFragment's back navigation always passes needRefresh = true, so returning
        // from that screen posts the event.
        safeArgs.needRefresh.apply {
            if (this) {
                EventBus.getDefault().post(ContactType.Phone)
            }
        }

        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed.
        authViewModelLazy.value.authResult.observe(
            viewLifecycleOwner,
            SendMobileStateObserver(this)
        )
        viewDataBinding!!.btnAccept.setOnClickListener(SendMobileClickListener(this))
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            SendMobileBackCallback(this, true)
        )
        ViewHelper.hideKeyboard(this)
    }
}
