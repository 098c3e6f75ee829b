/*
 * Moves the fragment's navigation back one step when invoked; the position it receives is ignored.
 */
package app.wallet.listeners

import androidx.navigation.fragment.findNavController
import com.telnoto.app.framework.ui.fragments.wallet.MyWalletsFragment

internal class WalletNavigateUpLambda(private val fragment: MyWalletsFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.findNavController().navigateUp()
    }
}
