/*
 * Runs the password-recovery screen: the recovery button sends the typed email to
 * SignUpViewModel.signUpState with Direction.Pending, and ForgetPasswordStateObserver, which is
 * given this fragment, watches the view model's dataState for the result. setRecoveryPage and
 * handleBack switch view-flipper children between form and follow-up page. Both login buttons get
 * a ForgetPasswordNavigateListener built from the view it is attached to. setupViews wires all of
 * this once the binding exists and also registers ForgetPasswordBackCallback with this fragment.
 */
package com.telnoto.app.framework.ui.fragments.login

import app.ui.common2.ViewHelper
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import app.databinding.BaseRecoverPasswordBinding
import app.login.fragments.ForgetPasswordBackCallback
import app.login.fragments.ForgetPasswordFragmentBase
import app.login.fragments.ForgetPasswordNavigateListener
import app.login.fragments.ForgetPasswordStateObserver
import app.state.variants.Direction
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.SignUpViewModel

class ForgetPasswordFragment : ForgetPasswordFragmentBase<BaseRecoverPasswordBinding>() {
    override val layoutResource: Int = R.layout.fragment_forget_password
    /**
     * Scoped to this fragment by viewModels(), so it lives as long as the fragment and is a
     * separate instance from the one the login or sign-up fragment gets.
     */
    private val viewModel: SignUpViewModel by viewModels()

    // Child 1 is the "sent" page, child 0 the request form
    fun setRecoveryPage(sent: Boolean) {
        val bnd = viewDataBinding as BaseRecoverPasswordBinding
        if (sent) bnd.vsRecovery.displayedChild = 1
        else bnd.vsRecovery.displayedChild = 0
    }

    // Back leaves the inner page first, then the screen
    fun handleBack() = (viewDataBinding as BaseRecoverPasswordBinding).run {
        if (vsForgetPass.displayedChild == 1) vsForgetPass.displayedChild = 0
        else Navigation.findNavController(vsForgetPass).navigateUp()
    }

    override fun setupViews(): Unit = (viewDataBinding as BaseRecoverPasswordBinding).run {
        toolbarInclude.titleView.text = resources.getString(R.string.forgot_password)
        toolbarInclude.backIcon.setOnClickListener { handleBack() }
        btnGoToLogin.setOnClickListener(ForgetPasswordNavigateListener(btnGoToLogin))
        tvLogin.setOnClickListener(ForgetPasswordNavigateListener(tvLogin))
        btnRecovery.setOnClickListener {
            // Only the email matters for recovery; the remaining three arguments are passed as
            // empty strings.
            viewModel.signUpState(Direction.Pending, etEmail.text.toString(), "", "", "")
            ViewHelper.hideKeyboard(this@ForgetPasswordFragment)

        }
        lifecycleOwner = this@ForgetPasswordFragment
        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not collect a second one.
        viewModel.dataState.observe(viewLifecycleOwner, ForgetPasswordStateObserver(this@ForgetPasswordFragment))
        requireActivity().onBackPressedDispatcher.addCallback(this@ForgetPasswordFragment, ForgetPasswordBackCallback(this@ForgetPasswordFragment, true))
        this@ForgetPasswordFragment.hideKeyboardFragment()
    }
}
