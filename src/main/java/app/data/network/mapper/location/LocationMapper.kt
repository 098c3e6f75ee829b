/*
 * Converts a province/city network response into a ProvinceCityModel made of id and name pairs.
 */
package app.data.network.mapper.location

import app.auth.model.address.DataProvinceCity
import app.auth.model.address.ProvinceCityModel
import verification.entity.address.ProvinceCityNetworkEntity

class LocationMapper(val provinceCityMapper: ProvinceCityMapper) {
    fun mapLocation (input: ProvinceCityNetworkEntity): ProvinceCityModel{
        // A null list stays null and entries keep their order. A missing name or status becomes an
        // empty string.
        return ProvinceCityModel(
            data = input.data?.map { DataProvinceCity(
                id = it.id,
                name = it.name.orEmpty()
            ) },
            status = input.status.orEmpty(),
        )

    }
}
