package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.ui.common2.ViewHelper;
import app.market.favorites.MarketPriceListFragment;
import app.state.variants.Scope;

import com.telnoto.app.R;
import com.telnoto.app.business.domain.models.market.Data;
import com.telnoto.app.framework.ui.activities.SignUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Position callback for the market price list, with `kind` choosing the action. Kind 0 opens the
 * trade screen for the item at the given position. Kind 1 records the item's id in `selectedIndex`
 * and the position in `lastIndex`. It then either asks the view model for data or, with no stored
 * token, opens sign-up and shows the 401 message. Both kinds return `Unit`.
 */
public final class WalletItemClickLambda extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    @Override
    public final Object invoke(Object p1) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                int position = ((Number) p1).intValue();
                MarketPriceListFragment fragment = (MarketPriceListFragment) this.target;
                MarketPriceListFragment.Companion companion = MarketPriceListFragment.Companion;

                try {
                    // If the position is out of range, the exception is only printed and
                    // `selectedIndex` keeps its previous id, while `lastIndex` below still takes
                    // the new position.
                    fragment.selectedIndex = fragment.items.get(position).getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                fragment.lastIndex = position;
                boolean loggedIn;
                // A non-empty stored token counts as signed in; an empty token takes the sign-up
                // branch.
                if (fragment.getMyPreference().getToken().length() > 0) {
                    loggedIn = true;
                } else {
                    loggedIn = false;
                }

                if (loggedIn) {
                    // The view model request uses the API token, not the token just checked,
                    // together with the selected item id and a false flag.
                    fragment.getViewModel().setStateEvent(Scope.Secondary.INSTANCE, fragment.getMyPreference().getApiToken(), fragment.selectedIndex, false);
                } else {
                    // Not signed in: open sign-up and report the missing authorization
                    ViewHelper helper = ViewHelper.INSTANCE;
                    Activity activity = fragment.requireActivity();
                    Intent intent = new Intent(activity, SignUpActivity.class);
                    Unit unit = Unit.INSTANCE;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    FragmentActivity fragmentActivity = fragment.requireActivity();
                    String message = fragment.getResources().getString(R.string.error_401);
                    helper.customToast(fragmentActivity, message, android.widget.Toast.LENGTH_LONG);
                }

                return Unit.INSTANCE;
            } else {
                throw null;
            }
        } else {
            int position = ((Number) p1).intValue();

            // A position outside `items`, or an element that is not `Data`, is only printed, and
            // `Unit` is still returned.
            try {
                MarketPriceListFragment fragment = (MarketPriceListFragment) this.target;
                Object item = fragment.items.get(position);
                MarketPriceListFragment.Companion.openTrade(fragment, (Data) item);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return Unit.INSTANCE;
        }
    }

    public WalletItemClickLambda(int kind, Object target) {
        // Arity 1, matching the single position argument of `Function1`.
        super(1);
        this.kind = kind;
        this.target = target;
    }
}
