/*
 * Wraps an AuthNetworkDataSource in a public property, with no behaviour.
 */
package app.business.repository

import app.auth.datasource.AuthNetworkDataSource

class AuthRepository(
    val authDataSource: AuthNetworkDataSource
)
