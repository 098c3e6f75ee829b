/*
 * Shows one notification taken from the fragment arguments and, if it is unread, asks the view
 * model to mark it seen. The view then switches between its content and a loading or error panel.
 * The toolbar back icon removes the fragment through FragmentHelper, while the system back button
 * goes through its own callback. applyState in the companion maps loading and error flags onto
 * either showErrorState or the content view.
 */
package com.telnoto.app.framework.ui.fragments.account

import app.ui.common2.ViewHelper
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import app.notification.model.DataNotification
import app.databinding.StatusBaseBinding
import app.ui.common.FragmentHelper
import app.fragment.inject.HiltSingleNotificationFragment
import app.fragment.inject.SingleNotificationBackCallback
import app.fragment.inject.SingleNotificationEventObserver
import app.state.variants.Side
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.NotificationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingleNotificationFragment :
    HiltSingleNotificationFragment<StatusBaseBinding>() {

    /** Read from the arguments, which the fragment manager hands back when it makes the screen again. */
    val dataNotification: DataNotification
        get() = requireArguments().getParcelable("dataNotification")!!

    private val viewModel: NotificationViewModel by viewModels()

    override fun setupViews() {

        val uiBinding = viewDataBinding as StatusBaseBinding
        uiBinding.toolbarBinding.run {
            titleView.text = resources.getString(R.string.notification)
            backIcon.setOnClickListener {
                // Removes only this fragment from the parent fragment manager, unlike the list
                // screen's back icon, which finishes the activity.
                FragmentHelper
                    .removeFragment(
                        requireActivity(),
                        this@SingleNotificationFragment,
                        this@SingleNotificationFragment.parentFragmentManager
                    )
            }
            rootLayoutAlias.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.bg_market_price_tab
            )
        }

        // The fields cross the view names: the title goes into descView, the message into
        // subtitleView, and the creation time into titleView.
        uiBinding.descView.text = dataNotification.title
        uiBinding.subtitleView.text = dataNotification.message
        uiBinding.titleView.text = dataNotification.created_at

        uiBinding.lifecycleOwner = this
        // Mark Seen
        if (!dataNotification.is_read)
            // Uses the same view-model call as the list screen, but with Side.Right and this
            // notification's id. It runs only when is_read is false; the outcome arrives through
            // notificationEvents below.
            viewModel.getNotifications(Side.Right, myPreference.apiToken, id = dataNotification.id)
        // Tied to the view lifecycle, so events stop being handled once the view is destroyed.
        viewModel.notificationEvents.observe(
            viewLifecycleOwner,
            SingleNotificationEventObserver(this)
        )

        // Active only while this fragment is started, and removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            SingleNotificationBackCallback(this, true)
        )
        ViewHelper.instance.hideKeyboard(this)
    }

    fun showErrorState(index: Int) {
        val binding = viewDataBinding as StatusBaseBinding
        // viewSwitcher child 1 is the status panel; inside it, index 0 is loading and 1 is error.
        // So despite the method's name, it also shows the loading state.
        binding.viewSwitcher.displayedChild = 1
        binding.loadingBinding.run {
            rootView.displayedChild = index
        }
    }

    override val layoutResource: Int
        get() = R.layout.fragment_single_notification

    companion object {
        fun applyState(
            fragment: SingleNotificationFragment,
            loading: Boolean,
            error: Boolean
        ) {
            // Loading wins over error. Example: loading=true, error=true gives showErrorState(0),
            // the loading panel; both false returns the content view, child 0.
            when {
                loading -> {
                    fragment.showErrorState(0)
                }
                error -> {
                    fragment.showErrorState(1)
                }
                else -> {
                    val binding = fragment.viewDataBinding as StatusBaseBinding
                    binding.viewSwitcher.displayedChild = 0
                }
            }
        }
    }
}
