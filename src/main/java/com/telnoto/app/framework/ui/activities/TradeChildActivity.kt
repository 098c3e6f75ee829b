/*
 * Hosts the trades navigation graph in the container's NavHostFragment. The graph is inflated by
 * hand so its start destination can be switched to the order history screen before it is attached.
 */
package com.telnoto.app.framework.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.FragmentContainerBinding2
import app.injection.TradeChildBase
import com.telnoto.app.R

class TradeChildActivity : TradeChildBase() {

    override fun getLayoutResource() = R.layout.activity_trade_child

    override fun setupViews(savedInstanceState: Bundle?) {
        val viewDataBinding = viewDataBinding as FragmentContainerBinding2
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.navigation_trades)
        // This must come before setGraph, because setting the graph navigates to whatever start
        // destination the graph holds at that moment.
        navGraph.setStartDestination(R.id.orderHistoryFragment)
        navHostFragment.navController.setGraph(navGraph, null)
    }
}
