/*
 * Declares WalletSummary, an empty class with no members of its own.
 */
package app.market.model;

public class WalletSummary {}
