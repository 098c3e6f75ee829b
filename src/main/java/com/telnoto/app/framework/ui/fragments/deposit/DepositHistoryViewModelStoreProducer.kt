/*
 * Reads the view model store of the fragment held by DepositHistoryOwnerProducer, afresh on every
 * access.
 */
package com.telnoto.app.framework.ui.fragments.deposit

import androidx.lifecycle.ViewModelStore

class DepositHistoryViewModelStoreProducer(private val ownerProducer: DepositHistoryOwnerProducer) {
    val viewModelStore3: ViewModelStore get() = ownerProducer.owner.viewModelStore
}
