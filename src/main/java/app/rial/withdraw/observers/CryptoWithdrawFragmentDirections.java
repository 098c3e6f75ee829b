/*
 * Declares an empty class with no navigation actions or other members.
 */
package app.rial.withdraw.observers;

public class CryptoWithdrawFragmentDirections {
}
