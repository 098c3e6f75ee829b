/*
 * Runs the sign-up screen: the sign-up button checks password format, then that both password
 * fields match, then the rules checkbox, and only when all pass calls
 * SignUpViewModel.verifyWithRecaptcha with Direction.Incoming. A failed check goes to
 * showFieldError, which marks the one field that failed. SignUpObserver, given this fragment,
 * handles dataState results and can use setSignUpPage to switch between form and progress page.
 * The rules text carries a link that opens the policies page, and a login button navigates back to
 * the login fragment.
 */
package com.telnoto.app.framework.ui.fragments.login

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.databinding.SignUpBinding
import app.login.fragments.SignUpFragmentBase
import app.login.fragments.SignUpObserver
import app.state.variants.Direction
import app.ui.common2.AuthField
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.ui.common2.ViewHelper.makeLinks
import app.ui.common2.ViewHelper
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.SignUpViewModel

class SignUpFragment : SignUpFragmentBase<SignUpBinding>() {
    override val layoutResource: Int = R.layout.sign_up_fragment
    private val viewModel: SignUpViewModel by viewModels()

    // Child 1 is the progress page, child 0 the sign-up form
    fun setSignUpPage(sent: Boolean) {
        val bnd = viewDataBinding as SignUpBinding
        if (sent) bnd.vsSignup.displayedChild = 1
        else bnd.vsSignup.displayedChild = 0
    }

    // Marks the field that failed validation
    private fun showFieldError(error: AuthField) {
            when (error) {
                AuthField.EMAIL -> (viewDataBinding as SignUpBinding).etEmail.error =
                    resources.getString(R.string.email_error)
                AuthField.PASSWORD -> (viewDataBinding as SignUpBinding).etPassword.error =
                    resources.getString(R.string.password_error)
                AuthField.CONFIRM_PASSWORD -> (viewDataBinding as SignUpBinding).etConfirmPassword.error =
                    resources.getString(R.string.error_confirm)
                AuthField.ACCEPT_THE_RULES -> (viewDataBinding as SignUpBinding).clRules.run {
                    val animSet = AnimationUtils.loadAnimation(context, R.anim.bounce)
                    startAnimation(animSet)
                }
            }
    }

    override fun setupViews(): Unit = (viewDataBinding as SignUpBinding).run {
        // The pair maps the part_of_rules_text string to the click handler given to makeLinks;
        // that handler opens the policies page through ACTION_VIEW and applies a fade transition.
        tvRules.makeLinks((resources.getString(R.string.part_of_rules_text) to View.OnClickListener {
            requireActivity().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.exchange.example/pages/policies")))
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }))
        // One observer for the view's life, so each submit's result is handled once.
        viewModel.dataState.observe(viewLifecycleOwner, SignUpObserver(this@SignUpFragment))
        btnSignup.setOnClickListener {
            // Checks run in a fixed order and stop at the first failure, so a tap shows one error:
            // a valid password with a mismatched confirmation marks only the confirm field, even
            // when the rules box is also unchecked.
            if (ViewHelper.isValidPassword(etPassword.text.toString())) {
                if (etPassword.text.toString() == etConfirmPassword.text.toString()) {
                    if (cbAcceptTheRules.isChecked) {
                        // Same view model call as login, but with Direction.Incoming and the
                        // referral code in the code argument.
                        viewModel.verifyWithRecaptcha(requireActivity(), Direction.Incoming, email = etEmail.text.toString(), password = etPassword.text.toString(), code = etReferralCode.text.toString())
                    } else showFieldError(AuthField.ACCEPT_THE_RULES)
                }
                else showFieldError(AuthField.CONFIRM_PASSWORD)
            } else showFieldError(AuthField.PASSWORD)
        }
        lifecycleOwner = this@SignUpFragment
        btnLogin.setOnClickListener { findNavController().navigate(R.id.action_signUpFragment_to_loginFragment, null) }
        // Each password field gets its own visibility toggle tied to its layout.
        ViewHelper.initPasswordToggle(tPass, etPassword)
        ViewHelper.initPasswordToggle(tConfirmPass, etConfirmPassword)
        ViewHelper.hideKeyboard(this@SignUpFragment)
    }
}
