/*
 * Runs the rial withdrawal screen. setupViews sets up the toolbar and an amount watcher, starts
 * the wallet info and IBAN list fetches with the stored API token, and binds four view-model
 * states and two buttons to helper objects that each get this fragment. The public fields and the
 * methods handleErrorResponse and showVerifyLayout are not used inside this class, so they are
 * what those helpers share.
 */
package com.telnoto.app.framework.ui.fragments.withdraw

import app.ui.common2.ViewHelper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.address.state.RialIbanListFetch
import app.address.state.RialWalletInfoFetch
import app.databinding.WithdrawBaseBinding
import app.rial.withdraw.observers.AmountTextWatcher
import app.rial.withdraw.observers.HiltRialWithdrawFragment
import app.rial.withdraw.observers.RialBalanceObserver
import app.rial.withdraw.observers.RialVerifyObserver
import app.rial.withdraw.observers.RialWalletObserver
import app.rial.withdraw.observers.RialWithdrawWalletObserver
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel
import kotlinx.coroutines.launch
import app.rial.withdraw.observers.RialWithdrawFragmentDirections
import unnamed.RialWithdrawClickListener

class RialWithdrawFragment : HiltRialWithdrawFragment() {

    override val layoutResource: Int
        get() = R.layout.fragment_rial_withdraw

    val viewModel: RialWithdrawViewModel by viewModels()

    @JvmField var selectedTab = 0
    @JvmField var retryCount = 0
    @JvmField var isVerifying = false
    /**
     * Shows one toast per map entry, so an empty map shows nothing, and a map holding "message" to
     * M and "amount" to X shows M and then the generic retry string.
     */
    fun handleErrorResponse(error: HashMap<String, String>) {
        for ((key, value) in error) {
            when (key) {
                "code", "id", "message", "google_auth_code" -> {
                    // Known keys show the server text only while an activity is attached;
                    // otherwise the entry is dropped without a toast.
                    activity?.let {
                        it.customToast(
                            value
                        )
                    }
                }
                else -> {
                    // Unknown keys ignore their value, and requireActivity throws
                    // IllegalStateException if the fragment is detached.
                    requireActivity().customToast(
                        resources.getString(R.string.please_try_again)
                    )
                }
            }
        }
    }

    /**
     * When loading is true, the verify layout replaces the prepare layout, and the auth code field
     * shows only if tmp is true; when it is false, the layouts swap back but the field keeps its
     * last visibility.
     */
    fun showVerifyLayout(loading: Boolean, tmp: Boolean) {
        val binding = viewDataBinding as WithdrawBaseBinding
        if (loading) {
            binding.layoutPrepare.visibility = View.GONE
            binding.layoutVerify.visibility = View.VISIBLE
            binding.etGoogleAuthCode.visibility = if (tmp) View.VISIBLE else View.GONE
        } else {
            binding.layoutPrepare.visibility = View.VISIBLE
            binding.layoutVerify.visibility = View.GONE
        }
    }

    override fun setupViews() {

        val binding = viewDataBinding as WithdrawBaseBinding
        binding.lifecycleOwner = this

        //toolbar
        val topToolbarBinding = binding.toolbarBinding

        topToolbarBinding.titleView.text = resources.getString(R.string.rial_withdraw)

        topToolbarBinding.backIcon.setOnClickListener {
            activity?.let {
                it.onBackPressed()
                it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }

        topToolbarBinding.actionIcon.visibility = View.VISIBLE
        topToolbarBinding.actionIcon.setImageDrawable(
                ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.ic_transaction_history
                )
        )

        topToolbarBinding.actionIcon.setOnClickListener {
            // Opens the history screen with the currency code "IRR", the localized rial name and
            // false.
            val direction =
                    RialWithdrawFragmentDirections.actionRialWithdrawFragmentToWithdrawHistoryFragment(
                            "IRR",
                            resources.getString(R.string.rial),
                            false
                    )
            findNavController().navigate(direction)
        }

        // Adding text change listener to the amount edittext
        val rialTextWatcher = AmountTextWatcher(this)

        binding.etAmount.addTextChangedListener(rialTextWatcher)

        val token = myPreference.apiToken

        // Both fetches run in viewModelScope, so they outlive the view until the view model is
        // cleared and may finish in either order; the second object is passed directly as the
        // coroutine block.
        viewModel.viewModelScope.launch { RialWalletInfoFetch(viewModel, token)() }
        viewModel.viewModelScope.launch(block = RialIbanListFetch(viewModel, token))


        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not stack duplicates.
        viewModel.withdrawState.observe(viewLifecycleOwner, RialBalanceObserver(this))
        viewModel.bankState.observe(viewLifecycleOwner, RialWalletObserver(this))
        viewModel.limitState.observe(viewLifecycleOwner, RialWithdrawWalletObserver(this))
        viewModel.feeState.observe(viewLifecycleOwner, RialVerifyObserver(this))


        // One listener class serves both buttons, told apart by the first argument: 0 for the bank
        // redirect and 1 for submit.
        binding.btnRedirectToBank.setOnClickListener(RialWithdrawClickListener(0, this))
        binding.btnSubmit.setOnClickListener(RialWithdrawClickListener(1, this))

        ViewHelper.instance.hideKeyboard(this)
    }
}
