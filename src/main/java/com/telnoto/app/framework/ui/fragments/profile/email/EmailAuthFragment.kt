/*
 * Drives the email code-entry screen. setupViews binds the layout to the view lifecycle, sends the
 * view model's auth results to EmailAuthStateObserver, and gives the continue button to
 * EmailOtpClickListener along with the binding. It then overrides Back so it navigates to the
 * send-email screen rather than popping the stack.
 */
package com.telnoto.app.framework.ui.fragments.profile.email

import app.ui.common2.ViewHelper
import app.databinding.OtpBinding
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.profile.email.EmailAuthFragmentBase
import app.profile.email.EmailAuthStateObserver
import app.profile.email.EmailOtpClickListener

import com.telnoto.app.R
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel

class EmailAuthFragment : EmailAuthFragmentBase<OtpBinding>() {

    val viewModel: AuthViewModel by viewModels()

    override fun setupViews() {
        viewDataBinding.apply {
            lifecycleOwner = this@EmailAuthFragment
        }
        viewModel.authResult.observe(viewLifecycleOwner, EmailAuthStateObserver(this))
        viewDataBinding.btnContinue.setOnClickListener(EmailOtpClickListener(viewDataBinding, this))
        // Enabled from the start and tied to viewLifecycleOwner, so the redirect is dropped when
        // the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController()
                        .navigate(R.id.action_emailAuthenticationFragment_to_sendEmailFragment, null)
                }
            })
        ViewHelper.hideKeyboard(this)
    }

    override val layoutResource: Int get() {
        return R.layout.fragment_email_verify
    }


}
