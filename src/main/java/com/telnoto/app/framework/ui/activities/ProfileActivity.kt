/*
 * Hosts the profile navigation. When the launching intent's extras have isAuth set to true, it
 * swaps in the navigation_profile graph starting at authEmailFragment; otherwise the host keeps
 * its existing graph.
 */
package com.telnoto.app.framework.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.injection.ProfileBase
import com.telnoto.app.R

class ProfileActivity : ProfileBase() {
    override fun setupViews(savedInstanceState: Bundle?) {
        with(viewDataBinding){
            val bundle = intent.extras
            if (bundle != null && bundle.getBoolean("isAuth")) {
                // The cast throws if R.id.container does not hold a NavHostFragment.
                val navHostFragment = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
                val inflater = navHostFragment.navController.navInflater
                val navGraph = inflater.inflate(R.navigation.navigation_profile)
                navGraph.setStartDestination(R.id.authEmailFragment)
                navHostFragment.navController.graph = navGraph
            }

        }
    }

    override fun getLayoutResource() = R.layout.activity_profile
}
