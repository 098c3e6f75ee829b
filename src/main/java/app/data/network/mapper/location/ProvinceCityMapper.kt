/*
 * Declares a province/city mapper with a no-argument constructor and no members.
 */
package app.data.network.mapper.location

class ProvinceCityMapper() {
}
