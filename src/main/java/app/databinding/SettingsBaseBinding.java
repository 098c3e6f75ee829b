package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Base for a settings screen; every field is final and set once by the constructor.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
	public final TextView btnBuySell;
	public final ConstraintLayout container;
	public final TextView emptyList;
	public final EditText etPrice;
	public final EditText etSum;
	public final EditText etValues;
	public final SpinnerBinding innerBinding;
	public final AppCompatImageView ivTradingView;
	public final AppCompatImageView minusPrice;
	public final AppCompatImageView iconThree;
	public final TextView orderHistory;
	public final AppCompatImageView plusPrice;
	public final AppCompatImageView iconFive;
	public final SwipeRefreshLayout pullToRefresh;
	public final RecyclerView rvOpenOrder;
	public final RecyclerView rvOrder;
	public final SeekBar seekbarWalletPercentChoose;
	public final TabLayout tabSellBuy;
	public final TextView tvAmountHeaderList;
	public final TextView tvAvailable;
	public final TextView tvPriceHeaderList;
	public final TextView tvTitle;
	public final ViewSwitcher vsOrder;
	public final ViewSwitcher vsOrderList;

	/**
	 * All 38 view arguments are positional. Many neighbours share a type (TextView,
	 * AppCompatImageView, EditText, ConstraintLayout), so passing two in the wrong order compiles
	 * and binds the wrong views. extraTextOne and extraTextTwo sit between tvAvailable and tvPriceHeaderList,
	 * so tvPriceHeaderList is the fifth TextView in that run. extraSwitcher comes first, so vsOrder is
	 * the second ViewSwitcher.
	 */
	public SettingsBaseBinding(Object component , View view , int id , AppCompatImageView loadingIcon , AVLoadingIndicatorView loadingOne , AVLoadingIndicatorView loadingTwo , AVLoadingIndicatorView loadingThree , TextView btnBuySell , ConstraintLayout headerLayout , ConstraintLayout container , ConstraintLayout footerLayout , TextView emptyList , EditText etPrice , EditText etSum , EditText etValues , ConstraintLayout contentLayout , Guideline guidelineOne , Guideline guidelineTwo , LinearLayout buttonsLayout , SpinnerBinding innerBinding , AppCompatImageView ivTradingView , AppCompatImageView minusPrice , AppCompatImageView iconThree , ConstraintLayout bottomLayout , TextView orderHistory , AppCompatImageView plusPrice , AppCompatImageView iconFive , SwipeRefreshLayout pullToRefresh , RecyclerView rvOpenOrder , RecyclerView rvOrder , SeekBar seekbarWalletPercentChoose , TabLayout tabSellBuy , TextView tvAmountHeaderList , TextView tvAvailable , TextView extraTextOne , TextView extraTextTwo , TextView tvPriceHeaderList , TextView tvTitle , ViewSwitcher extraSwitcher , ViewSwitcher vsOrder , ViewSwitcher vsOrderList) {
		super(component , view , id);
		this.btnBuySell = btnBuySell;
		this.container = container;
		this.emptyList = emptyList;
		this.etPrice = etPrice;
		this.etSum = etSum;
		this.etValues = etValues;
		this.innerBinding = innerBinding;
		this.ivTradingView = ivTradingView;
		this.minusPrice = minusPrice;
		this.iconThree = iconThree;
		this.orderHistory = orderHistory;
		this.plusPrice = plusPrice;
		this.iconFive = iconFive;
		this.pullToRefresh = pullToRefresh;
		this.rvOpenOrder = rvOpenOrder;
		this.rvOrder = rvOrder;
		this.seekbarWalletPercentChoose = seekbarWalletPercentChoose;
		this.tabSellBuy = tabSellBuy;
		this.tvAmountHeaderList = tvAmountHeaderList;
		this.tvAvailable = tvAvailable;
		this.tvPriceHeaderList = tvPriceHeaderList;
		this.tvTitle = tvTitle;
		this.vsOrder = vsOrder;
		this.vsOrderList = vsOrderList;
	}

}
