/*
 * Drives a cold start under Robolectric the way a launch runs on a device. The splash activity is
 * built and the main looper is idled for two seconds so that its hand-off can run, and
 * MainActivity is then built from the intent the splash recorded. The changelog dialog is
 * dismissed before the bottom navigation is checked. Each of the four tabs is then selected in
 * turn, with an idle after each so that its navigation host fragment can attach and show its start
 * screen.
 */
package com.telnoto.app

import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telnoto.app.framework.ui.activities.MainActivity
import com.telnoto.app.framework.ui.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class StartTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // Before the app starts, so that it reads the stand-ins' hosts.
            StandIns.server
        }
    }

    /**
     * Advances the paused main looper's clock by this many seconds and runs every task posted for
     * that span; under Robolectric nothing posted to the main looper runs otherwise.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun splashOpensMainWithTheChangelogAndFourTabsThatEachShowTheirFirstScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(2)
        // This is the intent the splash passed to startActivity, which Robolectric records but
        // does not launch; it is null if the splash started nothing within the two seconds, and
        // the next line then fails.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().visible().get()
        idle(1)
        // After an update the changelog shows once; its button stores the version so that it stays away.
        val changelog = ShadowDialog.getLatestDialog()
        assertTrue(changelog.isShowing)
        changelog.findViewById<View>(R.id.btnConfirm).performClick()
        assertFalse(changelog.isShowing)
        assertEquals(28, main.getSharedPreferences("omp_pref", 0).getInt("LAST_VERSION_CODE", 0))
        val nav = main.findViewById<BottomNavigationView>(R.id.bottom_nav)
        assertEquals(4, nav.menu.size())
        for (i in 0 until 4) {
            val item = nav.menu.getItem(i)
            nav.selectedItemId = item.itemId
            idle(1)
            // Host fragments are found by a tag built from the tab's index, so the order of the
            // menu items has to match the suffix of the tags: item 0 goes with
            // "bottomNavigation#0", and so on.
            val host = main.supportFragmentManager.findFragmentByTag("bottomNavigation#$i") as NavHostFragment
            assertTrue(host.isVisible)
            val controller = host.navController
            // After selection, each tab's graph id equals its menu item id, the controller sits on
            // that graph's start destination, and the primary fragment already has a view.
            assertEquals(item.itemId, controller.graph.id)
            assertEquals(controller.graph.startDestination, controller.currentDestination!!.id)
            assertNotNull(host.childFragmentManager.primaryNavigationFragment?.view)
        }
    }
}
