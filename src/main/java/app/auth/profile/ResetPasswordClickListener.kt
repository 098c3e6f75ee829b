/*
 * On click, compares the new and confirm password fields as strings. If they match, including when
 * both are empty, it sends the old and new passwords to updateProfile with Order.Custom and the
 * stored token. Otherwise it sets error_confirm on the confirm field.
 */
package app.auth.profile

import android.view.View
import app.databinding.ChangePasswordBinding
import app.state.variants.Order
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.ResetPasswordFragment

class ResetPasswordClickListener(
    private val binding: ChangePasswordBinding,
    private val fragment: ResetPasswordFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (binding.newPasswordInput.text.toString() == binding.confirmPasswordInput.text.toString()) {
            fragment.viewModel.updateProfile(
                Order.Custom,
                fragment.myPreference.apiToken,
                oldPassword = binding.oldPasswordInput.text.toString(),
                newPassword = binding.newPasswordInput.text.toString(),
            )
        } else {
            binding.confirmPasswordInput.setError(fragment.resources.getString(R.string.error_confirm))
        }
    }
}
