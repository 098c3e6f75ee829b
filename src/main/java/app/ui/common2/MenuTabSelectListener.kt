package app.ui.common2

import android.util.SparseArray
import android.view.MenuItem
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Switches the bottom-navigation tabs of MainActivity. Each tab is a NavHostFragment tagged as in
 * tabTags (graph id to tag); the chosen one is shown and made primary, the others are hidden, so
 * every tab keeps its own back stack. The account tab is home: leaving it is put on the fragment
 * back stack under its tag, so Back returns to it (see NavigationListener).
 */
class MenuTabSelectListener(
    private val fragmentManager: FragmentManager,
    private val prefs: AppPreferences,
    private val tabTags: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String>,
    private val accountTabTag: String,
    private val isOnAccountTab: Ref.BooleanRef,
    private val selectedNavController: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (fragmentManager.isStateSaved) return false
        val newTag = tabTags.get(item.itemId) ?: return false
        if (newTag == selectedTag.element) return false
        fragmentManager.popBackStack(accountTabTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        fragmentManager.beginTransaction().apply {
            show(selected)
            setPrimaryNavigationFragment(selected)
            for (i in 0 until tabTags.size()) {
                val tag = tabTags.valueAt(i)
                if (tag != newTag) fragmentManager.findFragmentByTag(tag)?.let { hide(it) }
            }
            if (newTag != accountTabTag) addToBackStack(accountTabTag)
            setReorderingAllowed(true)
        }.commit()
        selectedTag.element = newTag
        isOnAccountTab.element = newTag == accountTabTag
        selectedNavController.value = selected.navController
        return true
    }
}
