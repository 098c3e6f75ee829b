/*
 * Hosts one account sub-screen: setupViews reads the frg_child extra and, when it equals the name
 * of MenuItem2.NOTIFICATION or MenuItem2.TRANSACTION_HISTORY, shows the matching fragment in
 * R.id.container with empty arguments.
 */
package com.telnoto.app.framework.ui.activities

import android.os.Bundle
import app.databinding.FrameBaseBinding
import app.injection.AccountChildBase
import app.fragment.inject.TransactionHistoryFragment
import app.ui.common.FragmentHelper
import app.model.types.MenuItem2
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.account.NotificationFragment

class AccountChildActivity : AccountChildBase() {

    override fun setupViews(savedInstanceState: Bundle?) {
        // The binding of this activity is expected to be a FrameBaseBinding
        viewDataBinding as FrameBaseBinding
        val extras = intent.extras
        val fragChild: String? = extras?.getString("frg_child", null)

        // A missing extra or any other value matches neither branch, so no fragment is shown in
        // the container.
        if(fragChild == MenuItem2.NOTIFICATION.name){
            FragmentHelper.showFragment(this, NotificationFragment().apply { arguments = Bundle() }, R.id.container, false, false)
        }else if(fragChild == MenuItem2.TRANSACTION_HISTORY.name){
            FragmentHelper.showFragment(this, TransactionHistoryFragment().apply { arguments = Bundle() }, R.id.container, false, false)
        }

    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_account_child
    }
}
