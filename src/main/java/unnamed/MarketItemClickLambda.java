/*
 * Handles a tap on a row of the favorites list; kind picks the action and owner holds the
 * FavListFragment whose favList supplies the rows. Kind 0 copies the tapped market's currency ids,
 * two numbers derived from its last price, its chart symbol and its id into the shared AppConfig
 * singleton. It then posts the Data on the default EventBus and switches the bottom navigation to
 * the trades tab. Kind 1 stores the tapped item's id and position on the fragment, then either
 * asks the fragment's view model for a state event or sends a user with no token to sign-up.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import app.base.AppConfig;
import app.ui.common2.ViewHelper;
import app.market.favorites.FavListFragment;
import app.state.variants.Scope;

import com.telnoto.app.R;
import com.telnoto.app.business.domain.models.market.Data;
import com.telnoto.app.framework.ui.activities.MainActivity;
import com.telnoto.app.framework.ui.activities.SignUpActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

public final class MarketItemClickLambda extends Lambda<Unit> implements Function1<Object, Unit> {
    public final int kind;
    public final Object owner;

    public MarketItemClickLambda(int kind, Object owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Unit invoke(Object o) {
        int kind = this.kind;
        // Any kind other than 0 or 1 reaches throw null, which throws a NullPointerException.
        if (kind != 0) {
            if (kind == 1) {
                int intValue = ((Number) o).intValue();
                FavListFragment fragment = (FavListFragment) this.owner;
                FavListFragment.Companion companion = FavListFragment.Companion;
                fragment.getClass();
                try {
                    // A failed lookup is only logged, so selectedIndex keeps the id it already
                    // held and is still passed on below; lastIndex takes the position either way.
                    fragment.selectedIndex = fragment.favList.get(intValue).getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                fragment.lastIndex = intValue;
                // Only the length of getToken decides the branch, while the request carries
                // getApiToken. An empty token opens SignUpActivity with a fade transition and
                // shows the error_401 text as a long toast.
                if (fragment.getMyPreference().getToken().length() > 0) {
                    fragment.getViewModel().setStateEvent(Scope.Secondary.INSTANCE, fragment.getMyPreference().getApiToken(), fragment.selectedIndex, true);
                } else {
                    ViewHelper instance = ViewHelper.INSTANCE;
                    Activity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    Intent intent = new Intent(activity, SignUpActivity.class);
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
        // No try block surrounds this lookup, so an out-of-range position throws out of invoke.
        Object item = ((FavListFragment) this.owner).favList.get(intValue2);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        Data data = (Data) item;
        AppConfig appConfig = AppConfig.INSTANCE;
        appConfig.setFiatCurrency(data.getQuote_currency().getId());
        appConfig.setBaseCurrency(data.getBase_currency().getId());
        // Example: a last price of 123456 at scale 0 divides to 123, whose string has length 3, so
        // the value is 2. The division keeps the price's scale, so a decimal point and fraction
        // digits add to the length: 123456.78 gives 123.46, length 6, so the value is 5.
        BigDecimal divide = data.getLast_price().divide(new BigDecimal(1000), RoundingMode.HALF_EVEN);
        Intrinsics.checkNotNullExpressionValue(divide, "this.divide(other, RoundingMode.HALF_EVEN)");
        appConfig.setRefreshIntervalSec(divide.toString().length() - 1);
        BigDecimal divide2 = data.getLast_price().divide(new BigDecimal(10000), RoundingMode.HALF_EVEN);
        Intrinsics.checkNotNullExpressionValue(divide2, "this.divide(other, RoundingMode.HALF_EVEN)");
        // The same price of 123456 divided by 10000 rounds to 12, length 2, so the page size is 0.
        // A scale-0 price of 5000 or less rounds to 0 under HALF_EVEN, because 0.5 goes to the
        // even 0, and the result is -1.
        appConfig.setPageSize(divide2.toString().length() - 2);
        appConfig.setTradingViewSymbol(data.getTradingview_symbol());
        appConfig.setChartInterval(String.valueOf(data.getId()));
        EventBus.getDefault().post(data);
        MainActivity.MainActivityCompanion.getBottomNavigationView().setSelectedItemId(R.id.navigation_trades);
        return Unit.INSTANCE;
    }
}
