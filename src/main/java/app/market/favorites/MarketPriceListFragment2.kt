/*
 * Shows the market price list, lets a row toggle its favourite flag or open the trade screen, and
 * keeps the list in sync through the view model, EventBus and refresh controls. Every reload goes
 * through the view model's setStateEvent with the same arguments, whether it comes from setup, a
 * like toggle, an EventBus PagerItem with id 1, the retry button, a swipe or a finishing timer.
 * Loading and error states are drawn by updateRefreshState and showStatePage, which switch
 * displayed children and enable or disable pull-to-refresh. EventBus registration spans onStart to
 * onDestroy.
 */
package app.market.favorites

import android.os.CountDownTimer
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.AppConfig
import app.databinding.CryptoListBaseBinding
import app.common.result.Result
import app.deposit.history.adapter.MarketPriceAdapter
import app.market.model.MarketModel
import app.state.variants.Scope
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.market.Data
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.manager.PagerItem
import com.telnoto.app.framework.ui.viewmodel.MarketPriceListViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.NonIrrMarketObserver

class MarketPriceListFragment2 : ScreenInjectableFragment<CryptoListBaseBinding>() {
    @get:JvmName("viewModelDelegate")
    private val viewModel: MarketPriceListViewModel by viewModels()
    /**
     * Must be assigned before setupViews runs, because reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var marketPriceAdapter: MarketPriceAdapter
    /**
     * Cancelled before each reload and in onDestroyView, so a running countdown cannot fire after
     * a newer request or a torn-down view.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Row callbacks index this list by adapter position, so it must stay in the same order as the
     * adapter's items.
     */
    @JvmField var marketData: ArrayList<Data> = ArrayList()
    /**
     * -1 means no row is chosen; it is set to the tapped position when a like is toggled.
     */
    @JvmField var selectedIndex = -1
    @JvmField var lastSelectedIndex = -1

    var isViewActive = true
    override val layoutResource: Int get() = R.layout.fragment_market_price_list
    override fun setupViews() {
        val binding = viewDataBinding as CryptoListBaseBinding
        binding.lifecycleOwner = this
        binding.rvCryptoList.apply {
            adapter = marketPriceAdapter
            layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(false)
        }.also {
            // Like tap: shows the loading page, remembers the row, then flips its liked flag by id
            // through updateItemState.
            marketPriceAdapter.professionalMarket = { pos: Int -> val wallet = marketData[pos]
                showStatePage(0)
                selectedIndex = pos
                updateItemState(true, wallet.id, marketData)
            }
            marketPriceAdapter.listener = { pos: Int -> val wallet = marketData[pos]
                openTrade(wallet)
            }
        }
        // The "general" argument is required; if it is missing, !! throws NullPointerException
        // during setup.
        val pagerItem = requireArguments().getParcelable<PagerItem>("general")!!
        loadMarketPrices()
        getViewModel().apply {
            // Each response replaces marketData, so later like toggles search the latest list.
            // marketData keeps the markets not quoted in IRR; favourite results come back on
            // marketErrorLiveData.
            marketPriceLiveData.observe(viewLifecycleOwner, NonIrrMarketObserver<Result<MarketModel>>(0, this@MarketPriceListFragment2))
            marketErrorLiveData.observe(viewLifecycleOwner, NonIrrMarketObserver<Result<MarketModel>>(1, this@MarketPriceListFragment2))
        }
        binding.loadingStatusLayout.retryButton.setOnClickListener(RefreshClickListener(this))
        // SwipeRefreshListener marks the layout as refreshing, which routes the next result
        // through the pull-to-refresh branch of updateRefreshState.
        binding.pullToRefresh.setOnRefreshListener(
            SwipeRefreshListener(binding, this)
        )
    }

    /**
     * RefreshClickListener and SwipeRefreshListener repeat these exact arguments, and
     * CountdownRefreshTimer calls this method, so a change here must be mirrored there.
     */
    fun loadMarketPrices() {
        getViewModel().setStateEvent(
            Scope.Primary,
            token = myPreference.apiToken, 0, false
        )
    }

    // Toggles the like state of the market with the given id and reloads the list.
    fun updateItemState(isLoading: Boolean, id: Int, list: ArrayList<Data>) {
        // The first item with a matching id is updated; if none matches, the adapter refresh, the
        // EventBus post with null data, the timer cancel and the reload still happen.
        val item = list.firstOrNull { it.id == id }
        item?.loading = isLoading
        item?.let { it.liked_by_user = !it.liked_by_user }
        marketPriceAdapter.notifyDataSetChanged()
        // Posted with id 2, so this fragment's own onChangeFragment, which reacts only to id 1,
        // ignores it.
        EventBus.getDefault().post(PagerItem(2, "", data = item))
        countDownTimer?.cancel()
        loadMarketPrices()
    }

    // NonIrrMarketObserver's name for updateItemState.
    fun onLikeToggled(isLoading: Boolean, id: Int, list: ArrayList<Data>) = updateItemState(isLoading, id, list)

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onChangeFragment(item: PagerItem) {
        // Id 1 clears the loading flag on the carried item, if any, and restarts loading; other
        // ids are ignored.
        if (item.id == 1) {
            item.data?.loading = false
            countDownTimer?.cancel()
            loadMarketPrices()
            marketPriceAdapter.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        isViewActive = false
    }

    override fun onStart() {
        super.onStart()
        try {
            // onStart can run several times before onDestroy, and EventBus throws when a
            // subscriber registers twice, so that case is caught here.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With a swipe in progress only the finished case acts: the spinner stops, the list shows, and
     * a success toast appears unless isError. Without a swipe, loading shows status page 0, an
     * error shows page 1 and success shows the list. Example: isRefreshing true, isLoading false,
     * isError true gives the list without a toast.
     */
    fun updateRefreshState(isLoading: Boolean, isError: Boolean) {
        val binding = viewDataBinding as CryptoListBaseBinding
        val pullToRefreshLayout = binding.pullToRefresh
        if (pullToRefreshLayout.isRefreshing) {
            if (!isLoading) {
                pullToRefreshLayout.isEnabled = true
                pullToRefreshLayout.isRefreshing = false
                binding.vsGeneral.displayedChild = 0
                if (!isError)
                    requireActivity().customToast(
                        resources.getString(R.string.list_updated),
                        Toast.LENGTH_SHORT
                    )
            }
        } else {
            if (isLoading) {
                showStatePage(0)
            } else if (isError) {
                showStatePage(1)
            } else {
                binding.vsGeneral.displayedChild = 0
                pullToRefreshLayout.isEnabled = true
            }
        }
    }

    fun showStatePage(state: Int) {
        val binding = viewDataBinding as CryptoListBaseBinding
        // Child 1 of vsGeneral holds the status layout; pull-to-refresh stays disabled until
        // updateRefreshState shows the list again.
        binding.vsGeneral.displayedChild = 1
        binding.pullToRefresh.isEnabled = false
        binding.loadingStatusLayout.rootView.displayedChild = state
    }

    /**
     * The property getter is renamed with JvmName, so helpers in this package reach the view model
     * through this method.
     */
    fun getViewModel(): MarketPriceListViewModel = viewModel

    companion object {
        /**
         * In the companion so adapter callbacks can open a trade with only the row data; it writes
         * the market into the shared AppConfig object before posting it.
         */
        fun openTrade(ls: Data) {
            val appConfig = AppConfig
            appConfig.fiatCurrency = ls.quote_currency.id
            appConfig.baseCurrency = ls.base_currency.id
            // Both values come from the digit count of a scaled price: with last_price 123456 at
            // scale 0, 123456/1000 rounds to 123, giving 3 - 1 = 2, and 123456/10000 rounds to 12,
            // giving 2 - 2 = 0.
            AppConfig.refreshIntervalSec =
                ls.last_price.divide(
                    BigDecimal(1000),
                    RoundingMode.HALF_EVEN
                ).toString().length - 1
            AppConfig.pageSize =
                ls.last_price.divide(
                    BigDecimal(10000),
                    RoundingMode.HALF_EVEN
                ).toString().length - 2
            appConfig.tradingViewSymbol = ls.tradingview_symbol
            appConfig.chartInterval = ls.id.toString()
            // The Data is posted so subscribers see the new market, then the bottom navigation
            // switches to the trades tab.
            EventBus.getDefault().post(ls)
            MainActivity.getBottomNavigationView().setSelectedItemId(R.id.navigation_trades)
        }
    }
}
