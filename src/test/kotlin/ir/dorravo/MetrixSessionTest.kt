package ir.dorravo

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.JsonObject
import com.telnoto.app.StandIns
import com.telnoto.app.framework.ui.activities.SplashActivity
import org.junit.AfterClass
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
        lateinit var standIns: StandIns

        @BeforeClass @JvmStatic
        fun servers() {
            standIns = StandIns()
            // A short session-end threshold, so that the delayed end of the session comes within the test.
            standIns.collector.putSdkConfig("ANALYTICS_APP_ID_PLACEHOLDER", JsonObject().apply { addProperty("sessionEndThreshold", 1000) })
        }

        @AfterClass @JvmStatic
        fun stop() = standIns.stop()
    }

    private fun waitFor(type: String) {
        repeat(100) {
            if (standIns.collector.events(type).isNotEmpty()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(100)
        }
    }

    @Test
    fun theAppsStartOpensASessionAndLeavingItEndsIt() {
        // Robolectric leaves applicationInfo.processName null, so WorkManager would take this for a secondary
        // process and run no work; it is told that the running process is the app's own, as on a device.
        WorkManager.initialize(ApplicationProvider.getApplicationContext(),
            Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        waitFor("SESSION_START")
        assertTrue(standIns.collector.events("SESSION_START").isNotEmpty())

        splash.pause().stop()
        waitFor("SESSION_STOP")
        assertTrue(standIns.collector.events("SESSION_STOP").isNotEmpty())
    }
}
