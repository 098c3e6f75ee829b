/*
 * Lists market pairs in a dialog for one section tab taken from the "model" argument. selectTab
 * picks the filter and calls loadMarket, which requests prices and attaches one observer. That
 * observer drives the vsMarket loading/error/list states and submits the filtered list.
 * MarketItemClickListener reads the adapter's current list, so a tap's position always refers to
 * the filtered rows, and retry repeats selectTab with the same title.
 */
package app.market.favorites

import android.util.Log
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.result.Result
import app.databinding.ListStateBaseBinding
import app.deposit.history.adapter.MarketListAdapter
import app.state.variants.Scope
import app.ui.common2.SectionTab
import com.telnoto.app.R
import com.telnoto.app.framework.ui.manager.PagerItem
import com.telnoto.app.framework.ui.viewmodel.MarketPriceListViewModel

class MarketsFragment : DialogInjectableFragment<ListStateBaseBinding>() {

    /**
     * Built in setupViews. MarketItemClickListener reaches it through this fragment.
     */
    lateinit var marketPriceAdapter: MarketListAdapter
    private lateinit var item: PagerItem
    private val viewModel: MarketPriceListViewModel by viewModels()

    override val layoutResource: Int
        get() = R.layout.fragment_markets

    override fun setupViews() {
        with(viewDataBinding as ListStateBaseBinding) {

            loadingStatusLayout.apply {
                retryButton.setOnClickListener {
                    // item is assigned further down this method. A click can only come after
                    // setupViews returns, so the lateinit is set by then.
                    selectTab(item.title)
                }
            }

            rvCryptoList.apply {
                marketPriceAdapter =
                    MarketListAdapter(requireContext(), myPreference)
                adapter = marketPriceAdapter
                marketPriceAdapter.professional = true
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            }

            marketPriceAdapter.apply {
                listener = MarketItemClickListener(this@MarketsFragment)

            }

            // Throws if the "model" argument is missing.
            item = requireArguments().getParcelable("model")!!
            selectTab(item.title)
        }
    }

    /**
     * There is no pull-to-refresh here, so states map straight onto vsMarket. Idle arrives as an
     * error.
     */
    private fun updateLoadingState(isLoading: Boolean, isError: Boolean) {
        when {
            isLoading -> {
                showStatus(0)
            }

            isError -> {
                showStatus(1)
            }

            else -> {
                val viewBinding = viewDataBinding as ListStateBaseBinding
                viewBinding.apply {
                    vsMarket.displayedChild = 0
                }
            }
        }
    }

    // Shows the status page: child 0 is loading, child 1 is error.
    private fun showStatus(id: Int) {
        val viewBinding = viewDataBinding as ListStateBaseBinding
        viewBinding.apply {
            vsMarket.displayedChild = 1
            loadingStatusLayout.rootView.displayedChild = id
        }
    }

    /**
     * Requests prices with an empty token. isMain keeps only pairs quoted in IRR; otherwise every
     * non-IRR pair is kept.
     */
    private fun loadMarket(isMain: Boolean) {
        // Requesting before observing still works, because LiveData hands the observer its current
        // value as soon as it attaches. That value can also be a result from an earlier request.
        viewModel.let { mv ->
            mv.setStateEvent(
                Scope.Primary,
                "",
                0,
                false
            )

            // Removing this owner's observers first keeps a retry from stacking a second observer
            // that would submit the list again.
            mv.marketPriceLiveData.removeObservers(viewLifecycleOwner)
            mv.marketPriceLiveData.observe(viewLifecycleOwner, Observer { result ->
                when (result) {
                    is Result.Success -> {
                        updateLoadingState(false, false)
                        Log.e("MarketFragment", "Observer: ${result.data.data}")

                                                // The data list must be non-null here. Example:
                                                // pairs quoted in IRR, USDT and IRR give two rows
                                                // when isMain is true and one when it is false.
                                                marketPriceAdapter.differ.submitList(
                            result.data.data!!.filter {
                                if (isMain) {
                                    it.quote_currency.id == "IRR"
                                } else {
                                    it.quote_currency.id != "IRR"
                                }
                            }
                        )
                    }

                    is Result.Error -> {
                        updateLoadingState(false, true)
                        Log.e("MarketFragment", "Observer: ${result.exception.message}")

                    }

                    is Result.Loading -> {
                        updateLoadingState(true, false)
                        Log.e("MarketFragment", "Observer: loading")
                    }

                    is Result.Idle -> {
                        updateLoadingState(false, true)
                    }
                }
            })
        }
    }

    /**
     * A title matching neither tab leaves the view and the data untouched.
     */
    fun selectTab(id: String) {
        if (id == resources.getString(SectionTab.MainTab.titleRes)) {
            val viewBinding = viewDataBinding as ListStateBaseBinding
            viewBinding.apply {
                vsMarketGeneral.displayedChild = 0
            }
            loadMarket(true)

        } else if (id == resources.getString(SectionTab.TetherMarketsTab.titleRes)) {

            val viewBinding = viewDataBinding as ListStateBaseBinding
            viewBinding.apply {
                vsMarketGeneral.displayedChild = 0
            }

            loadMarket(false)
        }
    }

    companion object

}
