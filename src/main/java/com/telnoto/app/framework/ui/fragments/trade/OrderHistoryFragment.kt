/*
 * Sets up an order history screen with a toolbar, a retry button and a vertical list backed by
 * OpenOrdersAdapter, then asks TradeViewModel for orders through submitTrade. Results come back on
 * sellOrderState, which is observed by an OrderHistoryObserver built around this fragment.
 * updateLoadState drives a two-child switcher: child 0 holds the content and child 1 a state page.
 * showStatePage flips an inner switcher on that page to show loading or error.
 */
package com.telnoto.app.framework.ui.fragments.trade

import app.ui.common2.ViewHelper
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseOrdersBinding
import app.deposit.history.adapter.OpenOrdersAdapter
import app.trade.listeners.BaseOrderHistoryFragment
import app.trade.listeners.OrderHistoryObserver
import app.state.variants.Tab
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.TradeViewModel

class OrderHistoryFragment : BaseOrderHistoryFragment<BaseOrdersBinding>() {
    private val viewModel by viewModels<TradeViewModel>()
    /**
     * Assigned only in setupViews, so reading it before setupViews runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterOrders :OpenOrdersAdapter


    override fun setupViews() {
        val binding = viewDataBinding as BaseOrdersBinding
        binding.loadingInclude.retryButton.setOnClickListener { loadOrders() }
        binding.lifecycleOwner = this
        binding.toolbarInclude
            .apply {
                titleView.text = resources.getString(R.string.order_history)
                backIcon.setOnClickListener {
                    ViewHelper.instance.finishWithFade(requireActivity())
                }
            }

        adapterOrders = OpenOrdersAdapter()
        adapterOrders.viewMode = 1
        binding.ordersList.apply {
            layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            setHasFixedSize(false)
            adapter = adapterOrders
        }
        // The request goes out before the observer is attached, and LiveData hands its latest
        // value to a newly active observer.
        loadOrders()

        viewModel.sellOrderState.observe(viewLifecycleOwner, OrderHistoryObserver(this))

        // The callback is tied to this fragment's lifecycle. System back finishes the whole
        // activity rather than popping a back stack, while the toolbar icon uses finishWithFade.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finishActivityFunc()
            }
        })
    }

    private fun loadOrders() {

        // The retry button and the first load both come through here, so each retry sends the same
        // request again.
        viewModel.submitTrade(Tab.SettingsTab, myPreference.getUserKey())
    }

    /**
     * Loading takes precedence: if isLoading and isError are both true, the loading page is shown.
     * When neither is true, the content child is shown.
     */
    fun updateLoadState(isLoading: Boolean, isError: Boolean) {
        if (isLoading) {
            showStatePage(0)
        }
        else if (isError) {
            showStatePage(1)
        }
        else {
            (viewDataBinding as BaseOrdersBinding)
                .vsOrderHistory.displayedChild = 0
        }
    }

    // state: 0 shows the loading page, 1 the error page
    fun showStatePage(state: Int) {
        (viewDataBinding as BaseOrdersBinding).vsOrderHistory.displayedChild = 1
        (viewDataBinding as BaseOrdersBinding).loadingInclude.rootView.displayedChild = state
    }

    override val layoutResource get() = R.layout.fragment_order_history
}
