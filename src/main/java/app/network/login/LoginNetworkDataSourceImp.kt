/*
 * Implements the login calls on WalletService and converts every response into a Login through the
 * same BalanceMapper.mapBalance call. login goes to getBalance, signUp to getTransactions and
 * forgetPassword to getWalletAddress.
 */
package app.network.login

import app.data.network.mapper.BalanceMapper
import app.datasource.wallet.WalletService
import app.login.model.Login
import javax.inject.Inject

class LoginNetworkDataSourceImp   @Inject constructor(private val loginRetrofitService: WalletService,
                                                  private val loginNetworkMapper: BalanceMapper,
                                                )
    : LoginNetworkDataSource {
    override suspend fun login(
        email: String,
        password: String,
        deviceId: String,
        deviceName: String
    ): Login {
        // The arguments are positional, so email, password, deviceId and deviceName must stay in
        // the same order as getBalance's parameters.
        val balance  = loginRetrofitService.getBalance(  email,
            password,
            deviceId,
            deviceName)

        return loginNetworkMapper.mapBalance(balance)
    }



    override suspend fun signUp(
        email: String,
        password: String,
        name: String,
        referralCode: String
    ): Login {
        // The arguments are also positional here, so email, password, name and referralCode must
        // match the parameter order of getTransactions.
        val balance  =  loginRetrofitService.getTransactions(email,
        password,
        name,
        referralCode
        )

        return loginNetworkMapper.mapBalance(balance)
    }

    override suspend fun forgetPassword(address: String): Login {
        val balance  = loginRetrofitService.getWalletAddress(address)

        return loginNetworkMapper.mapBalance(balance)
    }


}
