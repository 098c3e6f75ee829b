/*
 * Retry button listener: each click reruns the fragment's favorites request.
 */
package app.market.favorites

import android.view.View

class FavClickListener(val fragment: FavListFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.loadFavorites()
    }
}
