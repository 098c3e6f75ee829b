/*
 * Runs the login screen: sign-in reads the email, the password and the etAuthGoogleCode text, and
 * if the password passes ViewHelper.isValidPassword it hands them to
 * SignUpViewModel.verifyWithRecaptcha with Direction.Outgoing. Results arrive through dataState
 * and go to LoginStateObserver, which receives this fragment and can call setLoginPage to flip
 * between the form and the progress page. Text links navigate to the sign-up or recovery screens,
 * and system back finishes the whole activity with a fade instead of popping the back stack.
 */
package com.telnoto.app.framework.ui.fragments.login

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.LoginBaseBinding
import app.login.fragments.LoginFragmentBase
import app.login.fragments.LoginStateObserver
import app.state.variants.Direction
import app.ui.common2.AuthField
import app.ui.common2.ViewHelper.finishActivityFunc
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.ui.common2.ViewHelper
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.SignUpViewModel

class LoginFragment : LoginFragmentBase<LoginBaseBinding>() {
    override val layoutResource: Int = R.layout.fragment_login
    companion object {
        const val defaultState = 0
    }

    private val viewModel: SignUpViewModel by viewModels()

    // Child 1 is the progress page, child 0 the login form
    fun setLoginPage(sent: Boolean) {
        val bnd = viewDataBinding as LoginBaseBinding
        if (sent) bnd.vsLogin.displayedChild = 1
        else bnd.vsLogin.displayedChild = 0
    }

    override fun setupViews(): Unit = (viewDataBinding as LoginBaseBinding).run {
        lifecycleOwner = this@LoginFragment
        // Both taps navigate by action ids from the nav graph, which resolve only while the login
        // fragment is the current destination.
        signUpText.setOnClickListener { findNavController().navigate(R.id.action_loginFragment_to_signUpFragment, null) }
        forgotPassText.setOnClickListener { findNavController().navigate(R.id.action_loginFragment_to_forgetPasswordFragment, null) }
        // One observer for the view's life, so each submit's result is handled once.
        viewModel.dataState.observe(viewLifecycleOwner, LoginStateObserver(this@LoginFragment))
        signInText.setOnClickListener {
            // Only the password format is checked here; the email is sent on exactly as typed.
            if (ViewHelper.isValidPassword(etPassword.text.toString())) {
                // The activity goes in with the field values, and the etAuthGoogleCode text fills
                // the code argument.
                viewModel.verifyWithRecaptcha(requireActivity(), Direction.Outgoing, email = etEmail.text.toString(), password = etPassword.text.toString(), code = etAuthGoogleCode.text.toString())
            }
            else when (AuthField.PASSWORD) {
                AuthField.EMAIL -> etEmail.error = resources.getString(R.string.email_error)
                AuthField.PASSWORD -> etPassword.error = resources.getString(R.string.password_error)
                else -> {}
            }
        }
        ViewHelper.initPasswordToggle(tPass, etPassword)
        // Bound to viewLifecycleOwner, so the callback goes away with the view rather than
        // stacking on each recreation; while enabled it overrides the default back action.
        requireActivity().onBackPressedDispatcher.addCallback(this@LoginFragment.viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = ViewHelper.finishWithFade(requireActivity())
        })
        ViewHelper.hideKeyboard(this@LoginFragment)
    }

}
