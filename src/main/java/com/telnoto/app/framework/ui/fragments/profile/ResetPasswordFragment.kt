/*
 * Runs a password-change screen with its own fragment-scoped AuthViewModel, separate from the
 * profile screen's instance. setupViews sets up the toolbar, binds each visibility toggle to its
 * password field, observes authResult and hands the binding to the change-button listener. Back
 * navigation goes to the profile screen through a navigation action.
 */
package com.telnoto.app.framework.ui.fragments.profile

import app.ui.common2.ViewHelper
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.auth.profile.HiltResetPasswordFragment
import app.auth.profile.PasswordVisibilityListener
import app.auth.profile.ResetPasswordClickListener
import app.auth.profile.ResetPasswordObserver
import app.databinding.ChangePasswordBinding
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel

class ResetPasswordFragment : HiltResetPasswordFragment<ChangePasswordBinding>() {

	val viewModel by viewModels<AuthViewModel>()

	companion object {

		private const val defaultIndex = 0
	}

	override fun setupViews() {

       getViewDataBinding<ChangePasswordBinding>().also {

	       with(it.toolbar) {

		       titleView.text = resources.getString(R.string.edit_password)
		       root.background = ContextCompat.getDrawable(requireActivity(), R.drawable.bg_market_price_tab)
		       // Navigates forward to the profile destination through the action rather than
		       // popping the back stack.
		       backIcon.setOnClickListener{ findNavController().navigate(R.id.action_resetPasswordFragment_to_profileFragment , null) }
	       }

	       it.setLifecycleOwner(this)

		   // Each toggle gets its own listener, bound to the single input it shows or hides.
		   it.tNowPass.setOnCheckedChangeListener( PasswordVisibilityListener( it.oldPasswordInput))
		   it.newPasswordToggle.setOnCheckedChangeListener( PasswordVisibilityListener( it.newPasswordInput))
		   it.tConfirm.setOnCheckedChangeListener( PasswordVisibilityListener( it.confirmPasswordInput))

	   }

		viewModel.authResult.observe(viewLifecycleOwner, ResetPasswordObserver(this))

		// The listener receives the binding as well as this fragment, so it can read the three
		// password inputs.
		getViewDataBinding<ChangePasswordBinding>().changePassButton.setOnClickListener(ResetPasswordClickListener(getViewDataBinding<ChangePasswordBinding>() , this ))

		ViewHelper.instance.hideKeyboard(this)

	}

	override val layoutResource: Int get() {

		return R.layout.fragment_resset_password
	}

}

/** This screen's binding as the type asked for. */
@Suppress("UNCHECKED_CAST")
private fun <T : androidx.databinding.ViewDataBinding> ResetPasswordFragment.getViewDataBinding(): T = viewDataBinding as T
