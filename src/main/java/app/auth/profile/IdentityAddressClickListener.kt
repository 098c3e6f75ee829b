/*
 * On each click, calls the owning fragment's setupRetryTimer first and then the static
 * submitLandlinePhone with that same fragment.
 */
package app.auth.profile

import android.view.View
import com.telnoto.app.framework.ui.fragments.profile.IdentityAddressFragment

class IdentityAddressClickListener(
    private val owner: IdentityAddressFragment,
    private val flag: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        owner.setupRetryTimer()
        IdentityAddressFragment.submitLandlinePhone(owner)
    }
}
