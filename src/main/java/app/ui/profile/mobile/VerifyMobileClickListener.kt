/*
 * On click, passes the host fragment to VerifyMobileFragment.navigateToSendMobile, which performs
 * the navigation itself.
 */
package app.ui.profile.mobile

import android.view.View
import com.telnoto.app.framework.ui.fragments.profile.mobile.VerifyMobileFragment

internal class VerifyMobileClickListener(private val fragment: VerifyMobileFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        VerifyMobileFragment.navigateToSendMobile(fragment)
    }

}
