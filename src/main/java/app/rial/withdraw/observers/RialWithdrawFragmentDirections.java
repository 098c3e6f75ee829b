/*
 * Offers a factory for the rial-to-history navigation action.
 */
package app.rial.withdraw.observers;

/**
 * Safe-Args directions of the rial withdraw screen.
 */
public class RialWithdrawFragmentDirections {
    /**
     * A null walletID or walletName makes the action's constructor throw IllegalArgumentException.
     */
    public static ActionRialWithdrawFragmentToWithdrawHistoryFragment actionRialWithdrawFragmentToWithdrawHistoryFragment(String walletID, String walletName, boolean hasMemoTag) {
        return new ActionRialWithdrawFragmentToWithdrawHistoryFragment(walletID, walletName, hasMemoTag);
    }
}
