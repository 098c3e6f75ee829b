/*
 * Hands back the wrapped fragment as the owner of its view model store.
 */
package com.telnoto.app.framework.ui.fragments.deposit

import androidx.fragment.app.Fragment

class CryptoDepositOwnerProducer(private val fragment: Fragment) {
    val owner get() = fragment
}
