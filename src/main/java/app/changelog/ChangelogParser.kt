/*
 * Turns one release element of an XML resource into a header entry followed by one entry per text
 * node, reading forward with the pull parser. lastVersionCode is shared state read by
 * VersionDismissListener.
 */
package app.changelog

import android.content.res.XmlResourceParser
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

internal object ChangelogParser {

    var lastVersionCode : Int = 0;

    @Throws(XmlPullParserException::class, IOException::class)
    fun parseChangelog(xml: XmlResourceParser): List<ChangelogItem> {
        // The parser must already sit on a release start tag, or require throws
        // IllegalArgumentException.
        require(xml.name == "release" && xml.eventType == XmlPullParser.START_TAG)

        val items = mutableListOf<ChangelogItem>()
        val version = xml.getAttributeValue(null, "version") ?: "X.X"
        items.add(HeaderItem(version))

        xml.next()
        // The loop stops at the first event that is neither a change tag nor text, such as the
        // release end tag, and leaves the parser there.
        while (xml.name == "change" || xml.eventType == XmlPullParser.TEXT) {
            if (xml.eventType == XmlPullParser.TEXT) {
                val text = xml.text
                items.add(ChangelogItem(text))
            }
            xml.next()
        }

        return items
    }

}
