/*
 * Shows the account screen: a sign-in link, the stored email and a list of menu rows. setupViews
 * wires the views once, attaching the injected adapter to the list, click handlers built around
 * this fragment, and an observer for the view model's account state. updateMenu runs on every
 * resume and rebuilds the rows from the stored token, so the visible rows and panel always follow
 * whatever token is stored at that moment. The rows go through the adapter's differ, which
 * compares each new list against the one already shown.
 */
package com.telnoto.app.framework.ui.fragments.account

import app.ui.common2.ViewHelper
import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AccountBaseBinding
import app.deposit.history.adapter.AccountAdapter
import app.fragment.inject.AccountMenuHandler
import app.fragment.inject.HiltAccountFragment
import app.fragment.inject.NotificationsClickListener
import app.fragment.inject.TransactionStateObserver
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.model.account.AccountModel
import app.model.types.AccessLevel
import app.model.types.MenuItem2
import com.telnoto.app.R
import com.telnoto.app.framework.ui.activities.SignUpActivity
import com.telnoto.app.framework.ui.viewmodel.AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountFragment : HiltAccountFragment<AccountBaseBinding>() {
    val viewModel: AccountViewModel by viewModels()

    @Inject
    lateinit var accountAdapter: AccountAdapter
    /**
     * Holds the rows last submitted; updateMenu replaces the whole list rather than editing it.
     */
    var menuItems: List<AccountModel> = ArrayList()


    override fun onResume() {
        super.onResume()
        // Rebuilding on every resume means that coming back from the sign-up screen, which the
        // login link opens, redraws the menu for the token as it now stands.
        updateMenu()
    }

    override fun setupViews() {
        val uiBinding = viewDataBinding as AccountBaseBinding
        uiBinding.loginText.setOnClickListener {
            val activity = requireActivity()
            val intent = Intent(activity, SignUpActivity::class.java)
            activity.startActivity(intent)
            // Replaces the default activity transition with a fade in both directions.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
        uiBinding.lifecycleOwner = this
        // Tied to the view lifecycle, so the observer stops when the view is destroyed even if the
        // fragment itself lives on.
        viewModel.accountState.observe(
            viewLifecycleOwner,
            TransactionStateObserver
        )
        uiBinding.accountList.run {
            layoutManager = LinearLayoutManager(
                requireActivity(),
                LinearLayoutManager.VERTICAL, false
            )
            setHasFixedSize(false)
            val adapter = accountAdapter
            setAdapter(adapter)
            // With no item animator, rows swapped in by updateMenu change at once, without the
            // default change animation.
            itemAnimator = null
            // Row clicks go to a handler built around this fragment.
            adapter.clickHandler = AccountAdapter.ItemClickHandler(AccountMenuHandler(this@AccountFragment))
        }
        uiBinding.rootLayout.setOnClickListener(NotificationsClickListener(this))
        ViewHelper.instance.hideKeyboard(this)
    }

    fun updateMenu() {
        val uiBinding = viewDataBinding as AccountBaseBinding
        uiBinding.emailText.text = myPreference.email
        // A non-empty token picks switcher child 0 and WITHOUT_LOGIN; an empty token picks child 1
        // and LOGIN. The chosen level is the one the filter below removes.
        val state = if (myPreference.apiToken.isNotEmpty()) {
            uiBinding.stateSwitcher.displayedChild = 0
            AccessLevel.WITHOUT_LOGIN
        } else {
            uiBinding.stateSwitcher.displayedChild = 1
            AccessLevel.LOGIN
        }

        // Keeps only rows whose level differs from state. Example: with an empty token, state is
        // LOGIN, so PROFILE, TRANSACTION_HISTORY and LOGOUT drop and SETTINGS and INFO_SUPPORT
        // stay. With a token, state is WITHOUT_LOGIN, which no row uses, so all five stay.
        menuItems = listOf(
            AccountModel(
                MenuItem2.PROFILE,
                icon = R.drawable.ic_profile,
                title = resources.getString(R.string.profile),
                0,
                accountStateList = AccessLevel.LOGIN
            ),
            AccountModel(
                MenuItem2.TRANSACTION_HISTORY,
                icon = R.drawable.ic_transaction_history,
                title = resources.getString(R.string.transaction),
                0,
                accountStateList = AccessLevel.LOGIN
            ),
            AccountModel(
                MenuItem2.SETTINGS,
                icon = R.drawable.ic_setting,
                title = resources.getString(R.string.settings),
                0,
                accountStateList = AccessLevel.ALL
            ),
            AccountModel(
                MenuItem2.INFO_SUPPORT,
                icon = R.drawable.ic_info_support,
                title = resources.getString(R.string.support),
                0,
                accountStateList = AccessLevel.ALL
            ),
            AccountModel(
                MenuItem2.LOGOUT,
                icon = R.drawable.ic_logout,
                title = resources.getString(R.string.logout),
                0,
                accountStateList = AccessLevel.LOGIN
            )
        ).filter { model ->
            model.accountStateList != state
        }
        // The differ compares this list with the current one off the main thread, so the submitted
        // list must not be mutated afterwards.
        accountAdapter.differ.submitList(menuItems)
    }

    override val layoutResource: Int
        get() = R.layout.fragment_account
}
