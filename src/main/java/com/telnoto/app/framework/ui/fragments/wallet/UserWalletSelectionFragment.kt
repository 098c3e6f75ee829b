/*
 * Shows the user's wallets as a searchable list for picking one to deposit to or withdraw from.
 * setupViews reads the payment type from the arguments and sets the toolbar title from it. It then
 * asks UserWalletViewModel to load wallets and passes result handling, search input and item
 * clicks to helper objects built around this fragment.
 */
package com.telnoto.app.framework.ui.fragments.wallet

import app.ui.common2.ViewHelper
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.UserWalletViewModel
import app.deposit.history.adapter.WalletsAdapter
import app.wallet.listeners.UserWalletObserver
import app.wallet.listeners.UserWalletSelectionFragmentArgs
import app.wallet.listeners.UserWalletSelectionFragmentBase
import app.wallet.listeners.WalletSearchTextWatcher
import app.wallet.listeners.WalletSelectionLambda
import app.ui.common2.ViewHelper.finishActivityFunc
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.model.types.TransferType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UserWalletSelectionFragment : UserWalletSelectionFragmentBase() {

    private val viewModel: UserWalletViewModel by viewModels()
    /**
     * Assigned only from the arguments in setupViews. If arguments are null it stays unset, and
     * the title check below throws when it reads it.
     */
    lateinit var paymentsType: String

    override val layoutResource: Int
        get() = R.layout.fragment_currency_selection

    @Inject
    lateinit var currencySelectionAdapter: WalletsAdapter

    override fun setupViews() {
        viewDataBinding?.apply {
            lifecycleOwner = this@UserWalletSelectionFragment
            toolbar.backIcon.setOnClickListener { ViewHelper.instance.finishWithFade(requireActivity()) }
            arguments?.let {
                paymentsType = UserWalletSelectionFragmentArgs.fromBundle(it).paymentType.toString()
            }
            recyclerView.apply {
                adapter = currencySelectionAdapter
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            }

            // Only an exact match with the deposit type gets the deposit title. Any other value,
            // including an unrecognised one, is titled as a withdrawal.
            if (paymentsType == TransferType.DEPOSIT.type) {
                toolbar.titleView.text = requireContext().getString(R.string.deposit)
            } else {
                toolbar.titleView.text = requireContext().getString(R.string.withdraw)
            }

            viewModel.loadUserWallets()

            // Observed against viewLifecycleOwner, so the observer is removed when the view is
            // destroyed.
            viewModel.userWalletsState.observe(viewLifecycleOwner, UserWalletObserver(this@UserWalletSelectionFragment))

            searchInput.addTextChangedListener(WalletSearchTextWatcher(this@UserWalletSelectionFragment))
            currencySelectionAdapter.onItemClickListener = WalletSelectionLambda(this@UserWalletSelectionFragment)
            ViewHelper.instance.hideKeyboard(this@UserWalletSelectionFragment)

        }
    }
}
