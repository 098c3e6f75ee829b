/*
 * Holds app-wide option lists and returns markets, languages and display modes. When a list has
 * not been filled, it falls back to string-array resources.
 */
package app.ui.common2

import android.content.Context
import com.telnoto.app.R

object OptionLists {

    var markets: List<String> = ArrayList()
    var languages: List<String> = ArrayList()
    var displayModes: List<String> = ArrayList()

    var cachedItems: ArrayList<String> = ArrayList()
    var cachedLabels: ArrayList<String> = ArrayList()
    var cachedTitles: List<String> = ArrayList()
    var cachedValues: ArrayList<String> = ArrayList()
    var cachedNames: ArrayList<String> = ArrayList()

    /**
     * The resource list is returned but not stored, so while markets stays empty each call reads
     * the resource again. The two getters below work the same way.
     */
    fun getMarkets(context: Context): List<String> {
        if (markets.isEmpty()) {
            return context.resources.getStringArray(R.array.market_list).toList()
        }
        return markets
    }

    fun getLanguages(context: Context): List<String> {
        if (languages.isEmpty()) {
            return context.resources.getStringArray(R.array.language_list).toList()
        }
        return languages
    }

    fun getDisplayModes(context: Context): List<String> {
        if (displayModes.isEmpty()) {
            return context.resources.getStringArray(R.array.display_mode_list).toList()
        }
        return displayModes
    }
}
