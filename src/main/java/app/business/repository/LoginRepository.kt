package app.business.repository

import app.network.login.LoginNetworkDataSource

/**
 * Repository holding the login network data source.
 */
class LoginRepository(
    val loginNetworkDataSource: LoginNetworkDataSource,
)
