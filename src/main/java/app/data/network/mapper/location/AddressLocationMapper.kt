/*
 * Holds a location detail mapper privately and declares no methods.
 */
package app.data.network.mapper.location

class AddressLocationMapper(private val locationDetailMapper: LocationDetailMapper) {
}
