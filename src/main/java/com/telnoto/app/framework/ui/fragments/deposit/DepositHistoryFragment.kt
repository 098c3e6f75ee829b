/*
 * Lists past deposits in a RecyclerView under a toolbar titled from the navigation arguments.
 * setupViews parses the same argument class the crypto screen uses and attaches the adapter with a
 * vertical LinearLayoutManager. It then requests the history from RialDepositViewModel with the
 * bearer token and sends depositState to DepositHistoryObserver. updateViewState and showViewState
 * switch between the list child and a loading or error status.
 */
package com.telnoto.app.framework.ui.fragments.deposit

import app.ui.common2.ViewHelper
import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerScreenBindingBase
import app.deposit.fragments.CryptoDepositFragmentArgs
import app.deposit.fragments.DepositHistoryFragmentBase
import app.deposit.fragments.DepositHistoryObserver
import app.deposit.history.adapter.DepositHistoryAdapter
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.wallet.network.deposit.HistoryData
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.RialDepositViewModel

class DepositHistoryFragment : DepositHistoryFragmentBase() {

    private val ownerProducer: DepositHistoryOwnerProducer = DepositHistoryOwnerProducer(this)
    private val viewModelStoreProducer: DepositHistoryViewModelStoreProducer =
        DepositHistoryViewModelStoreProducer(ownerProducer)

    /**
     * Scoped to this fragment's own store, so this is a separate instance from the one
     * RialDepositFragment holds.
     */
    private val viewModel: RialDepositViewModel by createViewModelLazy(
        RialDepositViewModel::class,
        { viewModelStoreProducer.viewModelStore3 },
        factoryProducer = null
    )

    override val layoutResource: Int
        get() = R.layout.fragment_deposit_history

    lateinit var userWalletID: String

    /**
     * Must be assigned before setupViews runs, because setupViews reads it and it is lateinit.
     */
    lateinit var depositHistoryAdapter: DepositHistoryAdapter
    val depositItems = mutableListOf<HistoryData>()

    companion object {
        const val defaultIndex = 0
    }

    /**
     * Loading wins over error; when both are false the outer switcher returns to child 0.
     */
    fun updateViewState(isLoading: Boolean, isError: Boolean) {
        if (isLoading) {
            showViewState(0)
        } else if (isError) {
            showViewState(1)
        } else {
            (viewDataBinding as RecyclerScreenBindingBase).viewSwitcher.displayedChild =
                0
        }
    }

    /**
     * Outer child 1 shows emptyState, whose inner switcher gets 0 from the loading path or 1 from
     * the error path.
     */
    fun showViewState(defaultIndex: Int) {
        (viewDataBinding as RecyclerScreenBindingBase).viewSwitcher.displayedChild = 1
        (viewDataBinding as RecyclerScreenBindingBase).emptyState.rootView.displayedChild =
            defaultIndex
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        with(viewDataBinding as RecyclerScreenBindingBase) {
            var walletName = ""
            arguments?.let {
                // Parsed with CryptoDepositFragmentArgs, so both screens that navigate here fill
                // the walletID and walletName keys. RialDepositFragment sends IRR and its rial
                // label.
                userWalletID = CryptoDepositFragmentArgs.fromBundle(it).walletID
                walletName = CryptoDepositFragmentArgs.fromBundle(it).walletName
            }
            with(toolbar) {
                titleView.text =
                    "${resources.getString(R.string.deposit_history)} ${if (myPreference.language == "fa") walletName else userWalletID}"
                backIcon.setOnClickListener {
                    // Pops the back stack with navigateUp, without the fade transition the deposit
                    // screens add.
                    findNavController().navigateUp()
                }
                // INVISIBLE rather than GONE, so the icon keeps its space in the toolbar layout.
                actionIcon.visibility = View.INVISIBLE
            }
            recyclerView.adapter = depositHistoryAdapter
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Only the bearer token is passed; userWalletID is used only for the title.
            viewModel.rialDepositHistory(this@DepositHistoryFragment.myPreference.bearerToken)
            viewModel.depositState.observe(
                this@DepositHistoryFragment.viewLifecycleOwner,
                DepositHistoryObserver(this@DepositHistoryFragment)
            )
        }
        ViewHelper.instance.hideKeyboard(this@DepositHistoryFragment)
    }
}
