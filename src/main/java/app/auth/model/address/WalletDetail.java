/*
 * Declares WalletDetail, an empty class with no members of its own.
 */
package app.auth.model.address;

public class WalletDetail {}
