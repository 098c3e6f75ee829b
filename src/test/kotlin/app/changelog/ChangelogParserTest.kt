/*
 * Loads the changelog XML resource under Robolectric and moves the pull parser to the first
 * release start tag. It then checks that ChangelogParser turns that release into a list that opens
 * with its single HeaderItem, followed by at least one more item.
 */
package app.changelog

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.telnoto.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ChangelogParserTest {

    @Test
    fun readsTheFirstReleaseOfTheChangelogResource() {
        val xml = ApplicationProvider.getApplicationContext<Application>().resources.getXml(R.xml.changelog)
        // Steps through events until the parser sits on a release start tag; parseChangelog
        // receives the parser at exactly that position.
        while (!(xml.eventType == XmlPullParser.START_TAG && xml.name == "release")) xml.next()
        assertTrue(xml.getAttributeValue(null, "versioncode").toInt() > 0)

        val items = ChangelogParser.parseChangelog(xml)

        assertTrue(items.first() is HeaderItem)
        assertTrue(items.size > 1)
        assertEquals(1, items.count { it is HeaderItem })
    }
}
