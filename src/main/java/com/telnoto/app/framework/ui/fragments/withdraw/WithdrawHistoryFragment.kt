/*
 * Lists the withdrawal history of one wallet. setupViews reads the wallet ID and name from the
 * navigation arguments, titles the toolbar and attaches the adapter with a vertical layout
 * manager. It then launches RialWithdrawHistoryFetch with the API token and observes confirmState
 * through WithdrawHistoryObserver, which gets this fragment. updateLoadingState then picks between
 * the list and a loading or error page.
 */
package com.telnoto.app.framework.ui.fragments.withdraw

import app.ui.common2.ViewHelper
import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.address.state.RialWithdrawHistoryFetch
import app.databinding.RecyclerScreenBindingBase
import app.deposit.history.adapter.WithdrawHistoryAdapter
import app.rial.withdraw.observers.CryptoWithdrawFragmentArgs
import app.rial.withdraw.observers.HiltWithdrawHistoryFragment
import app.rial.withdraw.observers.WithdrawHistoryObserver
import app.transaction.model.HistoryData
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.RialWithdrawViewModel
import kotlinx.coroutines.launch

class WithdrawHistoryFragment : HiltWithdrawHistoryFragment() {
    override val layoutResource: Int
        get() = R.layout.fragment_deposit_history
    /**
     * viewModels() scopes this to the fragment, so it is a separate instance from the one used by
     * the rial withdraw screen.
     */
    private val viewModel by viewModels<RialWithdrawViewModel>()
    lateinit var withdrawHistoryAdapter: WithdrawHistoryAdapter
    lateinit var userWalletID: String
    /**
     * This list is public and untouched in this class, so it is left for code that gets the
     * fragment.
     */
    val items: MutableList<HistoryData> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun setupViews() {

        val mBinding = viewDataBinding as RecyclerScreenBindingBase
        mBinding.lifecycleOwner = this

        // reading navigation arguments
        var coinName = ""
        arguments?.let {
            val args = CryptoWithdrawFragmentArgs.fromBundle(it)
            userWalletID = args.walletID
            coinName = args.walletName
            val tagIsRequired = args.hasMemoTag
        }

        /*toolbar with back icon*/
        val toolBinding = mBinding.toolbar
        // For the "fa" language the wallet name follows the title; for any other language the
        // wallet ID does.
        toolBinding.titleView.text =
                resources.getString(R.string.withdraw_history) + " " + if (myPreference.language == "fa") coinName else userWalletID
        toolBinding.backIcon.setOnClickListener { findNavController().navigateUp() }
        // INVISIBLE hides the action icon but keeps its space in the toolbar layout.
        toolBinding.actionIcon.visibility = View.INVISIBLE

        // setting up adapter and linear layout manager for recycler view
        mBinding.recyclerView.adapter = withdrawHistoryAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )



        // loading withdraw history into view model
        viewModel.viewModelScope.launch { RialWithdrawHistoryFetch(viewModel, myPreference.apiToken)() }

        // observing withdraw history live data to show it to user
        viewModel.confirmState.observe(viewLifecycleOwner, WithdrawHistoryObserver(this))

        ViewHelper.instance.hideKeyboard(this)
    }

    fun updateLoadingState(isLoading: Boolean, isError: Boolean) {
        // Loading wins over error, so (true, true) shows the loading page, and only (false, false)
        // returns to the list at child 0.
        when {
            isLoading -> showStatePage(0)
            isError -> showStatePage(1)
            else -> {
                val mBinding = viewDataBinding as RecyclerScreenBindingBase
                mBinding.viewSwitcher.displayedChild = 0
            }
        }

    }

    /**
     * Moves the outer switcher to its state page at child 1, then selects page i inside the
     * empty-state root, where updateLoadingState passes 0 for loading and 1 for error.
     */
    fun showStatePage(i: Int) {
        val mBinding = viewDataBinding as RecyclerScreenBindingBase
        mBinding.let { binding ->
            binding.viewSwitcher.displayedChild = 1

            binding.emptyState.apply {
                rootView.displayedChild = i
            }
        }
    }


    companion object {
        const val INITIAL_PAGE = 0
    }
}
