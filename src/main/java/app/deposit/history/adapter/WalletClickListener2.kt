/*
 * Reports a wallet row tap as the holder's absolute position at tap time. If the adapter has no
 * onItemClickListener, the tap does nothing.
 */
package app.deposit.history.adapter

import android.view.View
import com.telnoto.app.business.domain.models.wallet.WalletData

class WalletClickListener2(
    private val adapter: WalletAdapter,
    currency: WalletData,
    private val holder: WalletAdapter.WalletViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        adapter.onItemClickListener?.let {
            it(holder.absoluteAdapterPosition)
        }

    }
}
