/*
 * Lists notifications for the stored token, with pull-to-refresh, a loading or error panel, and a
 * toolbar back button that closes the activity with a fade. setupViews starts the first request,
 * creates the adapter, and hands load states, row clicks, refresh gestures and back presses to
 * helper objects built around this fragment. The results come back through the view model's
 * notificationState LiveData. loadNotifications, showStatus and updateViewState are public, so the
 * screen can be reloaded and its panels switched from outside the class. An EventBus subscription
 * redraws the row at selectedPosition whenever a DataNotification event arrives.
 */
package com.telnoto.app.framework.ui.fragments.account

import app.ui.common2.ViewHelper
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.notification.model.DataNotification
import app.databinding.MarketListBinding
import app.deposit.history.adapter.NotificationAdapter
import app.fragment.inject.HiltNotificationFragment
import app.fragment.inject.NotificationBackPressCallback
import app.fragment.inject.NotificationLiveDataObserver
import app.fragment.inject.NotificationLoadStateHandler
import app.fragment.inject.RefreshClickListener
import app.fragment.inject.ShowNotificationAction
import app.fragment.inject.SwipeRefreshListener
import app.state.variants.Side
import app.ui.common2.ViewHelper.finishActivityFunc
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class NotificationFragment : HiltNotificationFragment<MarketListBinding>() {
    private val viewModel: NotificationViewModel by viewModels()
    lateinit var notificationAdapter: NotificationAdapter
    /**
     * Starts at -1, before any row index has been stored. It is the only row the EventBus handler
     * redraws.
     */
    var selectedPosition = -1

    override fun onStart() {
        super.onStart()
        // onStart can run many times while unregistering happens only in onDestroy, so a later
        // start registers an already-registered subscriber. EventBus rejects that with an
        // exception, which this catch prints and swallows.
        try {
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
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

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onRefreshReadNotification(dataNotification: DataNotification) {
        // The event's payload is not read; the handler only redraws the stored row so that it
        // shows its updated state.
        notificationAdapter.notifyItemChanged(selectedPosition)
    }

    override fun setupViews() {
        val uiBinding = viewDataBinding as MarketListBinding

        uiBinding.lifecycleOwner = this

        uiBinding.toolbar.run {
            titleView.text = resources.getString(R.string.notification)
            backIcon.setOnClickListener {
                ViewHelper.instance.finishWithFade(requireActivity())
            }
            rootLayoutAlias.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_market_price_tab
            )
        }

        // The request starts before the adapter or observer exist. The LiveData observed at the
        // end of setupViews still delivers its latest value when that observer attaches.
        loadNotifications()

        uiBinding.rvList.run {
            // A new adapter is made each time setupViews runs, replacing any earlier one that the
            // listener, EventBus handler and load-state handler used.
            notificationAdapter = NotificationAdapter()
            layoutManager = LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.VERTICAL,
                false
            )
            setHasFixedSize(false)
            adapter = this@NotificationFragment.notificationAdapter
            // The adapter's load states (loading, error, done) are passed to a handler built
            // around this fragment.
            notificationAdapter.addLoadStateListener(
                NotificationLoadStateHandler(
                    this@NotificationFragment
                )
            )
        }
        val binding1 = viewDataBinding as MarketListBinding
        // Tapping the status panel goes to a refresh listener built around this fragment.
        binding1.marketState.rootView.setOnClickListener(RefreshClickListener(this))

        binding1.swipeRefresh.setOnRefreshListener(SwipeRefreshListener(binding1, this))

        notificationAdapter.listener = ShowNotificationAction(this)

        // Bound to this fragment's lifecycle, so the callback is only active while the fragment is
        // started and is removed when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            NotificationBackPressCallback(this, true)
        )

        viewModel.notificationState.observe(
            viewLifecycleOwner,
            NotificationLiveDataObserver(this)
        )
        ViewHelper.instance.hideKeyboard(this)
    }

    fun loadNotifications() {
        // Requests with Side.Left, the current token and a page size of 10.
        viewModel.getNotifications(Side.Left, myPreference.apiToken, pageSize = 10)
    }

    fun showStatus(index: Int) {
        val binding = viewDataBinding as MarketListBinding
        // vsState child 1 is the status panel. Swiping is disabled so a pull can't start over it.
        // In the inner switcher, index 0 is loading and 1 is error, as updateViewState passes
        // them.
        binding.vsState.displayedChild = 1
        binding.swipeRefresh.isEnabled = false
        binding.marketState.rootView.displayedChild = index
    }

    fun updateViewState(isLoading: Boolean, isError: Boolean) {
        val binding = viewDataBinding as MarketListBinding
        when {
            // An active pull-to-refresh takes priority: while loading, the spinner stays and the
            // panel is not shown. Once loading ends, the list returns whatever isError says.
            // Example: refreshing, isLoading=false, isError=true gives child 0, not the error
            // panel.
            binding.swipeRefresh.isRefreshing -> {
                if (!isLoading) {
                    binding.swipeRefresh.isEnabled = true
                    binding.swipeRefresh.isRefreshing = false
                    binding.vsState.displayedChild = 0
                }
            }
            isLoading -> {
                showStatus(0)
            }
            isError -> {
                showStatus(1)
            }
            else -> {
                // Neither loading nor error: the list is shown and swiping is enabled again.
                binding.vsState.displayedChild = 0
                binding.swipeRefresh.isEnabled = true
            }
        }
    }

    override val layoutResource: Int
        get() = R.layout.fragment_notification

    companion object
}
