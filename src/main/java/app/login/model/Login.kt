/*
 * Login result: status, optional token, nested extra data and message, all mutable.
 */
package app.login.model

data class Login(
    var status: String,
    var token: String?,
    var data: DataGeneral?,
    var message: String?
)
