/*
 * Click handler that, on every tap of its view, calls the address fragment's static helper to set
 * the phone-verify state back to unverified.
 */
package app.auth.profile

import android.view.View
import app.databinding.AddressFormBaseBinding
import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment

class AddressEditClickListener(
    binding: AddressFormBaseBinding,
    private val fragment: IdentityAddressFragment,
    x: Boolean
) : View.OnClickListener {

    override fun onClick(v: View) {
        IdentityAddressFragment.applyPhoneVerifyState(fragment, phoneVerified = false)
    }
}
