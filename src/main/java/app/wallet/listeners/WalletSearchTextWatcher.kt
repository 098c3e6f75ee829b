/*
 * Filters the wallet selection list as the user types. Before the first filter, the adapter's
 * wallets list is filled with the list on screen, so that an empty query can bring it back. Each
 * edit builds a new list, submits it through the adapter's differ, and redraws every row.
 */
package app.wallet.listeners

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import app.deposit.history.adapter.WalletsAdapter
import com.telnoto.app.framework.datasource.local.entity.UserWalletEntity
import com.telnoto.app.framework.ui.fragments.wallet.UserWalletSelectionFragment
import java.util.Locale

internal class WalletSearchTextWatcher(private val fragment: UserWalletSelectionFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) {
        val adapter: WalletsAdapter = fragment.currencySelectionAdapter
        val searchedText = s.toString()
        // Keep a full copy of the shown wallets the first time a search runs
        if (adapter.wallets == null || adapter.wallets.isEmpty())
            adapter.wallets.addAll(adapter.currentList)
        val filteredModeList: MutableList<UserWalletEntity> = ArrayList()
        // Empty text shows the saved full copy and not the current list.
        if (TextUtils.isEmpty(searchedText)) {
            filteredModeList.addAll(adapter.wallets)
        } else {
            // Both sides are lowercased with the default locale, so the query "bt" matches a
            // wallet with the ID "BTC" or a name that contains "Bt".
            val lowerCaseSearchedText: String = searchedText.lowercase(Locale.getDefault())
            for (contacts in adapter.currentList) {
                if (contacts.walletID.lowercase(Locale.getDefault())
                        .contains(lowerCaseSearchedText) ||
                    contacts.walletName.lowercase(Locale.getDefault())
                        .contains(lowerCaseSearchedText)
                )
                    filteredModeList.add(contacts)
            }
        }
        adapter.differ.submitList(filteredModeList)
        adapter.notifyDataSetChanged()

    }
}
