/*
 * Drives a buy/sell trading screen for the currency pair held in AppConfig. It builds the
 * order-type spinner, buy/sell tabs, wallet-percent seekbar and two lists, asks TradeViewModel for
 * the order book, open orders and wallet state, and observes the view model with observers built
 * from this fragment. User input flows through the price, amount and sum fields, and updateTotals,
 * recalculateTotals, submitAmountSum and applySeekBarPercent keep them in step. Displayed prices
 * are stored prices divided by tickSize, and submitted limit prices are multiplied back by it. A
 * pair change sets needsReload and navigates to this same destination, so setupViews rebuilds the
 * screen with emptied order books.
 */
package com.telnoto.app.framework.ui.fragments.trade

import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.SeekBar
import android.widget.Spinner
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.tabs.TabLayout
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.market.Data
import com.telnoto.app.framework.ui.activities.MarketsActivity
import com.telnoto.app.framework.ui.activities.SignUpActivity
import com.telnoto.app.framework.ui.activities.TradeChildActivity
import com.telnoto.app.framework.ui.activities.TradesActivity
import com.telnoto.app.framework.ui.viewmodel.TradeViewModel
import com.telnoto.app.framework.utils.CustomSpinner
import app.base.AppConfig
import app.trade.model.DataTrade
import app.databinding.SettingsBaseBinding
import app.databinding.SpinnerBinding
import app.deposit.history.adapter.OpenOrdersAdapter
import app.deposit.history.adapter.OrdersAdapter
import app.deposit.history.adapter.StringSpinnerAdapter
import app.trade.listeners.BaseTradesFragment
import app.trade.listeners.OpenOrdersObserver
import app.trade.listeners.PriceInputWatcher
import app.trade.listeners.TradeInputWatcher
import app.trade.listeners.TradeStateObserver
import app.trade.listeners.TradesObserver
import app.trade.listeners.TradesRefreshTimer
import app.trade.listeners.TradesStateObserver
import app.trade.listeners.WalletBalanceObserver
import app.state.variants.Tab
import app.state.variants.Level
import app.ui.common2.FormHelper.spinnerOpenClose
import app.ui.common2.ViewHelper.changeBackgroundTint
import app.ui.common2.ViewHelper.convertFarsi
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.formatString
import app.ui.common2.ViewHelper.formatStringWithAutoDecimal
import app.ui.common2.ViewHelper.formatStringWithDecimal
import app.ui.common2.FormHelper
import app.ui.common2.OptionLists
import app.ui.common2.ViewHelper
import app.model.types.OrderSide
import app.model.types.OrderType
import app.model.status.CancelStatus
import app.model.status.VerificationStatus
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

class TradesFragment : BaseTradesFragment<SettingsBaseBinding>() {


    /**
     * The only refresh timer: startRefreshTimer cancels the previous one before replacing it, and
     * onDestroyView cancels it.
     */
    var countDownTimer: CountDownTimer? = null
    lateinit var orderAdapter: OrdersAdapter
    lateinit var openOrderAdapter: OpenOrdersAdapter
    /**
     * Set by OrderItemSelectListener so the next recalculateTotals leaves the clicked price and
     * sum alone; recalculateTotals resets it to false on every call.
     */
    var skipPriceUpdate = false
    /**
     * Set on a pair change or when refreshOpenOrders makes no request; setupViews then empties the
     * three order books, sets isActive again and clears this flag.
     */
    var needsReload = false
    /**
     * submitOrder resets this to false before each order request.
     */
    var orderPending = false
    lateinit var decimalFormat: DecimalFormat
    /**
     * Rows shown by openOrderAdapter; refreshOpenOrders empties it and submits the empty list when
     * it makes no request.
     */
    var openOrders: ArrayList<DataTrade> = arrayListOf()
    val viewModel by viewModels<TradeViewModel>()
    var tradeOrderType: OrderType = OrderType.MARKET
    /**
     * allOrderBook is indexed by OrderItemSelectListener alongside orderAdapter.currentList;
     * buyOrderBook and sellOrderBook are walked by submitAmountSum to price an amount.
     */
    var allOrderBook = arrayListOf<DataTrade>()
    var buyOrderBook = arrayListOf<DataTrade>()
    var sellOrderBook = arrayListOf<DataTrade>()
    /**
     * Both stay -1 until an open-order row is tapped; handleServerMessage uses them on an "id"
     * error to clear that row's loading flag.
     */
    var selectedOrderId = -1
    var selectedOrderPosition = -1
    /**
     * String form of the amount increment, set in setupDecimals and parsed by the plus and minus
     * amount buttons, so it must hold plain numeric text.
     */
    var amountStep = ""
    /**
     * Added or subtracted by the plus and minus price buttons; setupDecimals sets it per pair.
     */
    var priceIncrement: BigDecimal = BigDecimal.ZERO
    /**
     * Shown as the available balance on the buy tab, divided by tickSize when the fiat currency is
     * IRR.
     */
    var rialPrice: BigDecimal = BigDecimal.ZERO
    /**
     * Shown as the available balance on the sell tab; setupLabels resets it to zero for each new
     * view.
     */
    var availableAsset: BigDecimal = BigDecimal.ZERO
    /**
     * recalculateTotals writes these, divided by tickSize, into the price field for non-market
     * orders; both start at one.
     */
    var buyRatioBase: BigDecimal = BigDecimal.ONE
    var sellRatioBase: BigDecimal = BigDecimal.ONE
    /**
     * Gates the three initial fetches in setupViews. onDestroyView clears it, and only a reload
     * sets it again, so a new view without needsReload skips fetching.
     */
    var isActive = true

    /**
     * Divisor between stored and displayed prices. Example: with IRR, a stored price of 500000
     * shows as 50000, and submitOrder multiplies 50000 back to 500000. Read once, when the
     * fragment instance is constructed.
     */
    val tickSize = if (AppConfig.fiatCurrency == "IRR") BigDecimal.TEN else BigDecimal.ONE

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val layoutResource: Int
        get() = R.layout.fragment_trades

    /**
     * Registered as a field initializer so it exists before the fragment is created.
     * TradeNavListener opens MarketsActivity through it; any result other than RESULT_OK leaves
     * the screen as it is.
     */
    val loginResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            try {
                needsReload = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Navigating to this same destination runs setupViews on a new view, which sees
            // needsReload and empties the order books.
            findNavController().navigate(R.id.action_tradesFragment_self, null)
        }
    }

    /**
     * An exception in any step is printed and the remaining steps are skipped. orderAdapter must
     * exist before setupListeners, which assigns its click handler.
     */
    override fun setupViews() {
        try {
            viewDataBinding.lifecycleOwner = this
            // A fresh adapter for each new view, because setupRecyclerViews and setupListeners
            // attach it to this view's list and click handler.
            orderAdapter = OrdersAdapter()
            setupLabels()
            // On a reload, the old pair's order books are emptied so rows from two pairs never
            // mix.
            if (needsReload) {
                orderAdapter = OrdersAdapter()
                run {
                    allOrderBook.clear()
                    buyOrderBook.clear()
                    sellOrderBook.clear()
                }
                needsReload = false
                isActive = true
            }
            // setupDecimals must run before the first balance is shown, because it sets
            // priceIncrement and amountStep, which the buttons use.
            setupDecimals()
            onBuyTabSelected()
            setupListeners()
            // Skipped on a view recreated without a reload, since isActive was cleared in
            // onDestroyView.
            if (isActive) {
                fetchOrderBook()
                refreshOpenOrders()
                fetchWalletState()
            }
            // Each observer is bound to viewLifecycleOwner, so it is removed with the view and
            // registered again by the next setupViews.
            viewModel.openOrdersState.observe(
                viewLifecycleOwner,
                TradeStateObserver(this)
            )
            viewModel.buyOrderState.observe(
                viewLifecycleOwner,
                OpenOrdersObserver(this)
            )
            viewModel.tradeState.observe(
                viewLifecycleOwner,
                WalletBalanceObserver(this)
            )
            viewModel.cancelOrderState.observe(
                viewLifecycleOwner,
                TradesObserver(this)
            )
            // setupTabs runs last, so the tab listener is added after tab 0 is selected and the
            // initial selection does not trigger recalculateTotals.
            setupOrderTypeSpinner()
            setupRecyclerViews()
            setupInputWatchers()
            setupTabs()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Registered in onStart but unregistered only in onDestroy, so a later onStart
            // registers again; EventBus throws for a subscriber that is already registered, and
            // the catch absorbs that.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops periodic refreshes once the view is gone, and clears isActive so a recreated view
        // does not fetch unless a reload is pending.
        countDownTimer?.cancel()
        isActive = false
    }

    override fun onDestroy() {
        try {
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Delivered on a background thread. It flags a reload and, while this fragment has a view,
     * reloads the screen for the new pair on the main thread as a return from MarketsActivity does.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND, sticky = false)
    fun getCurrency(model: Data) {
        try {
            needsReload = true
            // When no view exists, nothing is navigated and needsReload stays set, so the reload
            // applies when setupViews runs next.
            activity?.runOnUiThread { if (view != null) findNavController().navigate(R.id.action_tradesFragment_self, null) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Cancels any running timer first, so at most one TradesRefreshTimer, built with 5000 and
     * 1000L, is active.
     */
    fun startRefreshTimer() {
        countDownTimer?.cancel()
        countDownTimer = TradesRefreshTimer(this, 5000, 1000L).also { it.start() }
    }

    /**
     * Each entry is handled on its own: "message" shows a toast, "price" marks the price field,
     * "id" clears the loading flag of the last tapped open order, and any other key is ignored.
     */
    fun handleServerMessage(errors: HashMap<String, String>) {
        for ((key, value) in errors) {
            when (key) {
                "message" -> activity?.let { it.customToast(value) }
                "price" -> viewDataBinding.etPrice.error = value
                "id" -> updateOpenOrderFlag(false, selectedOrderId, openOrders, selectedOrderPosition)
            }
        }
    }

    /**
     * Rebuilds titles and hints from the current pair, and resets availableAsset so the sell tab
     * shows zero until new wallet data is set.
     */
    fun setupLabels() = with(viewDataBinding) {
        availableAsset = BigDecimal.ZERO

        tvTitle.text = "${AppConfig.baseCurrency} / ${AppConfig.fiatCurrency}"

        etValues.hint =
            "${resources.getString(R.string.amount_hint)} (${AppConfig.baseCurrency})"

        etPrice.hint =
            "${resources.getString(R.string.price_hint)} (${AppConfig.fiatCurrency})"

        textOne.text =
            "${resources.getString(R.string.amount_hint)}\n(${AppConfig.baseCurrency})"

        textThree.text =
            "${resources.getString(R.string.price_hint)}\n(${AppConfig.fiatCurrency})"
    }

    fun setupDecimals() {
        // refreshIntervalSec sets the number of decimals. Example: 3 gives the pattern
        // "#,##0.000", and a step built from the double 10^-3, formatted by
        // ViewHelper.formatWithDecimals with 2 as its second argument. A negative value leaves no
        // zeros after the point.
        decimalFormat = if (AppConfig.refreshIntervalSec != 0)
            DecimalFormat("#,##0." + "0".repeat(AppConfig.refreshIntervalSec.coerceAtLeast(0)), DecimalFormatSymbols.getInstance(Locale.ENGLISH))
                .also {
                    val stepValue = BigDecimal(Math.pow(10.0, -(AppConfig.refreshIntervalSec.toDouble())))
                    amountStep = ViewHelper.formatWithDecimals(stepValue, AppConfig.refreshIntervalSec - 1)
                    it.format(0L)
                }
        else
            DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).also {
                // With zero decimals the amount step is one whole unit, formatted with thousands
                // separators.
                amountStep = ViewHelper.formatWithThousands(BigDecimal("1"))
                it.format(BigDecimal("0"))
            }

        // For IRR the step is 10^pageSize. Example: 3 gives 1000, and -2 gives 0.01. A
        // negative exponent is floored to that scale because BigDecimal(double) keeps the full
        // binary expansion, and 0.01 as a double is slightly above 0.01.
        priceIncrement = if (AppConfig.fiatCurrency == "IRR") {
            if (AppConfig.pageSize < 0)
                BigDecimal(Math.pow(10.0, AppConfig.pageSize.toDouble()))
                    .setScale(abs(AppConfig.pageSize), RoundingMode.FLOOR)
            else
                BigDecimal(Math.pow(10.0, AppConfig.pageSize.toDouble()))
        } else {
            // The ETH/BTC pair uses the combined key; every other pair is looked up by base
            // currency. Map.getValue throws for a missing key, which aborts the rest of setupViews
            // through its catch.
            val currencyCode = if (AppConfig.baseCurrency == "ETH" && AppConfig.fiatCurrency == "BTC") "ETHBTC" else AppConfig.baseCurrency
            // Goes through toString, so the BigDecimal takes the value's decimal text.
            BigDecimal(AppConfig.conversionRates.getValue(currencyCode).toString())
        }
    }

    fun setupListeners() = with(viewDataBinding) {
        seekbarWalletPercentChoose.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Snaps the progress to the nearest quarter mark when it lands one step away.
            override fun onProgressChanged(p0: SeekBar, p1: Int, p2: Boolean) {
                when (p1) {
                    24, 26 -> p0.progress = 25
                    49, 51 -> p0.progress = 50
                    74, 76 -> p0.progress = 75
                    // 99 snaps to 100, the top of the bar. Setting progress here calls this method
                    // again with the snapped value, which matches no case, so it does not loop.
                    99 -> p0.progress = 100
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar) {
                // Clearing focus matters: updateTotals rewrites the sum only while etSum is
                // unfocused.
                etPrice.clearFocus()
                etValues.clearFocus()
                etSum.clearFocus()
            }

            override fun onStopTrackingTouch(p0: SeekBar) {
                // Fills the fields from the released percentage, then updateTotals with
                // changeSeekbar false recomputes the sum without moving the bar back.
                applySeekBarPercent(p0)
                updateTotals(false, false)
            }
        })

        // The index picks the action: 0 raises the price, 1 raises the amount, 2 lowers the
        // amount, 3 lowers the price, 4 submits the order.
        plusPrice.setOnClickListener(OrderButtonListener(0, this, this@TradesFragment))
        iconFive.setOnClickListener(OrderButtonListener(1, this, this@TradesFragment))
        iconThree.setOnClickListener(OrderButtonListener(2, this, this@TradesFragment))
        minusPrice.setOnClickListener(OrderButtonListener(3, this, this@TradesFragment))
        btnBuySell.setOnClickListener(OrderButtonListener(4, this, this@TradesFragment))

        pullToRefresh.setOnRefreshListener(PullToRefreshListener(this, this@TradesFragment))

        orderAdapter.listener = OrderItemSelectListener(this, this@TradesFragment)
        // Stores the tapped row's id and position for handleServerMessage, then sends the request
        // with the access token; the !! throws for a row with no id.
        openOrderAdapter.listener = { position ->
            selectedOrderId = openOrderAdapter.currentList[position].id!!
            selectedOrderPosition = position
            viewModel.submitTrade(
                Tab.WalletTab,
                myPreference.accessToken,
                selectedOrderId.toString()
            )
        }

        // Index 0 opens TradeChildActivity, 1 opens the chart in TradesActivity, and 2 opens
        // MarketsActivity through loginResultLauncher.
        labelView.setOnClickListener(TradeNavListener(0, this@TradesFragment))
        iconOne.setOnClickListener(TradeNavListener(1, this@TradesFragment))
        tvTitle.setOnClickListener(TradeNavListener(2, this@TradesFragment))
    }

    /**
     * Turns displayed text into a BigDecimal-ready string: digits pass through
     * ViewHelper.toEnglishDigits and commas are removed, so "1,234.5" becomes "1234.5". Text made
     * only of dots, or empty, yields "0"; other non-numeric text throws later in BigDecimal.
     */
    fun getAvailable(): String = with(viewDataBinding) {
        if (tvAvailable.text.toString().replace(".", "") != "")
            ViewHelper.toEnglishDigits(tvAvailable.text.toString()).replace(",", "") else "0"
    }

    /**
     * Same conversion for the price field, used by the buttons and applySeekBarPercent.
     */
    fun getPriceText(): String = with(viewDataBinding) {
        if (etPrice.text.toString().replace(".", "") != "")
            ViewHelper.toEnglishDigits(etPrice.text.toString()).replace(",", "") else "0"
    }

    /**
     * Same conversion for the amount field; empty or dots-only text yields "0".
     */
    fun getAmountText(): String = with(viewDataBinding) {
        if (etValues.text.toString().replace(".", "") != "")
            ViewHelper.toEnglishDigits(etValues.text.toString()).replace(",", "") else BigDecimal.ZERO.toString()
    }

    /**
     * With an access token and debugLogging off, it requests pending orders
     * (CancelStatus.Pending.code) with apiToken and returns. Otherwise it turns debugLogging off,
     * flags a reload and shows an empty open-order list.
     */
    fun refreshOpenOrders() {
        if (myPreference.accessToken.isNotEmpty()) {
            if (!AppConfig.debugLogging) {
                viewModel.submitTrade(Tab.ProfileTab, myPreference.apiToken, status = CancelStatus.Pending.code)
                return
            }
        }
        AppConfig.debugLogging = false
        needsReload = true
        openOrders.clear()
        openOrderAdapter.submitList(openOrders)
    }

    fun fetchOrderBook() {
        // Requests the order book for AppConfig.chartInterval under Tab.HomeTab.
        viewModel.submitTrade(Tab.HomeTab, myPreference.apiToken, AppConfig.chartInterval)
    }

    fun fetchWalletState() {
        viewModel.walletStateEvent(Level.Debug, myPreference.apiToken)
    }

    /**
     * secondListView shows the order book, which OrderItemSelectListener reads by position, and
     * listView shows the open orders.
     */
    fun setupRecyclerViews() = with(viewDataBinding) {
        secondListView.adapter = orderAdapter
        orderAdapter.isPriceRial = tickSize
        secondListView.layoutManager = LinearLayoutManager(requireActivity())
        secondListView.setHasFixedSize(false)

        listView.adapter = openOrderAdapter
        listView.layoutManager = LinearLayoutManager(requireActivity())
        listView.setHasFixedSize(false)
    }

    /**
     * Tab 0 is buy and tab 1 is sell; every selectedTabPosition check in this class relies on that
     * order.
     */
    fun setupTabs() = with(viewDataBinding) {
        tabSellBuy.addTab(tabSellBuy.newTab().setText(tabSellBuy.resources.getString(R.string.buy)))
        tabSellBuy.addTab(tabSellBuy.newTab().setText(tabSellBuy.resources.getString(R.string.sell)))
        tabSellBuy.getTabAt(0)?.select()
        tabSellBuy.addOnTabSelectedListener(TabSelectListener(tabSellBuy, this@TradesFragment))
    }

    fun updateAvailableBalance() = with(viewDataBinding) {
        if (tabSellBuy.selectedTabPosition == 0) {
            tvAvailable.text = if (AppConfig.fiatCurrency == "IRR")
                // Example: rialPrice 1234567 with IRR is divided by 10 to 123456.70, rounded down
                // at two decimals, then formatted with refreshIntervalSec + 1 decimals.
                ViewHelper.formatWithDecimals(rialPrice.divide(tickSize, 2, RoundingMode.FLOOR), AppConfig.refreshIntervalSec + 1)
            else
                ViewHelper.formatWithDecimals(rialPrice, AppConfig.refreshIntervalSec + 1)
        } else {
            tvAvailable.text = ViewHelper.formatWithDecimals(availableAsset, AppConfig.refreshIntervalSec + 1)
        }
    }

    /**
     * Spinner position 0 is a limit order and position 1 a market order, matching
     * OrderTypeSelectListener.
     */
    fun setupOrderTypeSpinner() = with(viewDataBinding) {
        val context = requireActivity()
        val resources = requireContext()

        val orderTypes = ArrayList<String>().apply {
            add(resources.getString(R.string.limit_order))
            add(resources.getString(R.string.market_order))
        }

        val adapter = StringSpinnerAdapter(context, orderTypes)

        with(innerBinding) {
            spinner.adapter = adapter

            // Sets the closed-arrow look at start, the same call OrderTypeSpinnerEvents makes when
            // the spinner closes.
            spinner.spinnerOpenClose(
                requireActivity(),
                myPreference,
                ivArrowSp,
                false,
                R.drawable.sp_normal_no_bg
            )

            spinner.onItemSelectedListener = OrderTypeSelectListener(innerBinding, this@TradesFragment, adapter)
            spinner.setSpinnerEventsListener(OrderTypeSpinnerEvents(innerBinding, this@TradesFragment, adapter))
        }
    }

    fun setupInputWatchers() = with(viewDataBinding) {
        ViewHelper.apply {
            etPrice.priceFormatText()
            etValues.priceFormatText()
        }
        // The price field's watcher is flagged as the limit price and the amount field's as buy;
        // the sum field has its own TradeInputWatcher.
        addPriceWatcher(etPrice, isLimitPrice = true)
        addPriceWatcher(etValues, isBuy = true)
        etSum.addTextChangedListener(TradeInputWatcher(this@TradesFragment, etSum))
    }

    fun addPriceWatcher(editText: EditText, isBuy: Boolean = false, isLimitPrice: Boolean = false) {
        editText.addTextChangedListener(PriceInputWatcher(this@TradesFragment, editText, isBuy, isLimitPrice))
    }

    fun updateTotals(changeSeekbar: Boolean = false, isPlusPrice: Boolean, clickOnAdapter: Boolean = false) = with(viewDataBinding) {
        // Skipped while the user is editing the sum, so typed totals are not overwritten.
        // recalculateTotals still runs below in every case.
        if (!etSum.isFocused) {
            if (etPrice.text.toString().replace(".", "").trim().isNotEmpty() &&
                etValues.text.toString().replace(".", "").trim().isNotEmpty()) {
                // Parses both fields through Double, then multiplies. Example: price "1,000" and
                // amount "0.5" give 500, above one, so it is shown with thousands separators; 0.5
                // would use the automatic decimals instead.
                etSum.setText(
                    BigDecimal.valueOf(ViewHelper.toEnglishDigits(etPrice.text.toString()).replace(",", "").toDouble())
                        .multiply(
                            BigDecimal.valueOf(ViewHelper.toEnglishDigits(etValues.text.toString()).replace(",", "").toDouble())
                        ).also { Log.e("TradesFragment", "suma0: ${it.toPlainString()}") }
                        .let { if (it > BigDecimal.ONE) ViewHelper.formatWithThousands(it) else ViewHelper.formatAutoDecimal(it) }
                )
                // The bar moves only when asked to while the price or amount field has focus, or
                // after an order-book click.
                if (changeSeekbar && (etPrice.isFocused || etValues.isFocused) || clickOnAdapter) {
                    val amount = BigDecimal(getAmountText())
                    val total = BigDecimal(
                        if (etSum.text.toString().replace(".", "") != "")
                            ViewHelper.toEnglishDigits(etSum.text.toString()).replace(",", "") else "0"
                    )
                    var available = BigDecimal(getAvailable())
                    // A zero balance becomes one, so the percentage is the raw total; the else
                    // branch below runs only for a negative balance.
                    if (available == BigDecimal.ZERO) available = BigDecimal.ONE
                    if (available > BigDecimal.ZERO) {
                        // Buy compares the total with the available fiat, sell compares the amount
                        // with the available asset. Example: total 500 and available 2000 give
                        // progress 25.
                        if (tabSellBuy.selectedTabPosition == 0) {
                            seekbarWalletPercentChoose.progress = total
                                .multiply(BigDecimal(100))
                                .divide(available, 0, RoundingMode.DOWN)
                                .toInt()
                        } else {
                            seekbarWalletPercentChoose.progress = amount
                                .multiply(BigDecimal(100))
                                .divide(available, 0, RoundingMode.DOWN)
                                .toInt()
                        }
                    } else {
                        seekbarWalletPercentChoose.progress = 0
                    }
                }
            }
        }
        recalculateTotals(isPlusPrice)
    }

    /**
     * Walks the book in list order, using up remain: a row that fits adds price times its full
     * amount, and the row that overflows adds price times what is left. Example: rows (100, 2) and
     * (110, 3) with remain 4 give 200 + 220 = 420. Once the balance reaches zero or below, later
     * rows are skipped. Each visited row needs an amount and a price, or the !! throws.
     */
    fun submitAmountSum(list: ArrayList<DataTrade>, remain: Double) = with(viewDataBinding) {
        var total: BigDecimal = BigDecimal.ZERO
        var amountBalance = BigDecimal.valueOf(remain)
        for (i in list.withIndex()) {
            if (amountBalance > BigDecimal.ZERO) {
                val orderAmount = i.value.amount?.let { BigDecimal(it) }
                total = total.add(
                    (if (amountBalance >= orderAmount!!) {
                        i.value.price?.multiply(i.value.amount?.let { it1 -> BigDecimal(it1) })
                    } else {
                        i.value.price?.multiply(amountBalance)
                    })!!
                )
                amountBalance = amountBalance.subtract(i.value.amount?.let { it1 -> BigDecimal(it1) })
            }
        }
        // Converts the total to display units, rounded down at refreshIntervalSec decimals.
        total.divide(tickSize, AppConfig.refreshIntervalSec, RoundingMode.DOWN).let {
            Log.e("TradesFragment", "remain: $amountBalance")
            Log.e("TradesFragment", "suma1: $it")
            etSum.setText(if (it > BigDecimal.ONE) ViewHelper.formatWithThousands(it) else ViewHelper.formatAutoDecimal(it))
        }
    }

    fun recalculateTotals(isChangePrice: Boolean) = with(viewDataBinding) {
        // Does nothing when an order-book click set skipPriceUpdate, or when the caller changed
        // the price itself.
        if (!skipPriceUpdate && !isChangePrice) {
            if (tradeOrderType != OrderType.MARKET) {
                if (etPrice.text.toString().isNotEmpty()) {
                    if (tabSellBuy.selectedTabPosition == 1) {
                        // Overwrites a non-empty limit price with the side's ratio base divided by
                        // tickSize; with IRR, 505000 shows as 50500. Division by 10 or 1 always
                        // terminates, so the unscaled divide does not throw.
                        etPrice.setText(sellRatioBase.divide(tickSize).toPlainString())
                    } else {
                        etPrice.setText(buyRatioBase.divide(tickSize).toPlainString())
                    }
                }
            }
            // The sell tab prices the amount against sellOrderBook, the buy tab against
            // buyOrderBook.
            if (tabSellBuy.selectedTabPosition == 1) {
                submitAmountSum(sellOrderBook, getAmountText().toDouble())
            } else {
                submitAmountSum(buyOrderBook, getAmountText().toDouble())
            }
        }
        skipPriceUpdate = false
    }

    /**
     * Flags the first row with a matching id, but notifies the adapter by position, so the caller
     * must pass the position of that same row.
     */
    fun updateOpenOrderFlag(isLoading: Boolean = false, orderId: Int = -1, openOrders: ArrayList<DataTrade>, position: Int = -1) {
        openOrders.find { it.id == orderId }?.let { it.isLoading = isLoading }
        openOrderAdapter.notifyItemChanged(position)
    }

    fun clearInputs() = with(viewDataBinding) {
        seekbarWalletPercentChoose.progress = 0
        etValues.setText("")
        etPrice.setText("")
        etSum.setText("")
    }

    /**
     * Market orders hide the price field and its plus and minus buttons, since submitOrder sends
     * no price for them.
     */
    fun setPriceVisibility(isMarketOrder: Boolean) = with(viewDataBinding) {
        val visibility = if (isMarketOrder) View.GONE else View.VISIBLE
        listOf(plusPrice, minusPrice, etPrice).forEach {
            it.visibility = visibility
        }
    }

    fun onBuyTabSelected() = with(viewDataBinding) {
        // Selecting an already selected tab only reaches onTabReselected, which is empty, so the
        // call from TabSelectListener does not loop back here.
        tabSellBuy.getTabAt(0)?.select()
        // Refills the fields from the current bar position only when price and amount already hold
        // text.
        if (etPrice.text.toString().isNotEmpty() && etValues.text.toString().isNotEmpty() && buyRatioBase > BigDecimal.ZERO) {
            applySeekBarPercent(seekbarWalletPercentChoose)
        }
        btnBuySell.text = resources.getString(R.string.buy)
        ViewHelper.setTintedBackground(vsOrder, R.drawable.btn_style, FormHelper.paddingSmall)
        updateAvailableBalance()
    }

    fun onSellTabSelected() = with(viewDataBinding) {
        // The sell counterpart: it also checks buyRatioBase, and it uses the medium padding
        // instead of the small one.
        tabSellBuy.getTabAt(1)?.select()
        if (etPrice.text.toString().isNotEmpty() && etValues.text.toString().isNotEmpty() && buyRatioBase > BigDecimal.ZERO) {
            applySeekBarPercent(seekbarWalletPercentChoose)
        }
        btnBuySell.text = resources.getString(R.string.sell)
        ViewHelper.setTintedBackground(vsOrder, R.drawable.btn_style, FormHelper.paddingMedium)
        updateAvailableBalance()
    }

    /**
     * Buy: the total is the chosen share of available fiat, and the amount is that total divided
     * by the price (a zero price counts as one), rounded down. Example: available 2000 at 25
     * percent gives 500; at price 250 the amount is 2. Sell: the amount is the share of available
     * asset, and the sum is left unchanged.
     */
    fun applySeekBarPercent(seekBar: SeekBar) = with(viewDataBinding) {
        if (tabSellBuy.selectedTabPosition == 0) {
            val baseAmount = BigDecimal(getAvailable())
            val percent = BigDecimal.valueOf(seekBar.progress.toLong()).divide(BigDecimal(100))
            val baseTotal = baseAmount.multiply(percent)
            val amountString = if (baseTotal > BigDecimal.ONE) ViewHelper.formatWithThousands(baseTotal) else ViewHelper.formatAutoDecimal(baseTotal)
            etSum.setText(amountString)
            etValues.setText(
                baseTotal.divide(
                        if (BigDecimal(getPriceText()) == BigDecimal.ZERO) BigDecimal.ONE else BigDecimal(getPriceText()),
                        AppConfig.refreshIntervalSec,
                        RoundingMode.DOWN
                    ).formatStringWithDecimal(
                    AppConfig.refreshIntervalSec
                )
            )
            Log.e("TradesFragment", "suma0: ${etSum.text}")
        } else {
            etValues.setText(
                BigDecimal(getAvailable()).multiply(
                        BigDecimal.valueOf(seekBar.progress.toLong())
                            .divide(BigDecimal(100))
                    ).formatStringWithDecimal(
                    AppConfig.refreshIntervalSec
                )
            )
        }
    }

    /**
     * Each instance handles one button, chosen by index as set in setupListeners; any other index
     * throws.
     */
    class OrderButtonListener(
        private val index: Int,
        private val binding: SettingsBaseBinding,
        private val fragment: TradesFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (index) {
                0 -> {
                    binding.etPrice.requestFocus()
                    // isPlusPrice true makes recalculateTotals skip, so the stepped price is not
                    // replaced by the ratio base.
                    binding.etPrice.setText(BigDecimal(fragment.getPriceText()).add(fragment.priceIncrement).toString())
                    fragment.updateTotals(isPlusPrice = true)
                }
                1 -> {
                    binding.etValues.requestFocus()
                    // changeSeekbar is true and etValues has just taken focus, so updateTotals
                    // moves the bar to match the new amount.
                    binding.etValues.setText(BigDecimal(fragment.getAmountText()).add(BigDecimal(fragment.amountStep)).toString())
                    fragment.updateTotals(true, false)
                }
                2 -> {
                    binding.etValues.requestFocus()
                    // Steps down by amountStep but never below zero; an amount already at or below
                    // zero becomes "0".
                    val decreased = BigDecimal(fragment.getAmountText()).subtract(BigDecimal(fragment.amountStep))
                    binding.etValues.setText(
                        if (BigDecimal(fragment.getAmountText()) > BigDecimal.ZERO) {
                            if (decreased <= BigDecimal.ZERO) BigDecimal.ZERO.toString() else decreased.toString()
                        } else {
                            BigDecimal.ZERO.toString()
                        }
                    )
                    fragment.updateTotals(true, false)
                }
                3 -> {
                    binding.etPrice.requestFocus()
                    // Steps down by priceIncrement with the same floor at zero.
                    var decreased = BigDecimal(fragment.getPriceText()).subtract(fragment.priceIncrement)
                    if (BigDecimal(fragment.getPriceText()) > BigDecimal.ZERO) {
                        if (decreased <= BigDecimal.ZERO) decreased = BigDecimal.ZERO
                    } else {
                        decreased = BigDecimal.ZERO
                    }
                    binding.etPrice.setText(decreased.toString())
                    fragment.updateTotals(isPlusPrice = true)
                }
                4 -> submitOrder()
                else -> throw NullPointerException()
            }
        }

        private fun submitOrder() {
            val selectedTabPosition = binding.tabSellBuy.selectedTabPosition
            // Without an access token it opens SignUpActivity; with an empty amount it marks the
            // field with an error and sends nothing.
            if (fragment.myPreference.accessToken.isNotEmpty()) {
                if (binding.etValues.text.toString().replace(".", "").trim().isNotEmpty()) {
                    fragment.orderPending = false
                    val amount = BigDecimal(
                        ViewHelper.toEnglishDigits(binding.etValues.text.toString()).replace(",", "")
                    ).toString()
                    // Only limit orders carry a price, scaled back by the tick size
                    val price = if (fragment.tradeOrderType == OrderType.LIMIT) {
                        // Example: a shown IRR limit price of 50,000 is sent as 500000. An empty
                        // price field sends "0"; market orders send an empty string.
                        if (binding.etPrice.text.toString().replace(".", "").trim().isNotEmpty()) {
                            BigDecimal(ViewHelper.toEnglishDigits(binding.etPrice.text.toString()).replace(",", ""))
                                .multiply(fragment.tickSize).toString()
                        } else {
                            "0"
                        }
                    } else {
                        ""
                    }
                    // The side follows the selected tab, and the order type is sent by its enum
                    // name.
                    fragment.viewModel.submitTrade(
                        Tab.HistoryTab,
                        fragment.myPreference.accessToken,
                        AppConfig.chartInterval,
                        amount,
                        price,
                        if (selectedTabPosition == 0) OrderSide.BUY.type else OrderSide.SELL.type,
                        fragment.tradeOrderType.name
                    )
                    // One observer for the view's life: later taps find it in place.
                    if (!fragment.viewModel.orderHistoryState.hasObservers())
                    fragment.viewModel.orderHistoryState.observe(
                        fragment.viewLifecycleOwner,
                        TradesStateObserver(binding, fragment, selectedTabPosition)
                    )
                } else {
                    binding.etValues.error = fragment.resources.getString(R.string.error_amount_null)
                }
            } else {
                val activity: Activity = fragment.requireActivity()
                activity.startActivity(Intent(activity, SignUpActivity::class.java))
                activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            }
        }
    }

    /**
     * Each instance opens one screen, chosen by index as set in setupListeners; any other index
     * throws.
     */
    class TradeNavListener(
        private val index: Int,
        private val fragment: TradesFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            when (index) {
                0 -> {
                    val activity: Activity = fragment.requireActivity()
                    activity.startActivity(Intent(activity, TradeChildActivity::class.java))
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
                1 -> {
                    val activity: Activity = fragment.requireActivity()
                    val intent = Intent(activity, TradesActivity::class.java)
                    // Extras for TradesActivity carry the chart symbol, portrait mode and the pair
                    // title.
                    intent.putExtra("currency_pairs", AppConfig.tradingViewSymbol)
                    intent.putExtra("is_landscape", false)
                    intent.putExtra("title", AppConfig.baseCurrency + " / " + AppConfig.fiatCurrency)
                    intent.putExtra("isOmpChart", true)
                    activity.startActivity(intent)
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
                2 -> {
                    val intent = Intent(fragment.requireActivity(), MarketsActivity::class.java)
                    // Launching through loginResultLauncher brings the result back to this
                    // fragment, which reloads on RESULT_OK.
                    fragment.loginResultLauncher.launch(intent)
                    fragment.requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
                else -> throw NullPointerException()
            }
        }
    }

    class PullToRefreshListener(
        private val binding: SettingsBaseBinding,
        private val fragment: TradesFragment
    ) : SwipeRefreshLayout.OnRefreshListener {
        /**
         * Shows the refresh indicator and fetches the order book and open orders again; this
         * listener does not hide the indicator.
         */
        override fun onRefresh() {
            binding.pullToRefresh.isRefreshing = true
            fragment.fetchOrderBook()
            fragment.refreshOpenOrders()
        }
    }

    /**
     * Assumes allOrderBook and orderAdapter.currentList share the same order: all sell rows first,
     * then index `size`, then the buy rows from size + 1. Clicking a sell row switches to the buy
     * tab, and clicking a buy row switches to sell.
     */
    class OrderItemSelectListener(
        private val binding: SettingsBaseBinding,
        private val fragment: TradesFragment
    ) : (Int) -> Unit {
        override fun invoke(position: Int) {
            val type = OrderSide.SELL.type
            if (fragment.allOrderBook[position].type == type) {
                // size counts sell rows. Example: with three sell rows and a click at index 1, the
                // loop sums currentList entries 1, 2 and 3; rows without an amount are skipped.
                val size = fragment.allOrderBook.filter { it.type == type }.size
                var sum = BigDecimal.ZERO
                fragment.onBuyTabSelected()
                // Adds up the amounts from the clicked sell row down to the end of the sell rows
                for (i in position..size) {
                    val amount = fragment.orderAdapter.currentList[i].amount
                    if (amount != null) {
                        sum = sum.add(BigDecimal(amount))
                    }
                }
                binding.etValues.setText(sum.toString())
            } else {
                // Example: with three sell rows and a click at index 6, the loop sums entries 4 to
                // 6.
                val size = fragment.allOrderBook.filter { it.type == type }.size
                var sum = BigDecimal.ZERO
                fragment.onSellTabSelected()
                // Adds up the amounts from the first buy row up to the clicked row
                for (i in size + 1..position) {
                    val amount = fragment.orderAdapter.currentList[i].amount
                    if (amount != null) {
                        sum = sum.add(BigDecimal(amount))
                    }
                }
                binding.etValues.setText(sum.toString())
            }
            binding.etPrice.setText(fragment.orderAdapter.currentList[position].price?.divide(fragment.tickSize).toString())
            // skipPriceUpdate keeps the clicked price, and clickOnAdapter true forces the bar to
            // follow the filled amount.
            fragment.skipPriceUpdate = true
            fragment.updateTotals(true, false, true)
        }
    }

    class TabSelectListener(
        private val layout: TabLayout,
        private val fragment: TradesFragment
    ) : TabLayout.OnTabSelectedListener {
        /**
         * Refreshes the side's fields and balance, then recomputes the sum against the new side's
         * book.
         */
        override fun onTabSelected(tab: TabLayout.Tab) {
            when (layout.selectedTabPosition) {
                0 -> fragment.onBuyTabSelected()
                1 -> fragment.onSellTabSelected()
            }
            fragment.recalculateTotals(false)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    class OrderTypeSelectListener(
        binding: SpinnerBinding,
        private val fragment: TradesFragment,
        adapter: StringSpinnerAdapter
    ) : AdapterView.OnItemSelectedListener {
        /**
         * Every selection hides R.id.view1. Position 0 selects a limit order and shows the price
         * controls; position 1 selects a market order and hides them.
         */
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            fragment.view?.findViewById<View>(R.id.view1)?.visibility = View.GONE
            fragment.tradeOrderType = if (position == 0) OrderType.LIMIT else OrderType.MARKET
            if (position == 0) {
                fragment.setPriceVisibility(false)
            } else {
                fragment.setPriceVisibility(true)
            }
            // Recomputes the price and sum for the new order type.
            fragment.recalculateTotals(false)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }

    class OrderTypeSpinnerEvents(
        private val binding: SpinnerBinding,
        private val fragment: TradesFragment,
        adapter: StringSpinnerAdapter
    ) : CustomSpinner.SpinnerEventsListener {
        /**
         * Closing restores the normal arrow and background; opening sets the selected look with
         * sp_selected.
         */
        override fun onSpinnerClosed(spinner: Spinner?) {
            spinner?.spinnerOpenClose(
                fragment.requireActivity(),
                fragment.myPreference,
                binding.ivArrowSp,
                false,
                R.drawable.sp_normal_no_bg
            )
        }

        override fun onSpinnerOpened(spinner: Spinner?) {
            spinner?.spinnerOpenClose(
                fragment.requireActivity(),
                fragment.myPreference,
                binding.ivArrowSp,
                true,
                R.drawable.sp_selected
            )
        }
    }
}
