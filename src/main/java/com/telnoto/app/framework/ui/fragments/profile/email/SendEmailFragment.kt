/*
 * Shows the screen where the user enters the email address to verify, prefilled from the stored
 * preference. The view model's results go to SendEmailStateObserver, the accept button to
 * SendEmailClickListener, and Back to SendEmailBackCallback, each tied to this fragment.
 */
package com.telnoto.app.framework.ui.fragments.profile.email

import app.ui.common2.ViewHelper
import app.databinding.EmailVerifyBaseBinding
import androidx.fragment.app.viewModels
import app.profile.email.SendEmailBackCallback
import app.profile.email.SendEmailClickListener
import app.profile.email.SendEmailFragmentBase
import app.profile.email.SendEmailStateObserver

import com.telnoto.app.R
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel

class SendEmailFragment : SendEmailFragmentBase<EmailVerifyBaseBinding>() {

    val viewModel: AuthViewModel by viewModels()

    override fun setupViews() {
        viewDataBinding.apply {
            // The field is refilled from myPreference each time the view is set up.
            etEmail.setText(myPreference.email)
            lifecycleOwner = this@SendEmailFragment
        }
        viewModel.authResult.observe(viewLifecycleOwner, SendEmailStateObserver(this))
        viewDataBinding.btnAccept.setOnClickListener(SendEmailClickListener(this))
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, SendEmailBackCallback(this, true))
        ViewHelper.hideKeyboard(this)
    }

    override val layoutResource: Int get() {
        return R.layout.fragment_send_email
    }
}
