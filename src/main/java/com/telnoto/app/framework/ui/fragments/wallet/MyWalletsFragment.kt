/*
 * Shows the user's wallet list and sends taps to a single-wallet screen or to the deposit and
 * withdraw flows. refreshWallets asks MyWalletViewModel for fresh state, and WalletStateObserver
 * reacts to walletState against the view lifecycle. Almost all wiring sits in onResume, so each
 * return to the screen re-attaches the adapter, listeners and observer and requests a refresh.
 * updateViewState and setDisplayedState switch between the list, loading and error views.
 */
package com.telnoto.app.framework.ui.fragments.wallet

import app.ui.common2.ViewHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.MyWalletViewModel
import app.base.AppConfig
import app.deposit.history.adapter.WalletAdapter
import app.wallet.listeners.ActionMyWalletsFragmentToMySingleWalletFragment
import app.wallet.listeners.MyWalletsFragmentBase
import app.wallet.listeners.WalletCheckedChangeListener
import app.wallet.listeners.WalletStateObserver
import app.state.variants.Level
import app.ui.common2.ViewHelper.hideKeyboardFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MyWalletsClickListener
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyWalletsFragment : MyWalletsFragmentBase() {

    /**
     * Supplied by Hilt. It lives as long as the fragment instance, so the same adapter and its
     * list are re-attached to the RecyclerView after the view is recreated.
     */
    @Inject
    lateinit var walletListAdapter: WalletAdapter

    /**
     * While false, the hide-zero switch has no effect here: onResume skips the filtered submit and
     * the switch's handler (WalletCheckedChangeListener) sets it on the first toggle.
     */
    var hideZeroValue = false
    var isFirstResume = true

    val viewModel : MyWalletViewModel by viewModels()

    override val layoutResource: Int
        get() = R.layout.fragment_my_wallets

    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        refreshWallets()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isFirstResume = false
    }

    override fun onResume() {
        super.onResume()
        viewDataBinding?.lifecycleOwner = this
        // Clear the list once when the flag is set
        if (AppConfig.useTestnet) {
            walletListAdapter.differ.submitList(emptyList())
            AppConfig.useTestnet = false
        }

        if (myPreference.isTransferDisabled()) {
            viewDataBinding?.btnDeposit?.setVisibility(View.GONE)
            viewDataBinding?.btnWithDraw?.setVisibility(View.GONE)
        }

        // Dropping earlier observers first keeps repeated resumes from stacking several
        // WalletStateObservers on the same viewLifecycleOwner, which would handle each state
        // change more than once.
        viewModel.walletState.removeObservers(viewLifecycleOwner)
        viewModel.walletState.observe(viewLifecycleOwner, WalletStateObserver(this))

        refreshWallets()

        viewDataBinding?.run {
            rvWalletList.apply {
                adapter = walletListAdapter
                layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
            }
            // Re-applies the filter from the switch's current position: submitWallets gets true
            // when the switch is checked and false otherwise.
            if (hideZeroValue) {
                if (switchHideZeroValue.isChecked) {
                    walletListAdapter.submitWallets( true)
                } else {
                    walletListAdapter.submitWallets(false)
                }
            }
            // The listener receives the clicked position and opens the wallet at that index of
            // currentList.
            walletListAdapter.onItemClickListener = {
                val action = ActionMyWalletsFragmentToMySingleWalletFragment(walletListAdapter.currentList[it])
                findNavController().navigate(action)
            }

            loadingState.retryButton.setOnClickListener { refreshWallets() }

            switchHideZeroValue.setOnCheckedChangeListener(WalletCheckedChangeListener(this@MyWalletsFragment))

            walletListAdapter.onItemClickListener = {
                    val action =
                        ActionMyWalletsFragmentToMySingleWalletFragment(
                            walletListAdapter.currentList[it]
                        )
                findNavController().navigate(action)
            }

            // Deposit and withdraw use the same listener class and differ only in the integer
            // passed to it.
            btnDeposit.setOnClickListener {
                MyWalletsClickListener(1, this@MyWalletsFragment).onClick(it)
            }

            btnWithDraw.setOnClickListener {
                MyWalletsClickListener(2, this@MyWalletsFragment).onClick(it)
            }

            swipeRefresh.setOnRefreshListener {
                // The spinner stays for 600 ms, then stops and a refresh is requested. If the
                // fragment is destroyed within the delay, the Handler still fires, but the launch
                // on the cancelled lifecycleScope does not run.
                Handler(Looper.getMainLooper()).postDelayed({
                    swipeRefresh.isRefreshing = false
                    lifecycleScope.launch {
                        // WalletStateObserver shows the fresh list, filtered while the switch is on.
                        refreshWallets()
                    }
                }, 600L)
            }

            ViewHelper.instance.hideKeyboard(this@MyWalletsFragment)
        }
    }

    fun refreshWallets() {
        viewModel.setStateEvent(Level.Debug, myPreference.userToken())
    }

    /**
     * Loading takes priority over error, so with both true the loading child 0 is shown. When
     * neither holds, only the outer switcher is set to child 0.
     */
    fun updateViewState(isLoading: Boolean, hasError: Boolean) {
        when {
            isLoading -> setDisplayedState(0)
            hasError -> setDisplayedState(1)
            else -> viewDataBinding?.viewSwitcher?.displayedChild = 0
        }
    }

    /**
     * Puts the outer switcher on DEFAULT_INDEX, then picks the loadingState child, so index must
     * be a valid child of that switcher.
     */
    fun setDisplayedState(index: Int) {
        viewDataBinding?.run {
            viewSwitcher.displayedChild = DEFAULT_INDEX
            loadingState.rootView.displayedChild = index
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
