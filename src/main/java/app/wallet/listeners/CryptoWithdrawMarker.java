package app.wallet.listeners;

/**
 * Marker class
 */
public class CryptoWithdrawMarker {}
