/*
 * Pairs an optional status with an optional WalletData list.
 */
package app.wallet.model

import com.telnoto.app.business.domain.models.wallet.WalletData

data class WalletModel(
    val status: String? = null,
    val data: List<WalletData>? = null
)
