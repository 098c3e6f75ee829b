/*
 * Hosts the wallet navigation graph. On a fresh start with extras, it moves straight from the
 * wallet screen to currency selection and carries the paymentType extra along. Back presses go to
 * ViewHelper's finishWithFade instead of the default handling.
 */
package com.telnoto.app.framework.ui.activities

import app.ui.common2.ViewHelper
import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentHostBinding
import app.injection.WalletChildBase
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.R

class WalletChildActivity : WalletChildBase() {

    override fun getLayoutResource() = R.layout.activity_wallet_child

    override fun setupViews(savedInstanceState: Bundle?) {
        val binding = viewDataBinding as FragmentHostBinding
        val intent = intent
        val bundle = intent.extras
        // A recreated activity keeps the restored back stack, so the screen is not opened again.
        if (savedInstanceState != null) return
        if (bundle != null) {
            val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
            val paymentType = bundle.getString("paymentType")
            val fragmentArgs: MutableMap<String, String?> = HashMap()
            fragmentArgs["paymentType"] = paymentType
            val navController = navHostFragment.navController
            val bundle2 = Bundle()
            // The map was filled just above, so this check always passes, and paymentType is put
            // into the bundle even when it is null.
            if (fragmentArgs.containsKey("paymentType")) {
                bundle2.putString("paymentType", fragmentArgs["paymentType"])
            }
            navController.navigate(
                R.id.action_walletFragment_to_currencySelectionFragment,
                bundle2
            )
        }
    }
    /**
     * super is not called, so the default back handling, including popping the navigation back
     * stack, never runs here.
     */
    override fun onBackPressed() {
        ViewHelper.instance.finishWithFade(this)
    }

    companion object

}
