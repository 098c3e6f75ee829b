package app.ui.common2

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Tapping the tab that is already selected goes back to the start of that tab's graph.
 */
class NavigationReselectListener(
    private val tabTags: SparseArray<String>,
    private val fragmentManager: FragmentManager
) : BottomNavigationView.OnNavigationItemReselectedListener {

    override fun onNavigationItemReselected(item: MenuItem) {
        val host = fragmentManager.findFragmentByTag(tabTags.get(item.itemId)) as NavHostFragment? ?: return
        val navController = host.navController
        navController.popBackStack(navController.graph.startDestination, false)
    }
}
