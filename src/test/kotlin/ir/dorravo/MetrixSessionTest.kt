package ir.dorravo

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkManager
import com.telnoto.app.StandIns
import com.telnoto.app.framework.ui.activities.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(AndroidJUnit4::class)
class MetrixSessionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun servers() {
            // Before the app starts, so that it reads the stand-ins' hosts.
            StandIns.server
        }
    }

    /** Whether the collector gets more events of the type than it had. */
    private fun arrives(type: String, had: Int): Boolean {
        repeat(100) {
            if (StandIns.collector.events(type).size > had) return true
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
        return false
    }

    @Test
    fun theAppsStartOpensASessionAndLeavingItEndsIt() {
        // Robolectric leaves applicationInfo.processName null, so WorkManager would take this for a secondary
        // process and run no work; it is told that the running process is the app's own, as on a device.
        WorkManager.initialize(ApplicationProvider.getApplicationContext(),
            Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build())
        val starts = StandIns.collector.events("SESSION_START").size
        val stops = StandIns.collector.events("SESSION_STOP").size
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(arrives("SESSION_START", starts))

        splash.pause().stop()
        assertTrue(arrives("SESSION_STOP", stops))
    }
}
