/*
 * Abstract holder for an account screen's views. A subclass maps the layout and passes its views
 * to the constructor, which keeps five of them in public final fields for callers to read.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AccountBaseBinding extends ViewDataBinding {
    public final TextView emailText;
    public final TextView loginText;
    public final ConstraintLayout rootLayout;
    public final RecyclerView accountList;
    public final ViewSwitcher stateSwitcher;

    /**
     * Of the views passed in, only constraintLayout2, rvAccount, tvEmail, tvLogin and vsStateUser
     * are kept; obj, view and i go straight to ViewDataBinding.
     */
    public AccountBaseBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, RecyclerView rvAccount, TextView tvTitle,TextView tvEmail, TextView tvLogin, TextView tvNumNotification,  ViewSwitcher vsStateUser) {
        super(obj, view, i);
        this.rootLayout = constraintLayout2;
        this.accountList = rvAccount;
        this.emailText = tvEmail;
        this.loginText = tvLogin;
        this.stateSwitcher = vsStateUser;
    }
}
