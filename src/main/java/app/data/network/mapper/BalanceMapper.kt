package app.data.network.mapper

import app.login.model.Login
import app.wallet.network.LoginNetworkEntity

class BalanceMapper() {

    /**
     * Copies each field across one to one. The source's message ends up in msg.
     */
    fun mapBalance(input: LoginNetworkEntity): Login {
        return Login (
            status = input.status,
            token = input.token,
            msg = input.message,
            data = input.data
        )
    }
}
