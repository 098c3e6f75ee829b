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
        // The strings must match exactly, with no trimming. Two empty fields also count as a match
        // and are sent.
        if (binding.etNewPass.text.toString() == binding.etConfirm.text.toString()) {
            fragment.viewModel.updateProfile(
                Order.Custom,
                fragment.myPreference.apiToken,
                oldPassword = binding.etOldPass.text.toString(),
                newPassword = binding.etNewPass.text.toString(),
            )
        } else {
            // On a mismatch nothing is sent, and only the confirm field shows the error.
            binding.etConfirm.setError(fragment.resources.getString(R.string.error_confirm))
        }
    }
}
