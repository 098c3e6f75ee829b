/*
 * A closed set of five singleton tabs, so an exhaustive when must handle each one.
 */
package app.state.variants

sealed class Tab {
    object HistoryTab : Tab()
    object HomeTab : Tab()
    object ProfileTab : Tab()
    object SettingsTab : Tab()
    object WalletTab : Tab()
}
