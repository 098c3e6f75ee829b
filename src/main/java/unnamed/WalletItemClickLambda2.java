/*
 * Handles a tap on a row of the market price list held by MarketPriceListFragment2, with kind
 * picking the action. Kind 0 looks up the tapped Data in marketData and passes it to the
 * companion's openTrade. Kind 1 stores the tapped item's id and position on the fragment. It then
 * asks the fragment's view model for a state event when a token is stored, or otherwise sends the
 * user to sign-up with an error_401 toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.ui.common2.ViewHelper;
import app.market.favorites.MarketPriceListFragment2;
import app.state.variants.Scope;

import com.telnoto.app.R;
import com.telnoto.app.business.domain.models.market.Data;
import com.telnoto.app.framework.ui.activities.SignUpActivity;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WalletItemClickLambda2 extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public WalletItemClickLambda2(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        // Any kind other than 0 or 1 reaches throw null, which throws a NullPointerException.
        if (kind != 0) {
            if (kind == 1) {
                int intValue = ((Number) o).intValue();
                MarketPriceListFragment2 fragment = (MarketPriceListFragment2) this.owner;
                MarketPriceListFragment2.Companion companion = MarketPriceListFragment2.Companion;
                fragment.getClass();
                try {
                    // If this lookup fails, selectedIndex keeps its previous id, and
                    // setStateEvent below is still called with it.
                    fragment.selectedIndex = fragment.marketData.get(intValue).getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // lastSelectedIndex takes the position even when the id lookup above failed.
                fragment.lastSelectedIndex = intValue;
                // The check reads getToken but the request sends getApiToken. The last argument is
                // false here, where the favorites-list handler passes true.
                if (fragment.getMyPreference().getToken().length() > 0) {
                    fragment.getViewModel().setStateEvent(Scope.Secondary.INSTANCE, fragment.getMyPreference().getApiToken(), fragment.selectedIndex, false);
                } else {
                    ViewHelper instance = ViewHelper.INSTANCE;
                    Activity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Intent intent = new Intent(activity, SignUpActivity.class);
                    Unit unit = Unit.INSTANCE;
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    FragmentActivity requireActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    String string = fragment.getResources().getString(R.string.error_401);
                    Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.error_401)");
                    instance.customToast(requireActivity, string, android.widget.Toast.LENGTH_LONG);
                }
                return Unit.INSTANCE;
            }
            throw null;
        }
        int intValue2 = ((Number) o).intValue();
        // The lookup and openTrade share one try, so an out-of-range position or a failure inside
        // openTrade is logged and Unit is still returned.
        try {
            MarketPriceListFragment2 fragment2 = (MarketPriceListFragment2) this.owner;
            Object item = fragment2.marketData.get(intValue2);
            Intrinsics.checkNotNullExpressionValue(item, "list[position]");
            MarketPriceListFragment2.Companion.openTrade((Data) item);
            return Unit.INSTANCE;
        } catch (Exception e2) {
            e2.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
