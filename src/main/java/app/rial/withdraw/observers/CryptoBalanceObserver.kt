/*
 * Fills the crypto withdraw screen's balance rows from a wallet list result. On success it finds
 * the wallet whose currency id equals the fragment's getUserWalletId(). It writes that wallet's
 * available amount, minimum withdraw amount and withdraw fee, each followed by the currency id,
 * into the fragment's binding. An Idle result shows the no-connection toast, and Error and Loading
 * change nothing.
 */
package app.rial.withdraw.observers

import app.ui.common2.ViewHelper
import androidx.lifecycle.Observer
import app.common.result.Result
import app.ui.common2.ViewHelper.customToast
import app.wallet.entity.WalletNetwork
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.CryptoWithdrawFragment

/**
 * Observer for crypto wallet balance/limits.
 */
class CryptoBalanceObserver<T : Any?>(val fragment: CryptoWithdrawFragment) : Observer<T> {

    override fun onChanged(t: T) {
        when (t) {
            is Result.Success<*> -> {
                val data = ((t as Result.Success<*>).data as WalletNetwork).data

                data?.let {
                    for(i in data){
                        if(i.currency?.id == fragment.getUserWalletId()){
                            // The available amount is balance minus blockedBalance, so 1.50 and
                            // 0.20 give 1.30, and toPlainString keeps the result out of exponent
                            // form.
                            val remain = i.balance!!.subtract(i.blockedBalance)

                            fragment.viewDataBinding.valueTwo.text = "${remain.toPlainString()} ${i.currency!!.id}"
                            fragment.viewDataBinding.titleView.text = "${i.currency!!.minimumWithdrawAmount?.toPlainString()} ${i.currency.id}"
                            fragment.viewDataBinding.valueFive.text = "${i.currency!!.withdrawFee?.toPlainString()} ${i.currency.id}"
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
