/*
 * Handles the rial deposit submit button. It shows the loading view, checks that a bank was chosen
 * and an amount entered, then launches the prepare-payment request in the view model's scope. Each
 * rejection path shows a toast and hides the loading view again. On the accepted path the loading
 * view stays visible.
 */
package app.deposit.fragments

import android.view.View
import androidx.lifecycle.viewModelScope
import app.address.state.RialDepositPreparePayment
import app.databinding.SearchBarBinding
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.deposit.RialDepositFragment
import java.math.BigDecimal
import kotlinx.coroutines.launch

internal class RialDepositSubmitListener(
    private val fragment: RialDepositFragment) : View.OnClickListener {

    override fun onClick(view: View) {

        val binding = fragment.viewDataBinding as SearchBarBinding
        binding.loadingRedirectToBank.visibility = View.VISIBLE

        fragment.hideKeyboardFragment()

        // An amountIndex of 0 counts as no bank selected. The spinner listener sets it to the id
        // of the selected entity.
        if (fragment.amountIndex == 0) {
            fragment.requireActivity().customToast(fragment.resources.getString(R.string.please_select_credit_card))
            binding.loadingRedirectToBank.visibility = View.GONE
        } else if (binding.searchInput.text.isNullOrEmpty()) {
            fragment.requireActivity().customToast(fragment.resources.getString(R.string.please_enter_rial_amount))
            binding.loadingRedirectToBank.visibility = View.GONE
        } else {
            // Grouping commas are removed, so 25,000 becomes 25000 before parsing.
            val amount = binding.searchInput.text.toString().replace(",", "")

            try {
                // toInt throws for non-digits or values above Int.MAX_VALUE, and the catch below
                // turns that into the enter-amount toast. Amounts under 10000 get the limit toast
                // instead.
                if (amount.toInt() >= 10000) {
                    // Request values are taken now, before the coroutine starts
                    val viewModel = fragment.viewModel
                    val token = fragment.myPreference.apiToken
                    val bankId = fragment.amountIndex
                    // The amount is multiplied by ten as a decimal string, so 25000 is sent as
                    // 250000.
                    val depositAmount = BigDecimal(amount).multiply(
                        BigDecimal.TEN
                    ).toString()
                    viewModel.viewModelScope.launch {
                        app.address.state.RialDepositPreparePayment(
                            viewModel,
                            bankId,
                            depositAmount,
                            token
                        )()
                    }
                } else {
                    fragment.requireActivity().customToast(fragment.resources.getString(R.string.rial_amount_limit))
                    binding.loadingRedirectToBank.visibility = View.GONE
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                fragment.requireActivity().customToast(fragment.resources.getString(R.string.please_enter_rial_amount))
                binding.loadingRedirectToBank.visibility = View.GONE
            }
        }
    }
}
