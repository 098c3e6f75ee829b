/*
 * Converts an authentication network response into an AuthModel: UserData is built only when data
 * is present, and a missing status becomes an empty string.
 */
package app.data.network.mapper.account

import app.auth.model.AuthModel
import app.auth.model.UserData
import java.math.BigDecimal
import verification.entity.AuthNetworkEntity

class AddressMapper(val addressDetailMapper: AddressDetailMapper) {

   fun mapAddress(input: AuthNetworkEntity): AuthModel {
       return AuthModel(
           data = input.data?.let {
               // The arguments are positional, so their order must match UserData's constructor. A
               // null phone reads as 0. Any other phone is parsed through BigDecimal and
               // truncated, so "9121234567" stays 9121234567, and non-numeric text throws
               // NumberFormatException.
               UserData(
                   it.addressVerified,
                   it.bankVerified,
                   it.birthday,
                   it.email,
                   it.emailVerified,
                   it.firstName,
                   it.gender,
                   it.identityCardVerified,
                   it.identityVerified,
                   it.landlinePhoneVerified,
                   it.lastName,
                   it.nationalId,
                   BigDecimal(if (it.phone.toString() == "null") "0" else it.phone.toString()).toBigInteger(),
                   it.phoneVerified,
                   it.totalVolume,
                   it.transactionFee,
                   it.userLevel,
                   it.nationalIdImage,
               )
           },
           message = input.message,
           status = input.status.orEmpty()
       )
   }
}
