/*
 * Shows a market price list for the tab named by the "general" PagerItem argument. Only the OMP
 * tab observes marketPriceLiveData; it copies each Success into items and the adapter, and
 * updateRefreshState switches between the list and a loading/error page. Loads are requested from
 * onCreate, the retry button, pull-to-refresh, ReloadTimer, a like toggle and an EventBus
 * PagerItem with id 1, all through setStateEvent with the stored API token. A row tap goes to
 * openTrade, and the fragment stays subscribed to EventBus from onStart until onDestroy.
 */
package app.market.favorites

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.AppConfig
import app.common.result.Result
import app.databinding.CryptoListBaseBinding
import app.deposit.history.adapter.MarketListAdapter
import app.state.variants.Scope
import app.ui.common2.TitledTab
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.market.Data
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.manager.PagerItem
import com.telnoto.app.framework.ui.viewmodel.MarketPriceListViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import app.market.model.MarketModel
import unnamed.IrrMarketObserver
import unnamed.WalletItemClickLambda

class MarketPriceListFragment : PanelInjectableFragment<CryptoListBaseBinding>() {

    @set:Inject
    lateinit var marketPriceAdapter: MarketListAdapter
    var refreshTimer: CountDownTimer? = null

    private var item: PagerItem? = null
    /**
     * Holds the last successful list. The row listener indexes it by position, so it has to stay
     * in the adapter's order.
     */
    @JvmField var items: ArrayList<Data> = arrayListOf()

    @JvmField var selectedIndex = -1
    @JvmField var lastIndex = -1
    var autoRefresh: Boolean = true

    val viewModel: MarketPriceListViewModel by viewModels()

    override val layoutResource: Int
        get() = R.layout.fragment_market_price_list

    /**
     * Finds the pair by id, sets its loading flag and flips its liked state so the row changes at
     * once, then redraws. It posts a PagerItem with id 2 carrying the pair, which is null when no
     * id matches; onChangeFragment here reacts only to id 1. Any pending timer is cancelled before
     * a fresh load is requested.
     */
    fun setItemLoading(
        loadingState: Boolean,
        marketPairId: Int,
        list: ArrayList<Data>
    ) {
        val data = list.firstOrNull { it.id == marketPairId }
        data?.loading = loadingState
        data?.let { it.liked_by_user = !it.liked_by_user }
        marketPriceAdapter.notifyDataSetChanged()
        EventBus.getDefault().post(PagerItem(2, "", data = data))
        refreshTimer?.cancel()
        reloadData()
    }

    // IrrMarketObserver's name for setItemLoading.
    fun onLikeToggled(isLoading: Boolean, id: Int, list: ArrayList<Data>) = setItemLoading(isLoading, id, list)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The request starts before the view exists. LiveData hands its latest value to the
        // observer attached later in setupViews.
        reloadData()
    }

    override fun setupViews() {
        with(viewDataBinding as CryptoListBaseBinding) {
            lifecycleOwner = this@MarketPriceListFragment
            rvCryptoList.apply {
                adapter = marketPriceAdapter
                marketPriceAdapter.professional = false
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                setHasFixedSize(false)
            }

            marketPriceAdapter.apply {

                listener = { position ->
                    val selectedItem = items.get(position)
                    openTrade(this@MarketPriceListFragment, selectedItem)
                }

                setFav = WalletItemClickLambda(1, this@MarketPriceListFragment) as (Int) -> Unit
            }

            // Throws if the "general" argument is missing. Tabs are told apart by comparing the
            // title with localized tab titles.
            item= requireArguments().getParcelable("general")!!
            item?.let { item ->

                    if (item.title == resources.getString(TitledTab.InternationalTab.titleRes)) {
                                // The International tab only shows the coming-soon panel and
                                // attaches no observer, so loaded data is never displayed there.
                                vsGeneral.visibility = View.GONE
                        llEmptyList.visibility = View.GONE
                        llComingSoon.visibility = View.VISIBLE
                    }
                    
                    else if (item.title == resources.getString(TitledTab.OmpTab.titleRes)) {

                        viewModel.apply {
                            marketPriceLiveData.observe(viewLifecycleOwner, Observer { result ->
                                when (result) {
                                    is Result.Success -> {
                                        updateRefreshState(false, false)

                                        // items is cleared and refilled in place, so it stays the
                                        // same instance that the row listener reads.
                                        items.clear()
                                        items.addAll(result.data.data as ArrayList<Data>)
                                        marketPriceAdapter.differ.submitList(items)
                                    }

                                    is Result.Error -> {
                                        updateRefreshState(false, true)
                                    }

                                    is Result.Loading -> {
                                        updateRefreshState(true, false)
                                    }

                                    is Result.Idle -> {
                                        // Idle is treated like an error.
                                        updateRefreshState(false, true)
                                    }
                                }
                            })

                            marketErrorLiveData.observe(viewLifecycleOwner, Observer { error ->
                                IrrMarketObserver<Result<MarketModel>>(1, this@MarketPriceListFragment).onChanged(error)
                            })
                        }

                    }

            }

            loadingStatusLayout.apply {
                retryButton.setOnClickListener(RetryClickListener(this@MarketPriceListFragment))
            }



            pullToRefresh.setOnRefreshListener(RefreshListener(this, this@MarketPriceListFragment))

        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // EventBus throws when the same subscriber registers twice, which happens if onStart
            // runs again before onDestroy. The catch logs the exception and carries on.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling here keeps a running timer from calling reloadData after the view and its
        // binding are gone.
        refreshTimer?.cancel()
        autoRefresh = false
    }

    override fun onDestroy() {
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    fun reloadData() {
                        viewModel.setStateEvent(
            Scope.Primary,
            myPreference.apiToken,
            0,
            false
        )
    }

    /**
     * Delivered on the main thread. For id 1 only, it clears the carried pair's loading flag,
     * cancels the timer, requests a fresh load and redraws.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onChangeFragment(item: PagerItem) {
        if (item.id == 1) {
            item.data?.loading = false
            refreshTimer?.cancel()
            reloadData()
            marketPriceAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Works in two modes. While pull-to-refresh is spinning, Loading is ignored and any final
     * state stops the spinner and shows the list, with a toast only on success. Otherwise Loading
     * shows status child 0, an error shows child 1, and success shows the list and re-enables
     * swiping. Example: Success during a pull arrives as (false, false), so the spinner stops,
     * vsGeneral shows child 0 and the toast appears.
     */
    fun updateRefreshState(
        isLoading: Boolean,
        isError: Boolean
    ) {
        val viewBinding = viewDataBinding as CryptoListBaseBinding
        if (viewBinding.pullToRefresh.isRefreshing) {
            if (!isLoading) {
                viewBinding.pullToRefresh.apply {
                    isEnabled = true
                    isRefreshing = false
                }
                viewBinding.vsGeneral.displayedChild = 0
                if (!isError) {
                    requireActivity().customToast(
                        resources.getString(R.string.list_updated)
                    )
                }
            }
        } else {
            when {
                isLoading -> {
                    showStatus(0)
                }

                isError -> {
                    showStatus(1)
                }

                else -> {
                    viewBinding.apply {
                        vsGeneral.displayedChild = 0
                        pullToRefresh.apply {
                            isEnabled = true
                        }
                    }
                }
            }
        }
    }

    // Shows the status page: child 0 is loading, child 1 is error.
    private fun showStatus(id: Int) {
        val viewBinding = viewDataBinding as CryptoListBaseBinding
        viewBinding.apply {
            vsGeneral.displayedChild = 1
            // Swiping is off while the status page is up, so retry is the only reload from there.
            // The list branch of updateRefreshState turns swiping back on.
            pullToRefresh.isEnabled = false
            viewBinding.loadingStatusLayout.rootView.displayedChild = id
        }
    }

    companion object {
        /**
         * Copies the pair into AppConfig the same way as MarketItemClickListener, including the
         * digit counts from last_price. It then posts the pair as a Data event, which
         * onChangeFragment does not receive because it takes a PagerItem. Finally it selects
         * navigation_trades on the bottom navigation.
         */
        fun openTrade(fragment: MarketPriceListFragment, data: Data) {
            AppConfig.instance.apply {
                fiatCurrency = data.quote_currency.id
                baseCurrency = data.base_currency.id
                AppConfig.apply {
                    refreshIntervalSec =
                        (data.last_price.divide(BigDecimal(1000), RoundingMode.HALF_EVEN)).toString().length - 1
                    pageSize =
                        (data.last_price.divide(BigDecimal(10000), RoundingMode.HALF_EVEN)).toString().length - 2
                }
                tradingViewSymbol = data.tradingview_symbol
                chartInterval = data.id.toString()
            }
            EventBus.getDefault().post(data)
            MainActivity.getBottomNavigationView().selectedItemId = R.id.navigation_trades

        }

    }

}
