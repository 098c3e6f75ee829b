/*
 * Declares an empty class with no members, state or behaviour.
 */
package app.wallet.util

class WalletUtils {
}
