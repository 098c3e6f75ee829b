/*
 * Shows the user's transaction history in a vertical list backed by an injected adapter, inside a
 * switcher whose child 1 holds an included panel with loading and error pages. setupViews wires
 * the toolbar, back handling and a retry tap, starts the first fetch and observes the view model's
 * transactionsState. Each fetch reads the stored API token and runs TransactionListFetch in the
 * view model's coroutine scope.
 */
package app.fragment.inject

import app.ui.common2.ViewHelper
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.address.state.TransactionListFetch
import app.databinding.OrdersBindingBase
import app.deposit.history.adapter.TransactionsAdapter
import app.ui.common2.ViewHelper.finishActivityFunc
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.TransactionViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TransactionHistoryFragment : HiltFragment<OrdersBindingBase>() {

    private val viewModel: TransactionViewModel by viewModels()

    @Inject
    lateinit var transactionAdapter: TransactionsAdapter

    override fun setupViews() {
        viewDataBinding.apply {

            lifecycleOwner = this@TransactionHistoryFragment

            // Tapping the empty panel retries the fetch.
            includedEmpty.rootView.setOnClickListener { loadTransactions() }

            includedToolbar.titleView.text = getString(R.string.transaction_history)
            includedToolbar.backIcon.setOnClickListener { requireActivity().finishActivityFunc() }

            rvOrders.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
            rvOrders.setHasFixedSize(false)
            rvOrders.adapter = transactionAdapter

            // The fetch starts before transactionsState is observed; LiveData hands its latest
            // value to a newly attached observer, so a state set in between is still delivered.
            loadTransactions()

            // Observe ViewModel
            viewModel.transactionsState.observe(
                viewLifecycleOwner,
                SingleNotificationListObserver(this@TransactionHistoryFragment)
            )

            // Registered with the fragment as lifecycle owner, so the callback is removed when the
            // fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this@TransactionHistoryFragment,
                object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    ViewHelper.finishWithFade(requireActivity())
                }
            })

            ViewHelper.hideKeyboard(this@TransactionHistoryFragment)
        }
    }

    fun loadTransactions() {
        val apiToken = myPreference.getAPIToken()
        viewModel.viewModelScope.launch {
            TransactionListFetch(viewModel, apiToken)
        }
    }

    /**
     * Loading wins over error: with both flags true, page 0 is shown.
     */
    fun showLoadState(isStart: Boolean, isError: Boolean) {
        when {
            isStart -> showPage(0)
            isError -> showPage(1)
            else -> viewDataBinding.vsOrderHistory.displayedChild = 0
        }
    }

    // 0 = loading, 1 = error
    fun showPage(page: Int) = with(viewDataBinding) {
        vsOrderHistory.displayedChild = 1
        includedEmpty.rootView.displayedChild = page
    }

    override val layoutResource: Int get() {
        return R.layout.fragment_transaction_list
    }

    companion object {
    }
}
