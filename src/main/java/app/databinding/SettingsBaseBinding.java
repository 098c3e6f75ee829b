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
	public final TextView titleView;
	public final ConstraintLayout container;
	public final TextView subtitleView;
	public final EditText inputOne;
	public final EditText inputTwo;
	public final EditText inputThree;
	public final SpinnerBinding innerBinding;
	public final AppCompatImageView iconOne;
	public final AppCompatImageView iconTwo;
	public final AppCompatImageView iconThree;
	public final TextView labelView;
	public final AppCompatImageView iconFour;
	public final AppCompatImageView iconFive;
	public final SwipeRefreshLayout refreshLayout;
	public final RecyclerView listView;
	public final RecyclerView secondListView;
	public final SeekBar seekBar;
	public final TabLayout tabLayout;
	public final TextView textOne;
	public final TextView textTwo;
	public final TextView textThree;
	public final TextView textFour;
	public final ViewSwitcher switcherOne;
	public final ViewSwitcher switcherTwo;

	/**
	 * All 38 view arguments are positional. Many neighbours share a type (TextView,
	 * AppCompatImageView, EditText, ConstraintLayout), so passing two in the wrong order compiles
	 * and binds the wrong views. extraTextOne and extraTextTwo sit between textTwo and textThree,
	 * so textThree is the fifth TextView in that run. extraSwitcher comes first, so switcherOne is
	 * the second ViewSwitcher.
	 */
	public SettingsBaseBinding(Object component , View view , int id , AppCompatImageView loadingIcon , AVLoadingIndicatorView loadingOne , AVLoadingIndicatorView loadingTwo , AVLoadingIndicatorView loadingThree , TextView titleView , ConstraintLayout headerLayout , ConstraintLayout container , ConstraintLayout footerLayout , TextView subtitleView , EditText inputOne , EditText inputTwo , EditText inputThree , ConstraintLayout contentLayout , Guideline guidelineOne , Guideline guidelineTwo , LinearLayout buttonsLayout , SpinnerBinding innerBinding , AppCompatImageView iconOne , AppCompatImageView iconTwo , AppCompatImageView iconThree , ConstraintLayout bottomLayout , TextView labelView , AppCompatImageView iconFour , AppCompatImageView iconFive , SwipeRefreshLayout refreshLayout , RecyclerView listView , RecyclerView secondListView , SeekBar seekBar , TabLayout tabLayout , TextView textOne , TextView textTwo , TextView extraTextOne , TextView extraTextTwo , TextView textThree , TextView textFour , ViewSwitcher extraSwitcher , ViewSwitcher switcherOne , ViewSwitcher switcherTwo) {
		super(component , view , id);
		this.titleView = titleView;
		this.container = container;
		this.subtitleView = subtitleView;
		this.inputOne = inputOne;
		this.inputTwo = inputTwo;
		this.inputThree = inputThree;
		this.innerBinding = innerBinding;
		this.iconOne = iconOne;
		this.iconTwo = iconTwo;
		this.iconThree = iconThree;
		this.labelView = labelView;
		this.iconFour = iconFour;
		this.iconFive = iconFive;
		this.refreshLayout = refreshLayout;
		this.listView = listView;
		this.secondListView = secondListView;
		this.seekBar = seekBar;
		this.tabLayout = tabLayout;
		this.textOne = textOne;
		this.textTwo = textTwo;
		this.textThree = textThree;
		this.textFour = textFour;
		this.switcherOne = switcherOne;
		this.switcherTwo = switcherTwo;
	}

}
