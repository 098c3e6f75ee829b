/*
 * Holds the views of an order form, including tabs, price and amount inputs, a seek bar, a refresh
 * layout and two lists, for ViewDataBinding subclasses. The constructor takes thirty-eight
 * positional arguments after component, view and id. It fills the public final fields from them,
 * several under names unlike their parameters. It does no other work, so all view setup is left to
 * callers.
 */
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

public abstract class SettingsBaseBinding extends ViewDataBinding {
	/**
	 * Receives the titleView argument, a plain TextView.
	 */
	public final TextView btnBuySell;
	public final ConstraintLayout container;
	public final TextView emptyList;
	public final EditText etPrice;
	public final EditText etSum;
	public final EditText etValues;
	public final SpinnerBinding innerBinding;
	public final AppCompatImageView iconOne;
	public final AppCompatImageView minusPrice;
	public final AppCompatImageView iconThree;
	public final TextView labelView;
	public final AppCompatImageView plusPrice;
	public final AppCompatImageView iconFive;
	public final SwipeRefreshLayout pullToRefresh;
	public final RecyclerView listView;
	public final RecyclerView secondListView;
	public final SeekBar seekbarWalletPercentChoose;
	public final TabLayout tabSellBuy;
	public final TextView textOne;
	public final TextView tvAvailable;
	public final TextView textThree;
	public final TextView tvTitle;
	public final ViewSwitcher vsOrder;
	public final ViewSwitcher vsOrderList;

	/**
	 * Many arguments share a type: nine are TextView and six are AppCompatImageView, so a
	 * reordering in a subclass compiles and wires the wrong view. Traced: inputOne, inputTwo and
	 * inputThree become etPrice, etSum and etValues. iconTwo and iconFour become minusPrice and
	 * plusPrice. textTwo and textFour become tvAvailable and tvTitle. switcherOne and switcherTwo
	 * become vsOrder and vsOrderList.
	 */
	public SettingsBaseBinding(Object component , View view , int id , AppCompatImageView loadingIcon , AVLoadingIndicatorView loadingOne , AVLoadingIndicatorView loadingTwo , AVLoadingIndicatorView loadingThree , TextView titleView , ConstraintLayout headerLayout , ConstraintLayout container , ConstraintLayout footerLayout , TextView subtitleView , EditText inputOne , EditText inputTwo , EditText inputThree , ConstraintLayout contentLayout , Guideline guidelineOne , Guideline guidelineTwo , LinearLayout buttonsLayout , SpinnerBinding innerBinding , AppCompatImageView iconOne , AppCompatImageView iconTwo , AppCompatImageView iconThree , ConstraintLayout bottomLayout , TextView labelView , AppCompatImageView iconFour , AppCompatImageView iconFive , SwipeRefreshLayout refreshLayout , RecyclerView listView , RecyclerView secondListView , SeekBar seekBar , TabLayout tabLayout , TextView textOne , TextView textTwo , TextView extraTextOne , TextView extraTextTwo , TextView textThree , TextView textFour , ViewSwitcher extraSwitcher , ViewSwitcher switcherOne , ViewSwitcher switcherTwo) {
		super(component , view , id);
		// titleView is stored as btnBuySell, and subtitleView as emptyList.
		this.btnBuySell = titleView;
		this.container = container;
		this.emptyList = subtitleView;
		this.etPrice = inputOne;
		this.etSum = inputTwo;
		this.etValues = inputThree;
		this.innerBinding = innerBinding;
		this.iconOne = iconOne;
		this.minusPrice = iconTwo;
		this.iconThree = iconThree;
		this.labelView = labelView;
		this.plusPrice = iconFour;
		this.iconFive = iconFive;
		this.pullToRefresh = refreshLayout;
		this.listView = listView;
		this.secondListView = secondListView;
		this.seekbarWalletPercentChoose = seekBar;
		this.tabSellBuy = tabLayout;
		this.textOne = textOne;
		this.tvAvailable = textTwo;
		this.textThree = textThree;
		this.tvTitle = textFour;
		this.vsOrder = switcherOne;
		this.vsOrderList = switcherTwo;
	}

}
