package com.telnoto.app.framework.ui.fragments.profile.email

import app.databinding.OtpBinding
import android.support.v4.media.session.MediaSessionCompat

import androidx.fragment.app.viewModels

import com.telnoto.app.R
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel

import w.b.b

class EmailAuthFragment : EmailAuthFragmentBase<OtpBinding>() {

    private val viewModel: AuthViewModel by viewModels()

    override fun setupViews() {
        viewDataBinding.apply {
            lifecycleOwner = this@EmailAuthFragment
        }
        viewModel.authResult.e(viewLifecycleOwner, EmailAuthStateObserver(this))
        viewDataBinding.btnContinue.setOnClickListener(EmailOtpClickListener(viewDataBinding, this))
        // Back press goes forward to the send-email screen rather than popping. The callback is
        // tied to the view lifecycle, so it is removed with the view.
        requireActivity().onBackPressedDispatcher.a(viewLifecycleOwner,
            object : b(true) {
                override fun a() {
                    MediaSessionCompat.H(this@EmailAuthFragment)
                        .h(R.id.action_emailAuthenticationFragment_to_sendEmailFragment, null)
                }
            })
        this.hideKeyboardFragment()
    }

    override val layoutResource: Int get() {
        return R.layout.fragment_email_verify
    }


}
