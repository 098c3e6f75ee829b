/*
 * Passes the bound wallet entity to the adapter's onItemClickListener on click; if that is null,
 * nothing happens.
 */
package app.deposit.history.adapter

import android.view.View
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity

class WalletClickListener(
    private val adapter: WalletsAdapter,
    private val walletEntity: UserWalletEntity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.onItemClickListener?.invoke(walletEntity)
    }
}
