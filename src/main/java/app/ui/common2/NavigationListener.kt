package app.ui.common2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * When Back has popped the tab switch off the fragment back stack, selects the account tab again
 * on the bottom bar (accountGraphId holds the account graph's id).
 */
class NavigationListener(
    private val bottomNavigationView: BottomNavigationView,
    private val isOnAccountTab: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val accountTabTag: String,
    private val accountGraphId: Ref.IntRef,
    private val selectedNavController: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val onBackStack = (0 until fragmentManager.backStackEntryCount)
            .any { fragmentManager.getBackStackEntryAt(it).name == accountTabTag }
        if (!isOnAccountTab.element && !onBackStack) {
            bottomNavigationView.selectedItemId = accountGraphId.element
        }
    }
}
