package app.ui.common2

import com.telnoto.app.R

/**
 * The pages of the market picker: the rial (IRR) markets and the tether markets.
 */
sealed class SectionTab(val titleRes: Int) {
    object MainTab : SectionTab(R.string.rial)
    object TetherMarketsTab : SectionTab(R.string.tether)
}
