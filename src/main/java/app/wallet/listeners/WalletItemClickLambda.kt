/*
 * Turns a tapped row position into navigation to the single-wallet screen, passing along the
 * wallet found at that position.
 */
package app.wallet.listeners

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.telnoto.app.framework.ui.fragments.wallet.MyWalletsFragment

internal class WalletItemClickLambda(private val fragment: MyWalletsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {

        // The lookup and navigation are deferred until the fragment is resumed.
        fragment.lifecycleScope.launchWhenResumed {
            val data = fragment.walletListAdapter.currentList[position]
            val action = ActionMyWalletsFragmentToMySingleWalletFragment(data)
            fragment.findNavController().navigate(action)
        }
    }
}
