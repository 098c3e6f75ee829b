/*
 * Reacts to Result emissions for a favorites screen and drives the FavListFragment passed as
 * target. The mode set at construction picks one of two paths. Mode 0 turns a list result into the
 * shown favorites and the loading or error state. Mode 1 reports the outcome of a like toggle
 * through onFavToggled. Both paths read and write the fragment's fields, so the target must be a
 * FavListFragment and each value a Result.
 */
package unnamed

import android.util.Log
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import app.client.core.business.data.remote.response.MarketResponseList
import app.common.result.Result
import app.databinding.BaseFavoriteListBinding
import app.ui.common2.ViewHelper.customToast
import app.market.favorites.FavListFragment
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.market.Data

// mode 0 handles favorite list results, mode 1 handles like toggle results
class FavoriteListObserver<T>(@JvmField val mode: Int, @JvmField val target: Any) : Observer<T> {
    override fun onChanged(value: T) {
        // Any mode other than 0 or 1 throws NullPointerException rather than being ignored.
        if (mode != 0) {
            if (mode != 1) {
                throw NullPointerException()
            }
            val result = value as Result<*>
            (target as FavListFragment).apply {
                when (result) {
                    is Result.Error -> onFavToggled(isLoading = false, selectedIndex, favList, lastIndex)
                    Result.Loading -> onFavToggled(isLoading = true, selectedIndex, favList, lastIndex)
                    Result.Idle -> {
                        requireActivity().customToast(
                            resources.getString(R.string.no_connection)
                        )
                    }
                    is Result.Success -> {
                        // A Success whose MarketResponseList status differs from "OK" calls
                        // nothing, so the state from the earlier Loading call stays in place.
                        if ((result.data as MarketResponseList).status == "OK") {
                            onFavToggled(isLoading = false, selectedIndex, favList, lastIndex)
                        }
                    }
                    else -> {}
                }
            }
            return
        }
        val result = value as Result<*>
        (target as FavListFragment).apply {
            when (result) {
                is Result.Success -> {
                    // Clearing isViewAlive means later Loading emissions, which pass it as
                    // isLoading, no longer show a loading state after the first successful list.
                    isViewAlive = false
                    updateViewState(isLoading = false, isError = false)
                    (viewDataBinding as BaseFavoriteListBinding).apply {
                        vsGeneral.displayedChild = 0
                        // Keeps only entries with liked_by_user set and stores them in favList,
                        // which the toggle path later hands to onFavToggled.
                        favList = (result.data as MarketResponseList).data
                            ?.filter { it.liked_by_user } as ArrayList<Data>
                        favAdapter.differ.submitList(favList)
                        // An empty filtered list hides the view switcher and shows the empty-list
                        // view; a non-empty one does the reverse.
                        if (favList.isEmpty()) {
                            vsGeneral.isVisible = false
                            llEmptyList.isVisible = true
                        } else {
                            vsGeneral.isVisible = true
                            llEmptyList.isVisible = false
                        }
                    }
                }
                is Result.Error -> {
                    updateViewState(isLoading = false, isError = true)
                    Log.e("FavListFragment", "Observer: ${result.exception.message}")
                }
                is Result.Loading -> {
                    updateViewState(isLoading = isViewAlive, isError = false)
                    Log.e("FavListFragment", "Observer: loading")
                }
                is Result.Idle -> {
                    // Idle is shown the same way as an error, with isError true.
                    updateViewState(isLoading = false, isError = true)
                }
                else -> {}
            }
        }
    }
}
