/*
 * Click handler that asks the auth fragment's view model for a profile update, passing
 * Order.Ascending and the stored API token.
 */
package app.auth.profile

import android.view.View
import app.state.variants.Order
import com.telnoto.app.framework.ui.fragments.profile.AuthFragment

internal class AuthClickListener(val fragment: AuthFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.viewModel.updateProfile(Order.Ascending, token = fragment.myPreference.apiToken)
    }
}
