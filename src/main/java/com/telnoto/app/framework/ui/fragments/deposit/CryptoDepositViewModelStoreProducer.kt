/*
 * Reads the view model store of the fragment held by CryptoDepositOwnerProducer, afresh on every
 * access.
 */
package com.telnoto.app.framework.ui.fragments.deposit

import androidx.lifecycle.ViewModelStore

class CryptoDepositViewModelStoreProducer(private val ownerProducer: CryptoDepositOwnerProducer) {
    val viewModelStore2: ViewModelStore get() = ownerProducer.owner.viewModelStore
}
