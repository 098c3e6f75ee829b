package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds a detail screen with two expandable sections, nested input bindings and five labelled
 * value switchers.
 */
public abstract class BaseDetailBinding extends ViewDataBinding {

    public final TextView addCard;
    public final TextView addIban;
    public final ExpandableLayout exCard;
    public final ExpandableLayout exIban;
    /**
     * Typed as the base class, so any BaseCodeInputBinding subclass fits here. Its et1 to
     * et4 are reachable through it.
     */
    public final BaseCodeInputBinding inCard;
    public final IbanInputBinding inIban;
    /**
     * inCard, inIban, inToolbar and loadingInclude hold bindings, not views.
     */
    public final ToolbarBinding inToolbar;
    public final androidx.appcompat.widget.AppCompatImageView ivIbanExpand;
    public final androidx.appcompat.widget.AppCompatImageView ivCardExpand;
    public final androidx.appcompat.widget.AppCompatImageView iconThree;
    public final MarketStateBinding loadingInclude;
    public final androidx.recyclerview.widget.RecyclerView firstList;
    public final androidx.recyclerview.widget.RecyclerView secondList;
    public final android.widget.TextView tvFamily;
    public final android.widget.TextView tvMobile;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvTotalVolume;
    public final android.widget.TextView tvTransactionFee;
    public final android.widget.TextView tvUserLevel;
    public final ViewSwitcher vsCards;
    public final ViewSwitcher vsIban;
    public final ViewSwitcher vsSendCard;
    public final ViewSwitcher vsSendIban;
    public final ViewSwitcher vsStateUser;

    /**
     * All arguments are positional, with long runs of same-typed TextViews, ImageViews,
     * ProgressBars and ViewSwitchers. A swapped pair such as tvFamily and tvMobile, or vsCards and
     * vsIban, still compiles but binds the wrong view. Each ViewSwitcher argument follows the
     * order of its matching text field: amount, date, hash, status, type.
     */
    public BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addCard
        , TextView addIban
        , ExpandableLayout exCard
        , ExpandableLayout exIban
        , BaseCodeInputBinding inCard
        , IbanInputBinding inIban
        , ToolbarBinding inToolbar
        , androidx.appcompat.widget.AppCompatImageView ivIbanExpand
        , androidx.appcompat.widget.AppCompatImageView ivCardExpand
        , androidx.appcompat.widget.AppCompatImageView iconThree
        , androidx.appcompat.widget.AppCompatImageView ivEthereum
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatImageView imageView2
        , androidx.appcompat.widget.AppCompatImageView ivWeb
        , MarketStateBinding loadingInclude
        , ProgressBar pb
        , ProgressBar pb2
        , androidx.recyclerview.widget.RecyclerView firstList
        , androidx.recyclerview.widget.RecyclerView secondList
        , android.widget.TextView textView
        , android.widget.TextView textView10
        , android.widget.TextView textView18
        , android.widget.TextView tvFamily
        , android.widget.TextView tvMobile
        , android.widget.TextView tvName
        , android.widget.TextView textView19
        , android.widget.TextView textView2
        , android.widget.TextView textView21
        , android.widget.TextView tvTotalVolume
        , android.widget.TextView tvTransactionFee
        , android.widget.TextView tvUserLevel
        , ViewSwitcher vsCards
        , ViewSwitcher vsIban
        , ViewSwitcher vsSendCard
        , ViewSwitcher vsSendIban
        , ViewSwitcher vsStateUser
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCard = addCard;
        this.addIban = addIban;
        this.exCard = exCard;
        this.exIban = exIban;
        this.inCard = inCard;
        this.inIban = inIban;
        this.inToolbar = inToolbar;
        this.ivIbanExpand = ivIbanExpand;
        this.ivCardExpand = ivCardExpand;
        this.iconThree = iconThree;
        this.loadingInclude = loadingInclude;
        this.firstList = firstList;
        this.secondList = secondList;
        this.tvFamily = tvFamily;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvTotalVolume = tvTotalVolume;
        this.tvTransactionFee = tvTransactionFee;
        this.tvUserLevel = tvUserLevel;
        this.vsCards = vsCards;
        this.vsIban = vsIban;
        this.vsSendCard = vsSendCard;
        this.vsSendIban = vsSendIban;
        this.vsStateUser = vsStateUser;
    }
}
