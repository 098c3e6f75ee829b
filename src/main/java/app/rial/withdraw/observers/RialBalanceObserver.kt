/*
 * Shows the Rial wallet's available balance and withdraw fee on the Rial withdraw screen. On
 * success it takes the entry whose currency id is IRR, divides both amounts by ten and labels them
 * with the toman string. Idle shows the no-connection toast, and Error and Loading leave the views
 * as they are.
 */
package app.rial.withdraw.observers

import app.ui.common2.ViewHelper
import androidx.lifecycle.Observer
import app.common.result.Result
import app.wallet.entity.WalletNetwork
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.RialWithdrawFragment
import app.ui.common2.ViewHelper.customToast
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Observer for Rial wallet balance.
 */
class RialBalanceObserver<T : Any?>(val fragment: RialWithdrawFragment) : Observer<T> {

    override fun onChanged(t: T) {
        when (t) {
            is Result.Success<*> -> {
                val data = ((t as Result.Success<*>).data as WalletNetwork).data

                data?.let {
                    for(i in data){
                        if(i.currency?.id == "IRR"){
                            // The pattern groups thousands with commas and keeps at most two
                            // decimals. The English symbols keep the comma and dot the same
                            // whatever the device locale.
                            val formatter = DecimalFormat(
                                "#,###.##", DecimalFormatSymbols.getInstance(
                                    Locale.ENGLISH)
                            )
                            val remain = i.balance!!.subtract(i.blockedBalance)
                            // For example, a balance of 1,500,000 with 265,000 blocked gives
                            // 1,235,000, which divided by ten shows as 123,500.
                            fragment.viewDataBinding.tvBalance.text = "${formatter.format(remain.divide(BigDecimal.TEN))} ${fragment.resources.getString(R.string.toman)}"
                            // The fee is not grouped, so a fee of 50000 shows as 5000.
                            fragment.viewDataBinding.tvFeeAmount.text = "${i.currency!!.withdrawFee!!.divide(BigDecimal.TEN).toPlainString()} ${fragment.resources.getString(R.string.toman)}"
                        }
                    }
                }
            }

            is Result.Error -> {
            }

            is Result.Loading -> {
            }

            is Result.Idle -> {
                ViewHelper.instance.showToast(fragment.requireActivity(), fragment.resources.getString(R.string.no_connection))
            }
        }
    }
}
