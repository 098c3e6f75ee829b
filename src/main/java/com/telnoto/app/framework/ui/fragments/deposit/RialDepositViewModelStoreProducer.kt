/*
 * Reads the view model store of the fragment held by RialDepositOwnerProducer, afresh on every
 * access.
 */
package com.telnoto.app.framework.ui.fragments.deposit

import androidx.lifecycle.ViewModelStore

class RialDepositViewModelStoreProducer(private val ownerProducer: RialDepositOwnerProducer) {
    val viewModelStore4: ViewModelStore get() = ownerProducer.owner.viewModelStore
}
