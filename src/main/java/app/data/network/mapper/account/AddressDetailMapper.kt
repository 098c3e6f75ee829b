/*
 * Declares a class with a no-argument constructor and an empty body.
 */
package app.data.network.mapper.account

class AddressDetailMapper {
}
