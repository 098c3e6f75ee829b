/*
 * Shows the verification-finished screen. Tapping the title or pressing back closes the activity
 * through ViewHelper.finishWithFade.
 */
package com.telnoto.app.framework.ui.fragments.profile

import app.ui.common2.ViewHelper
import androidx.activity.OnBackPressedCallback
import app.databinding.TitleBindingBase
import app.ui.common2.ViewHelper.finishActivityFunc
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.ui.base.BaseFragment
import com.telnoto.app.R

class DoneAuthFragment : BaseFragment<TitleBindingBase>() {


    override val layoutResource get() = R.layout.fragment_done_auth


    override fun setupViews() {

        this.viewDataBinding.titleView.setOnClickListener {

            ViewHelper.finishWithFade(this.requireActivity())
        }

        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                ViewHelper.finishWithFade(this@DoneAuthFragment.requireActivity())
            }
        }.also {
            // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed.
            this.requireActivity().onBackPressedDispatcher.addCallback(this.viewLifecycleOwner, it)
        }

        ViewHelper.hideKeyboard(this)
    }
}
