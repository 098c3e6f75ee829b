/*
 * Collects the views of a detail layout: text fields, two expandable sections, image views, two
 * RecyclerViews, TextViews with ViewSwitchers, and three nested bindings for included layouts. The
 * constructor receives every view a subclass found, but it keeps only a subset in public final
 * fields. The other arguments keep the argument order intact and are then dropped.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.databinding.ViewDataBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class BaseDetailBinding extends ViewDataBinding {

    public final TextView etAmount;
    public final TextView etName;
    public final ExpandableLayout exCard;
    public final ExpandableLayout exIban;
    /**
     * firstInclude and secondInclude are bindings of included layouts, so their inner views are
     * reached through them, for example firstInclude.codeField1.
     */
    public final BaseCodeInputBinding firstInclude;
    public final IbanInputBinding secondInclude;
    public final ToolbarBinding toolbarInclude;
    public final androidx.appcompat.widget.AppCompatImageView ivMasterCard;
    public final androidx.appcompat.widget.AppCompatImageView ivToken;
    public final androidx.appcompat.widget.AppCompatImageView ivVisa;
    public final MarketStateBinding loadingInclude;
    public final androidx.recyclerview.widget.RecyclerView rv1;
    public final androidx.recyclerview.widget.RecyclerView rv2;
    public final android.widget.TextView tvAmount;
    public final android.widget.TextView tvDate;
    public final android.widget.TextView tvHash;
    public final android.widget.TextView tvId;
    public final android.widget.TextView tvStatus;
    public final android.widget.TextView tvType;
    /**
     * Each vs field is a ViewSwitcher, which shows one of its two children at a time.
     */
    public final ViewSwitcher vsAmount;
    public final ViewSwitcher vsDate;
    public final ViewSwitcher vsHash;
    public final ViewSwitcher vsStatus;
    public final ViewSwitcher vsType;

    /**
     * Arguments are positional and many share a type, so swapping two TextView or ViewSwitcher
     * arguments in a subclass still compiles but stores the wrong view. ivEthereum, imageView,
     * imageView2, ivWeb, pb, pb2 and the textView arguments are not kept in fields.
     */
    public BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView etAmount
        , TextView etName
        , ExpandableLayout exCard
        , ExpandableLayout exIban
        , BaseCodeInputBinding firstInclude
        , IbanInputBinding secondInclude
        , ToolbarBinding toolbarInclude
        , androidx.appcompat.widget.AppCompatImageView ivMasterCard
        , androidx.appcompat.widget.AppCompatImageView ivToken
        , androidx.appcompat.widget.AppCompatImageView ivVisa
        , androidx.appcompat.widget.AppCompatImageView ivEthereum
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatImageView imageView2
        , androidx.appcompat.widget.AppCompatImageView ivWeb
        , MarketStateBinding loadingInclude
        , ProgressBar pb
        , ProgressBar pb2
        , androidx.recyclerview.widget.RecyclerView rv1
        , androidx.recyclerview.widget.RecyclerView rv2
        , android.widget.TextView textView
        , android.widget.TextView textView10
        , android.widget.TextView textView18
        , android.widget.TextView tvAmount
        , android.widget.TextView tvDate
        , android.widget.TextView tvHash
        , android.widget.TextView textView19
        , android.widget.TextView textView2
        , android.widget.TextView textView21
        , android.widget.TextView tvId
        , android.widget.TextView tvStatus
        , android.widget.TextView tvType
        , ViewSwitcher vsAmount
        , ViewSwitcher vsDate
        , ViewSwitcher vsHash
        , ViewSwitcher vsStatus
        , ViewSwitcher vsType
    ) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.etAmount = etAmount;
        this.etName = etName;
        this.exCard = exCard;
        this.exIban = exIban;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
        this.toolbarInclude = toolbarInclude;
        this.ivMasterCard = ivMasterCard;
        this.ivToken = ivToken;
        this.ivVisa = ivVisa;
        this.loadingInclude = loadingInclude;
        this.rv1 = rv1;
        this.rv2 = rv2;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvHash = tvHash;
        this.tvId = tvId;
        this.tvStatus = tvStatus;
        this.tvType = tvType;
        this.vsAmount = vsAmount;
        this.vsDate = vsDate;
        this.vsHash = vsHash;
        this.vsStatus = vsStatus;
        this.vsType = vsType;
    }
}
