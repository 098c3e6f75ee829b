package app.data.network.mapper

import app.login.model.Login
import app.wallet.network.LoginNetworkEntity

class BalanceMapper() {

    /**
     * Copies each field across one to one. The source's status becomes "" when absent.
     */
    fun mapBalance(input: LoginNetworkEntity): Login {
        return Login (
            status = input.status.orEmpty(),
            token = input.token,
            message = input.message,
            data = input.data
        )
    }
}
