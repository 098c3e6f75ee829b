/*
 * Pairs optional coordinates with an optional address; any part may be null.
 */
package ir.dorravo.di.device

internal data class LocationInfo(val latitude: Double?,
                                 val longitude: Double?,
                                 val addressInfo: LocationAddressInfo?)
