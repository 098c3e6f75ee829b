/*
 * Eight menu item constants, and AccountModel stores one per entry in Name.
 */
package app.model.types

enum class MenuItem2 {
    NOTIFICATION,
    PROFILE,
    SETTINGS,
    TRANSACTION_HISTORY,
    SECURITY,
    LOGOUT,
    INFO_SUPPORT,
    REFERRALS
}
