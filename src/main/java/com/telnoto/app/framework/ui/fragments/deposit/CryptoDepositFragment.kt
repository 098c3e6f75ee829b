/*
 * Shows the deposit address of one crypto wallet, lets the user reload it and copy it or its memo,
 * and opens that wallet's deposit history. setupViews reads the wallet ID and name from the
 * navigation arguments and builds the toolbar. It then asks CryptoDepositViewModel for the address
 * and attaches CryptoDepositObserver and WalletBalanceObserver to its two results. The companion
 * holds static helpers that take the fragment as an explicit parameter. The view model is kept in
 * this fragment's own ViewModelStore through the two producer classes.
 */
package com.telnoto.app.framework.ui.fragments.deposit

import app.ui.common2.ViewHelper
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.databinding.WalletBaseBinding
import app.deposit.fragments.CryptoDepositFragmentArgs
import app.deposit.fragments.CryptoDepositFragmentBase
import app.deposit.fragments.CryptoDepositObserver
import app.deposit.fragments.WalletBalanceObserver
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.bumptech.glide.RequestManager
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.CryptoDepositViewModel
import unnamed.CryptoDepositClickListener

@SuppressLint("SetTextI18n")
class CryptoDepositFragment : CryptoDepositFragmentBase() {

    lateinit var requestManager: RequestManager

    /**
     * The owner and store producers lead to this fragment's own viewModelStore, so the view model
     * lives as long as this fragment and not as long as the activity.
     */
    private val ownerProducer: CryptoDepositOwnerProducer = CryptoDepositOwnerProducer(this)
    private val viewModelStoreProducer: CryptoDepositViewModelStoreProducer =
        CryptoDepositViewModelStoreProducer(ownerProducer)

    /**
     * Created on first access, not at construction, and the store lambda then reads
     * viewModelStore, which needs the fragment attached. A null factoryProducer falls back to the
     * fragment's default factory.
     */
    val viewModel: CryptoDepositViewModel by createViewModelLazy(
        CryptoDepositViewModel::class,
        { viewModelStoreProducer.viewModelStore2 },
        factoryProducer = null
    )

    override val layoutResource: Int
        get() = R.layout.fragment_crypto_deposit

    /**
     * Set in setupViews from the arguments; because it is lateinit, reading it before then, or
     * when arguments are null, throws.
     */
    lateinit var userWalletID: String

    companion object {
        const val defaultIndex = 0

        @JvmStatic
        fun showMessages(fragment: CryptoDepositFragment, map: HashMap<String, String>) {
            map.forEach { (messageType, message) ->
                when (messageType) {
                    "message" -> {
                        // Skipped silently when the fragment is detached, whereas the else branch
                        // calls requireActivity, which throws in that case.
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

        @JvmStatic
        fun getUserWalletID(fragment: CryptoDepositFragment): String {
            return fragment.userWalletID
        }

        @JvmStatic
        fun requestDepositAddress(fragment: CryptoDepositFragment, walletID: String) {
            // Calls refreshDepositAddress with the stored bearer token, not the getDepositAddress
            // call used for the first load.
            fragment.viewModel.refreshDepositAddress(fragment.myPreference.bearerToken, walletID)
        }
    }

    /**
     * Loading wins over error, so isLoading and isError both true still show status child 0. Only
     * when both are false does the outer switcher return to child 0.
     */
    fun updateViewState(isLoading: Boolean, isError: Boolean) {
        if (isLoading) {
            showViewState(0)
        } else if (isError) {
            showViewState(1)
        } else {
            (viewDataBinding as WalletBaseBinding).viewSwitcher.displayedChild = 0
        }
    }

    /**
     * Outer child 1 holds the status layout; its inner switcher gets 0 from the loading path or 1
     * from the error path.
     */
    fun showViewState(defaultIndex: Int) {
        (viewDataBinding as WalletBaseBinding).viewSwitcher.displayedChild = 1
        (viewDataBinding as WalletBaseBinding).loadingStatusLayout.rootView.displayedChild =
            defaultIndex
    }

    override fun setupViews() {
        // The layout must produce a WalletBaseBinding, otherwise this cast throws
        // ClassCastException.
        with(viewDataBinding as WalletBaseBinding) {
            var walletName = ""
            arguments?.let {
                userWalletID = CryptoDepositFragmentArgs.fromBundle(it).walletID
                walletName = CryptoDepositFragmentArgs.fromBundle(it).walletName
            }
            with(toolbarLayout) {
                // Under the "fa" language setting the title ends with the wallet name; otherwise
                // it ends with the wallet ID.
                titleView.text =
                    "${resources.getString(R.string.crypto_deposit_title)} ${if (myPreference.language == "fa") walletName else userWalletID}"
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
                        // DepositHistoryFragment reads this bundle with
                        // CryptoDepositFragmentArgs.fromBundle, so these two keys must stay in
                        // step with that class.
                        val bundle = Bundle().apply {
                            putString("walletID", getUserWalletID(this@CryptoDepositFragment))
                            putString("walletName", walletName)
                        }
                        this@CryptoDepositFragment.findNavController().navigate(
                            R.id.action_cryptoDepositFragment_to_depositHistoryFragment, bundle
                        )
                    }
                }
            }
            val walletID = userWalletID
            // Starts the first address load. The observers below are bound to viewLifecycleOwner,
            // so they are removed when the view is destroyed and a recreated view does not stack
            // duplicates.
            viewModel.getDepositAddress(myPreference.bearerToken, walletID)
            with(viewModel) {
                depositResult.observe(
                    this@CryptoDepositFragment.viewLifecycleOwner,
                    CryptoDepositObserver(this@CryptoDepositFragment)
                )
                statusResult.observe(
                    this@CryptoDepositFragment.viewLifecycleOwner,
                    WalletBalanceObserver(this@CryptoDepositFragment)
                )
            }
            refreshBalanceButton.setOnClickListener {
                requestDepositAddress(this@CryptoDepositFragment, userWalletID)
            }
            // Both copy buttons share one listener class and differ only by the integer passed
            // first.
            copyAddressButton.setOnClickListener(CryptoDepositClickListener(1, this@CryptoDepositFragment))
            btnCopyWalletMemo.setOnClickListener(CryptoDepositClickListener(2, this@CryptoDepositFragment))
        }
        ViewHelper.instance.hideKeyboard(this@CryptoDepositFragment)
    }
}
