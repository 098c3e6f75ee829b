/*
 * Shows the user's favorite markets in a RecyclerView and keeps them in step with the server and
 * with other market pages. loadFavorites asks the view model for the Primary detail list, and
 * observers attached in setupViews feed results back, while updateViewState and showState switch
 * between the list and a loading or error header. Favorite toggles run through onFavToggled, which
 * flips the row, drops it and posts a PagerItem with id 1; incoming PagerItem events with id 2 add
 * or remove a row and reload.
 */
package app.market.favorites

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.result.Result
import app.databinding.BaseFavoriteListBinding
import app.deposit.history.adapter.FavAdapter
import app.market.model.MarketModel
import app.state.variants.Scope
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.market.Data
import com.telnoto.app.framework.ui.manager.PagerItem
import com.telnoto.app.framework.ui.viewmodel.MarketPriceListViewModel
import com.telnoto.app.framework.utils.LinearLayoutManagerWrapper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.FavoriteListObserver
import unnamed.MarketItemClickLambda

class FavListFragment : InjectableFragment<BaseFavoriteListBinding>() {
    val viewModel: MarketPriceListViewModel by viewModels()

    var isViewAlive: Boolean = true//in order to check if view alive

    lateinit var favAdapter: FavAdapter

    @JvmField
    var favList: ArrayList<Data> = arrayListOf()

    @JvmField
    var selectedIndex = -1
    @JvmField
    var lastIndex = -1
    override val layoutResource: Int get() = R.layout.fragment_fav_list
    override fun setupViews() {
        val fragmentBinding = super.viewDataBinding as BaseFavoriteListBinding
        fragmentBinding.fragment = this
        fragmentBinding.rvFavList.run {
            adapter = favAdapter
            layoutManager = LinearLayoutManagerWrapper(
                requireActivity(),
                LinearLayoutManager.VERTICAL,
                false
            )
            setHasFixedSize(false)
        }
        // A row tap makes the pair current and opens the trades tab.
        favAdapter.listener = MarketItemClickLambda(0, this)
        // Without a stored token this opens sign-up; otherwise the Secondary (favorite) request is
        // sent and the toggle observer marks the row loading.
        favAdapter.setFav = MarketItemClickLambda(1, this)
        val item: PagerItem = requireArguments().getParcelable("general")!!
        // Both observers are tied to viewLifecycleOwner, so they detach with the view and are
        // attached again on each new view; LiveData hands a new observer its latest value, so a
        // reply to the request made in onCreate still reaches the list.
        FavoriteListObserver<Result<MarketModel>>(0, this).apply { viewModel.marketDetailLiveData.observe(viewLifecycleOwner,this)}
        FavoriteListObserver<Result<MarketModel>>(1, this).apply { viewModel.marketErrorLiveData.observe(viewLifecycleOwner,this)}

        fragmentBinding.headerInclude.retryButton.setOnClickListener(FavClickListener(this))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Requested in onCreate, before a view exists, so it runs once per fragment instance
        // rather than on every view recreation.
        loadFavorites()

    }
    override fun onDestroy() {
        try {
            EventBus.getDefault().unregister(this)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }
    override fun onDestroyView() {
        super.onDestroyView()
        isViewAlive = false

    }
    override fun onStart() {
        super.onStart()
        try {
            // EventBus throws if this object is already registered, as when onStart runs again
            // without onDestroy between; the catch only prints the trace.
            EventBus.getDefault().register(this)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    fun onChangeFragment(item: PagerItem) {
            // Only id 2 is handled. Data is matched by equals: a pair already in favList is
            // removed, one not in it is added, and the server list is fetched again either way.
            when (item.id){
                2->{
                    val data = item.data
                    Log.e("FavListFragment", "onChangeFragment: $data")
                    if (favList.contains(data)) {
                        val indexOf = favList.indexOf(data)
                        Log.e("FavListFragment", "onChangeFragment:remove => " + data)
                        favList.remove(data)
                        favAdapter.notifyItemRemoved(indexOf)
                        favAdapter.notifyItemRangeRemoved(indexOf, favList.size)
                        favAdapter.notifyDataSetChanged()
                    } else {
                        favList.add(data!!)
                        Log.e("FavListFragment", "onChangeFragment:add => " + data)
                        favAdapter.notifyDataSetChanged()
                    }
                    loadFavorites()
                }
            }
    }
    fun loadFavorites() {
        viewModel.setStateEvent(
            Scope.Primary,
            myPreference.apiToken,
            isDetail = true,
        )
    }

    fun updateViewState(isLoading: Boolean, isError: Boolean) {

        // Loading wins over error when both are true; with neither, child 0 of vsGeneral shows the
        // list.
        when {
            isLoading -> {
                showState(0)
            }
            isError -> {
                showState(1)
            }
            else -> {
                val fragmentBinding = super.viewDataBinding as BaseFavoriteListBinding
                fragmentBinding.vsGeneral.displayedChild=0
            }
        }
    }

    fun showState(stateIndex: Int ) {
        val fragmentBinding = super.viewDataBinding as BaseFavoriteListBinding
        // Child 1 of vsGeneral is the status header; stateIndex picks its page, 0 for loading and
        // 1 for error as updateViewState passes them.
        fragmentBinding.vsGeneral.displayedChild = 1
        fragmentBinding.headerInclude.rootView.displayedChild=stateIndex
    }

    fun onFavToggled(isLoading: Boolean, marketId: Int, listMarketState: ArrayList<Data>, index: Int) {
        // The row is found by market id, not by index; if none matches, data is null and only the
        // adapter refresh and the event run.
        val data = listMarketState.find{ it.id == marketId }
        data?.loading = isLoading
        if (!isLoading) {
            // Flips the like flag: true becomes false, while false or null becomes true.
            data?.liked_by_user = data?.liked_by_user != true
            listMarketState.remove(data)
            favAdapter.notifyItemRemoved(index)
            favAdapter.notifyItemRangeRemoved(index, listMarketState.size)
        }
        favAdapter.notifyDataSetChanged()
        // When the last favorite goes, the switcher is hidden and the empty-list view is shown
        // instead.
        if (listMarketState.isEmpty()){
            val fragmentBinding = super.viewDataBinding as BaseFavoriteListBinding
            fragmentBinding.vsGeneral.visibility=View.GONE
            fragmentBinding.llEmptyList.visibility=View.VISIBLE
        }
        // Posted on every call, loading or finished, as a PagerItem with id 1 carrying the row, or
        // null if none matched.
        EventBus.getDefault().post(PagerItem(1,"",data = data))

    }

    companion object

}
