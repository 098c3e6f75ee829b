package app.ui.common2

import com.telnoto.app.R

/**
 * The pages of the market tab; titleRes is the page title.
 */
sealed class TitledTab(val titleRes: Int) {
    object FavoriteTab : TitledTab(R.string.tab_favorites)
    object OmpTab : TitledTab(R.string.tab_omp)
    object InternationalTab : TitledTab(R.string.tab_international)
}
