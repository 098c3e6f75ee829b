package com.telnoto.app.framework.ui.activities

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.recyclerview.widget.RecyclerView
import app.base.AppConfig
import app.databinding.MainNavBaseBinding
import app.injection.CrispUserObserver
import app.injection.MainBase
import app.state.variants.Order
import app.ui.common2.MenuTabSelectListener
import app.ui.common2.NavigationListener
import app.ui.common2.NavigationReselectListener
import app.changelog.ChangelogAdapter
import app.changelog.ChangelogItem
import app.changelog.ChangelogParser
import app.changelog.VersionDismissListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel
import im.crisp.client.Crisp
import kotlin.jvm.internal.Ref
import org.xmlpull.v1.XmlPullParser

class  MainActivity : MainBase() {

    /**
     * This field is held statically so getBottomNavigationView works outside the activity. Reading
     * it before setupBottomNavigation has run throws UninitializedPropertyAccessException.
     */
    companion object MainActivityCompanion{
        private lateinit var bottomNavigationView : BottomNavigationView
        fun getBottomNavigationView() = bottomNavigationView
    }


    private val authViewModel: AuthViewModel by viewModels()

    /**
     * This runs only on a fresh start with a non-empty API token. "show_dialogs" defaults to true,
     * so the profile refresh is skipped only when the extra is explicitly false.
     */
    override fun setupViews(savedInstanceState: Bundle?) { if(savedInstanceState==null){
        //Initialize Bottom Navigation
        setupBottomNavigation()
        if(myPreference.apiToken.isNotEmpty()) {
            if(intent.extras?.getBoolean("show_dialogs",true) != false) {
                authViewModel.updateProfile(Order.Ascending, myPreference.apiToken)
                authViewModel.authResult.observe(this, CrispUserObserver(this@MainActivity))
            }
        }
    }
    }

    private var navControllerLiveData : LiveData<NavController>? = null

    override fun onSupportNavigateUp(): Boolean {
       // Returns false until a NavController has been published to navControllerLiveData.
       return navControllerLiveData?.value?.navigateUp() ?:false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Crisp.configure(this, "YOUR_CRISP_WEBSITE_ID")
        var shouldShowChangelog = false
        try {
           // longVersionCode exists from API 28 (P) onward, and older releases use the int
           // versionCode. toInt() keeps only the low 32 bits.
           val  prev_version_code =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) packageManager.getPackageInfo(packageName, 0).longVersionCode.toInt()
                else packageManager.getPackageInfo(packageName, 0).versionCode

            ChangelogParser.lastVersionCode = prev_version_code
            val sharedPref = getSharedPreferences("omp_pref", MODE_PRIVATE)
            val editor = sharedPref.edit()
            val last_version_code = sharedPref.getInt("LAST_VERSION_CODE", 0)

            // The changelog shows when the installed version code exceeds the stored
            // LAST_VERSION_CODE. For example, stored 41 and installed 42 shows it. With nothing
            // stored, the default 0 shows it for any positive code.
            shouldShowChangelog = ChangelogParser.lastVersionCode > (last_version_code)


        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        if(shouldShowChangelog) {
            // custom dialog
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val view: View = layoutInflater.inflate(R.layout.changelog,null,false)
            val recyclerView : RecyclerView = view.findViewById(R.id.recyclerview)

            val changelogList = ArrayList<ChangelogItem>()

            var ver = 0
            val res = resources
            val xml = res.getXml(R.xml.changelog)
            xml.use {
                while (xml.eventType != XmlPullParser.END_DOCUMENT) {
                    if (xml.eventType == XmlPullParser.START_TAG) {
                        if (xml.name == "release") {
                            // A missing or non-numeric versioncode attribute throws here.
                            ver = xml.getAttributeValue(null, "versioncode").toInt()
                            changelogList.addAll(ChangelogParser.parseChangelog(xml))
                            // A positive versioncode continues without calling next(), so scanning
                            // resumes wherever parseChangelog left the parser. A versioncode of 0
                            // or below ends the scan.
                            if(ver>0){
                                continue
                            }
                            break
                        }
                    }
                    xml.next()
                }
            }

            recyclerView.adapter = ChangelogAdapter(changelogList)
            //Initialize the layout of dialog
            dialog.setContentView(view)
            val window: Window =  dialog.window!!
            window.setBackgroundDrawableResource(R.color.transparent)
            // With both cancel paths off, the dialog closes only through btnConfirm's listener.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            //create OK button and perform its click event to dismiss dialog
            val btnOK: TextView = dialog.findViewById(R.id.btnConfirm)
            btnOK.setOnClickListener(VersionDismissListener(this,dialog))
            //Display the custom alert dialog on interface
            dialog.show()

        }
        setupBottomNavigation()

    }


    fun setupBottomNavigation() {
        // One navigation graph for each bottom navigation menu item
        val navGraphIds = listOf(
            R.navigation.navigation_wallets,
            R.navigation.navigation_trades,
            R.navigation.navigation_market,
            R.navigation.navigation_account
        )

        // Define AppBar configuration. This is shared by all
        // NavControllers in this Activity.
        val appBarConfiguration = AppBarConfiguration.Builder(R.menu.bottom_nav).build()

        // Navigation bar view for this activity
        val bottomNavigationBar = (viewDataBinding as MainNavBaseBinding).bottomNav

        // FragmentManager instance for the Activity
        val fragmentManager =    supportFragmentManager

        val intent=    intent

        val prefs=    myPreference

        // Index of the account tab, later replaced by the account graph ID
        val mAccountTabIndex = Ref.IntRef()


        //SparseArray that is a tuple of navigation graph ID and the backstack name
        //NavGraphID is the fragment ID of each of the NavHostFragments
        //TabTag is a unique identifier of the NavHostFragment's backstack
        val mTabTagList = SparseArray<String>()

        val navLiveData = MutableLiveData<NavController>()
        // Make sure the AccountTabIndex represents the graph ID and not the menu ID


        //Initialize NavHostFragments
        //Each NavHostFragment represents a tab in the bottomNavigationBar
        //Fragment's backstack tag are of the format->  "bottomNavigation#$index"
        mAccountTabIndex.element = navGraphIds.size-1
        // mAccountTabIndex starts as the last index and is replaced inside the loop by that tab's
        // graph ID. Because of this, the account graph must stay last in navGraphIds.
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragment = obtainNavHostFragment(
                fragmentManager,
                "bottomNavigation#$index",  //Tag backstack "bottomNavigation#$index"
                navGraphId,
                R.id.nav_host_container
            )
            // The graph ID is compared with the menu's selectedItemId, so each bottom_nav item ID
            // must equal its graph's ID.
            val currentGraphId = fragment.navController.graph.id
            if (index ==mAccountTabIndex.element) {
                mAccountTabIndex.element = currentGraphId
            }

            // Save to the map
            mTabTagList.put(currentGraphId, "bottomNavigation#$index")

            //If selected tab, update the activeNavController
            if (bottomNavigationBar.selectedItemId == currentGraphId) {
                navLiveData.value = fragment.navController
                val isPrimary = index == 0
                // Attach the selected tab fragment
                fragmentManager.beginTransaction().apply {
                    attach(fragment)
                    if (isPrimary) {

                        // Mark this as the primary navigation fragment
                        setPrimaryNavigationFragment(fragment)

                    }
                }.commit()
            } else { // if not selected tab, hide backstack
                // Unselected hosts are hidden rather than detached, which keeps their back stacks
                // intact.
                fragmentManager.beginTransaction().apply {
                    hide(fragment)

                }.commit()
            }
        }

        ////SETTING Listeners
        // Tag of the initially selected tab
        val mStartTabIndex = Ref.ObjectRef<String>()
        // Tags are looked up by graph ID. An ID missing from mTabTagList yields null.
        mStartTabIndex.element = mTabTagList.get(bottomNavigationBar.selectedItemId)

        // Tag of the account tab
        val accountTabTag = mTabTagList.get(mAccountTabIndex.element)

        // Whether the initially selected tab is the account tab
        val shouldReplaceFragment = Ref.BooleanRef()
        // The Ref holders let the listeners read and change these values after this method
        // returns.
        shouldReplaceFragment.element = mStartTabIndex.element == accountTabTag
        //Setup item selection listeners
        bottomNavigationBar.setOnNavigationItemSelectedListener(
            MenuTabSelectListener(
                fragmentManager,
                prefs,
                mTabTagList,
                mStartTabIndex,
                accountTabTag,
                shouldReplaceFragment,
                navLiveData
            ))

        // Handle reselection of the current tab
        bottomNavigationBar.setOnNavigationItemReselectedListener(
            NavigationReselectListener(mTabTagList,fragmentManager))

        //If user clicked on a deep link, we have to jump to that navGraph and fragment
        navGraphIds.forEachIndexed { index, id ->
            val navHostFragment = obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", id, R.id.nav_host_container)

            // Every graph is offered the intent. A graph that handles it has its tab selected.
            val handled = navHostFragment.navController.handleDeepLink(intent)
            if (handled && bottomNavigationBar.selectedItemId != navHostFragment.navController.graph.id) {
                bottomNavigationBar.selectedItemId = navHostFragment.navController.graph.id
            }
        }

        // Although it is named as a destination listener, it is registered for fragment back stack
        // changes.
        val onDestinationChangedListener = NavigationListener(
            bottomNavigationBar,
            shouldReplaceFragment,
            fragmentManager,
            accountTabTag,
            mAccountTabIndex,
            navLiveData
        )
        // Listen for back stack changes of the fragment manager
        fragmentManager.addOnBackStackChangedListener(onDestinationChangedListener)


        // Whenever the selected controller changes, setup the action bar.
        navLiveData.observe(this, Observer { navController ->
            setupActionBarWithNavController(navController, appBarConfiguration)
        })
        // These are stored so that getBottomNavigationView and onSupportNavigateUp can reach them
        // after setup.
        bottomNavigationView = (viewDataBinding as MainNavBaseBinding).bottomNav
        navControllerLiveData = navLiveData
        // This selection runs last, so the account tab wins over any tab chosen by a deep link
        // above.
        bottomNavigationView.selectedItemId = R.id.navigation_account
        // The trading mode is re-derived from the preference on every setup: "demo" for the demo
        // network, otherwise "real".
        AppConfig.tradingMode = if(myPreference.demoNetwork)
            "demo"
        else
            "real"
    }

    /**
     * The tab's NavHostFragment under fragmentTag; the first call creates it for navGraphId and adds
     * it to containerId.
     */
    private fun obtainNavHostFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        navGraphId: Int,
        containerId: Int
    ): NavHostFragment {
        (fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?)?.let { return it }
        val navHostFragment = NavHostFragment.create(navGraphId)
        fragmentManager.beginTransaction().add(containerId, navHostFragment, fragmentTag).commitNow()
        return navHostFragment
    }

    override   fun getLayoutResource(): Int {
        return R.layout.activity_main
    }
}
