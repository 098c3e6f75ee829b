/*
 * Reacts to the switch being toggled by setting the fragment's hideZeroValue flag to true, on or
 * off alike, and passing the new checked state to the wallet adapter's submitWallets.
 */
package app.wallet.listeners

import android.widget.CompoundButton
import com.telnoto.app.framework.ui.fragments.wallet.MyWalletsFragment

internal class WalletCheckedChangeListener(private val fragment: MyWalletsFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        fragment.hideZeroValue = true
        fragment.walletListAdapter.submitWallets(isChecked)
    }
}
