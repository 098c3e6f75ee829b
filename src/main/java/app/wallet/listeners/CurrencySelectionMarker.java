package app.wallet.listeners;

/**
 * Marker class
 */
public class CurrencySelectionMarker {}
