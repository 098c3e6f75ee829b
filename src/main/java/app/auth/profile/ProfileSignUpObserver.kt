/*
 * Renders the user's account details on the profile screen from the sign-up Result stream. Error
 * and Idle put the fragment in its error state. Loading shows the loading state only once the view
 * exists. A Success with a non-null user fills six BaseDetailBinding text views with labelled
 * name, family, phone, level, fee and total volume.
 */
package app.auth.profile

import android.util.Log
import androidx.lifecycle.Observer
import app.auth.model.AuthModel
import app.common.result.Result
import app.databinding.BaseDetailBinding
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment
import java.math.BigDecimal

class ProfileSignUpObserver(
    private val fragment: ProfileFragment,
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Any value that is not a Result, including null, makes the cast throw.
        when (val result = t as Result<*>) {
            is Result.Error -> {
                fragment.showState(isLoading = false, isError = true)
                Log.e("ProfileFragment", "signUpObserver: ${result.exception.message}")
            }
            Result.Loading -> {
                Log.e("ProfileFragment", "signUpObserverloading: ${fragment.isViewCreated}")
                // Before the view is created, isLoading is false, so no loading display is
                // requested for views that do not exist yet.
                fragment.showState(isLoading = fragment.isViewCreated, isError = false)
            }
            Result.Idle -> {
                fragment.showState(isLoading = false, isError = true)
            }
            is Result.Success<*> -> {
                val user = (result.data as AuthModel).data
                // A Success with null data changes no view, so the previous state stays on screen.
                if (user != null) {
                    fragment.showState(isLoading = false, isError = false)
                    Log.e("ProfileFragment", "signUpObserver: ${(result.data as AuthModel).data}")
                    val binding = fragment.viewDataBinding as BaseDetailBinding
                    binding.tvHash.text =
                        fragment.resources.getString(R.string.name) + " : ${user.first_name}"
                    binding.tvAmount.text =
                        fragment.resources.getString(R.string.family) + " : ${user.last_name}"
                    binding.tvDate.text =
                        fragment.resources.getString(R.string.mobile_num) + " ${user.phone}"
                    binding.tvType.text =
                        fragment.resources.getString(R.string.user_level) + " ${user.user_level}"
                    binding.tvStatus.text =
                        fragment.resources.getString(R.string.transaction_fee) + " ${user.transaction_fee}"
                    // The volume is shown divided by ten, so 1250 appears as 125; a null
                    // total_volume makes the label end in "null".
                    val total = user.total_volume?.toBigDecimal()?.divide(BigDecimal.TEN)
                    binding.tvId.text =
                        fragment.resources.getString(R.string.total_volume) + " $total"
                }
            }
        }
    }
}
