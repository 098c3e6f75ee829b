/*
 * Starts a rial deposit. setupViews loads deposit info with the bearer token and shows the result
 * through RialDepositBankListObserver. It also watches ratesState with RialDepositStateObserver
 * and hands taps on the search bar to RialDepositSubmitListener. The toolbar's history icon opens
 * DepositHistoryFragment for a fixed IRR wallet. The view model lives in this fragment's own store
 * through the two producer classes, and showMessages turns a map of keys and messages into toasts.
 */
package com.telnoto.app.framework.ui.fragments.deposit

import app.ui.common2.ViewHelper
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.databinding.SearchBarBinding
import app.deposit.fragments.RialDepositBankListObserver
import app.deposit.fragments.RialDepositFragmentBase
import app.deposit.fragments.RialDepositStateObserver
import app.deposit.fragments.RialDepositSubmitListener
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.ui.common2.ViewHelper.priceFormatText
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel

class RialDepositFragment : RialDepositFragmentBase() {

    var amountIndex = 0

    private val ownerProducer: RialDepositOwnerProducer = RialDepositOwnerProducer(this)
    private val viewModelStoreProducer: RialDepositViewModelStoreProducer =
        RialDepositViewModelStoreProducer(ownerProducer)

    /**
     * Built lazily on first access from this fragment's viewModelStore, which needs the fragment
     * attached; a null factoryProducer uses the default factory.
     */
    val viewModel: RialDepositViewModel by createViewModelLazy(
        RialDepositViewModel::class,
        { viewModelStoreProducer.viewModelStore4 },
        factoryProducer = null
    )

    companion object {
        @JvmStatic
        fun showMessages(fragment: RialDepositFragment, map: HashMap<String, String>) {
            map.forEach { (messageType, message) ->
                when (messageType) {
                    "message" -> {
                        fragment.activity?.let {
                            ViewHelper.instance.showToast(it, message)
                        }
                    }
                    else -> ViewHelper.instance.showToast(
                        fragment.requireActivity(),
                        fragment.resources.getString(R.string.please_try_again)
                    )
                }
            }
        }
    }

    override val layoutResource: Int
        get() = R.layout.fragment_rial_deposit

    override fun setupViews() {
        // The layout must produce a SearchBarBinding, or this cast throws ClassCastException.
        with(viewDataBinding as SearchBarBinding) {
            with(toolbar) {
                titleView.text = resources.getString(R.string.rial_deposit)
                backIcon.setOnClickListener {
                    activity?.apply {
                        onBackPressed()
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }
                with(actionIcon) {
                    visibility = View.VISIBLE
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_transaction_history
                        )
                    )
                    setOnClickListener {
                        val bundle = Bundle().apply {
                            // A fixed IRR ID and the localized rial label, which
                            // DepositHistoryFragment reads through CryptoDepositFragmentArgs.
                            putString("walletID", "IRR")
                            putString(
                                "walletName",
                                this@RialDepositFragment.resources.getString(R.string.rial)
                            )
                        }
                        this@RialDepositFragment.findNavController().navigate(
                            R.id.action_rialDepositFragment_to_depositHistoryFragment, bundle
                        )
                    }
                }
            }
            searchInput.priceFormatText()
            // Loads deposit info first. Both observers below are bound to viewLifecycleOwner, so
            // they are dropped when the view is destroyed.
            viewModel.rialDepositInfo(this@RialDepositFragment.myPreference.bearerToken)
            viewModel.depositInfoState.observe(
                this@RialDepositFragment.viewLifecycleOwner,
                RialDepositBankListObserver(this@RialDepositFragment)
            )
            viewModel.ratesState.observe(
                this@RialDepositFragment.viewLifecycleOwner,
                RialDepositStateObserver(this@RialDepositFragment)
            )
            searchBar.setOnClickListener(RialDepositSubmitListener(this@RialDepositFragment))
        }
        ViewHelper.instance.hideKeyboard(this@RialDepositFragment)
    }
}
