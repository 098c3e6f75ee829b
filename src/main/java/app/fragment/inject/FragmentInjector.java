package app.fragment.inject;

public interface FragmentInjector {

    /**
     * HiltFragment calls this from injectIfNeeded after casting itself to TransactionHistoryFragment.
     */
    void injectTransactionHistoryFragment(TransactionHistoryFragment fragment);

}
