/*
 * Handles a row tap in MarketsFragment's list. The position picks a Data item from the adapter's
 * current list. The pair's currency ids, chart symbol and id are written into the shared
 * AppConfig, and the host activity gets RESULT_OK before it is passed to
 * ViewHelper.finishWithFade.
 */
package app.market.favorites

import app.ui.common2.ViewHelper
import android.app.Activity
import android.content.Intent
import app.base.AppConfig
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.business.domain.models.market.Data
import java.math.BigDecimal
import java.math.RoundingMode

class MarketItemClickListener(
    private val fragment: MarketsFragment,
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        // The argument must be a Number inside the list's bounds, or the cast or the lookup
        // throws.
        val selectedItem = fragment.marketPriceAdapter.getCurrentList().get((it as Number).toInt()) as Data

        AppConfig.instance.apply {
            fiatCurrency = selectedItem.quote_currency.id
            baseCurrency = selectedItem.base_currency.id
            // Inside this nested apply the AppConfig companion is the nearest receiver, so the two
            // names below resolve there first. Worked example with a whole-number price of 123456:
            // dividing by 1000 rounds to 123, so refreshIntervalSec is 3-1=2. Dividing by 10000
            // rounds to 12, so pageSize is 2-2=0.
            AppConfig.apply {
                refreshIntervalSec = (selectedItem.last_price
                    .divide(BigDecimal(1000), RoundingMode.HALF_EVEN))
                    .toString().length - 1
                pageSize = (selectedItem.last_price
                    .divide(BigDecimal(10000), RoundingMode.HALF_EVEN))
                    .toString().length - 2
            }
            tradingViewSymbol = selectedItem.tradingview_symbol
            chartInterval = selectedItem.id.toString()
        }

        val activity: Activity = fragment.requireActivity()
        activity.apply {
            setResult(Activity.RESULT_OK, Intent())
            ViewHelper.finishWithFade(this)
        }

    }

}
