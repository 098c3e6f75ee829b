/*
 * Groups one MenuItem2 entry with its icon, title, an @IdRes navigation id and an AccessLevel.
 */
package app.model.account

import androidx.annotation.IdRes

import app.model.types.AccessLevel
import app.model.types.MenuItem2

data class AccountModel(
    val Name: MenuItem2,
    val icon: Int,
    val title: String,
    @IdRes val navigateName: Int,
    val accountStateList: AccessLevel
)
