/*
 * Routes a chosen wallet to the next screen of a payment flow. When the fragment's paymentsType
 * equals TransferType.DEPOSIT.type the deposit branch runs, and any other value leads to withdraw.
 * Within each branch, the wallet ID "IRR" goes to the rial screen with no arguments, and any other
 * wallet goes to the crypto screen. Deposit passes the ID and name in a Bundle, while withdraw
 * passes the ID, the name and hasMemoTag through a directions object.
 */
package app.wallet.listeners

import android.os.Bundle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import app.model.types.TransferType
import com.telnoto.app.R
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity
import com.telnoto.app.framework.ui.fragments.wallet.UserWalletSelectionFragment

internal class WalletSelectionLambda(private val fragment: UserWalletSelectionFragment) : (UserWalletEntity) -> Unit {

    override fun invoke(wallet: UserWalletEntity) {
        val paymentsType = fragment.paymentsType

        if (paymentsType == TransferType.DEPOSIT.type) {

            if (wallet.walletID == "IRR") {
                fragment.findNavController().navigate(R.id.action_currencySelection_to_rialDeposit)
            } else {
                val walletID: String? = wallet.walletID
                val walletName: String? = wallet.walletName
                val args = HashMap<String, String>()
                // A null ID or name throws IllegalArgumentException, so navigation never happens
                // with a missing value.
                if (walletID == null) {
                    throw IllegalArgumentException("Argument \"walletID\" is marked as non-null but was passed a null value.")
                }
                args.put("walletID", walletID)
                if (walletName == null) {
                    throw IllegalArgumentException("Argument \"walletName\" is marked as non-null but was passed a null value.")
                }
                args.put("walletName", walletName)

                // After the checks above, both keys are always present, so the bundle always
                // carries walletID and walletName as strings.
                fragment.findNavController().navigate(R.id.action_currencySelection_to_cryptoDeposit, Bundle().apply {
                    if (args.containsKey("walletID")) {
                        putString("walletID", args.get("walletID") as String)
                    }
                    if (args.containsKey("walletName")) {
                        putString("walletName", args.get("walletName") as String)
                    }
                })

            }


        } else {
            if (wallet.walletID == "IRR") {
                fragment.findNavController().navigate(R.id.action_currencySelection_to_rialWithdraw)
            } else {
                val direction: NavDirections =
                    ActionCurrencySelectionToCryptoWithdraw(
                        wallet.walletID,
                        wallet.walletName,
                        wallet.hasMemoTag,
                        null
                    )
                fragment.findNavController().navigate(direction)
            }
        }
    }
}
