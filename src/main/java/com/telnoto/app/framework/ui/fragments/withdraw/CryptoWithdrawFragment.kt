/*
 * Runs a two-step crypto withdrawal for one wallet. The first form takes amount, address and, when
 * the wallet uses a memo, a tag, then calls prepareWithdraw. The second form takes a verification
 * code and, when its field is shown, a Google code, then calls verifyWithdraw. The view model's
 * balance, prepare and verify results go to observer classes that receive this fragment, and
 * setPrepareVerifyVisibility swaps between the two forms.
 */
package com.telnoto.app.framework.ui.fragments.withdraw

import app.ui.common2.ViewHelper
import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.CryptoWithdrawViewModel
import app.databinding.ProfileFormBaseBinding
import app.deposit.fragments.CryptoDepositFragmentArgs
import app.rial.withdraw.observers.ActionCryptoWithdrawFragmentToWithdrawHistoryFragment
import app.rial.withdraw.observers.CryptoBalanceObserver
import app.rial.withdraw.observers.CryptoSubmitObserver
import app.rial.withdraw.observers.CryptoVerifyObserver
import app.rial.withdraw.observers.CryptoWithdrawFragmentArgs
import app.rial.withdraw.observers.HiltCryptoWithdrawFragment
import app.rial.withdraw.observers.TagMemoSwitchListener
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.ui.common2.ViewHelper.priceFormatText
import dagger.hilt.android.AndroidEntryPoint

/**
 * Aliases let the form use the binding's emailInput as the withdrawal address and etTagMemo as the
 * memo tag.
 */
private val ProfileFormBaseBinding.addressInput get() = emailInput
private val ProfileFormBaseBinding.tagInput get() = etTagMemo

@AndroidEntryPoint
class CryptoWithdrawFragment : HiltCryptoWithdrawFragment() {

    /**
     * Set only from the arguments in setupViews, so getUserWalletId throws if it is called before
     * that or when arguments were null.
     */
    private lateinit var userWalletID: String
    fun getUserWalletId(): String = userWalletID
    @JvmField var walletType: Int = 0

    @JvmField var tagMemoEnabled = false
    @JvmField var verificationRequired = false

    val viewModel: CryptoWithdrawViewModel by viewModels()

    override val layoutResource: Int
        get() = R.layout.fragment_crypto_withdraw

    /**
     * Each entry is handled on its own: the listed keys toast the entry's value, and any other key
     * toasts the generic retry text. So {"code": "Invalid", "amount": "x"} gives two toasts, in
     * the HashMap's unspecified order. When detached, the first branch skips its toast, while
     * requireActivity in the second throws.
     */
    fun handleErrorMap(errorMap: HashMap<String, String>) {
        errorMap.forEach { error ->
            when (error.key) {
                "google_auth_code", "id", "code", "message" -> {
                    activity?.let {
                        ViewHelper.instance.showToast(it, error.value)
                    }
                }
                else -> {
                    requireActivity().let {
                        ViewHelper.instance.showToast(it, getString(R.string.please_try_again))
                    }
                }
            }
        }
    }

    /**
     * When isPreparing is true, hides rowOne, shows rowThree and shows the Google field only if
     * isGoogle. When false it switches back but leaves the Google field's visibility as it was,
     * and the footer check reads that visibility.
     */
    fun setPrepareVerifyVisibility(isPreparing: Boolean, isGoogle: Boolean) {
        viewDataBinding?.apply {
            if (isPreparing) {
                rowOne.visibility = View.GONE
                rowThree.visibility = View.VISIBLE
                if (isGoogle) etGoogleAuthCode.visibility = View.VISIBLE else etGoogleAuthCode.visibility = View.GONE
            } else {
                rowOne.visibility = View.VISIBLE
                rowThree.visibility = View.GONE
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun setupViews() {
        viewDataBinding?.apply {
            lifecycleOwner = this@CryptoWithdrawFragment
            // This var is captured by the history click below and read only when tapped, so that
            // click sees the reassignment made after the toolbar setup.
            var argsWalletName = ""
            arguments?.let {
                // The same bundle is read through two argument classes: the wallet id and name
                // from one, the memo flag from the other.
                userWalletID = CryptoDepositFragmentArgs.fromBundle(it).walletID
                argsWalletName = CryptoDepositFragmentArgs.fromBundle(it).walletName
                tagMemoEnabled = CryptoWithdrawFragmentArgs.fromBundle(it).hasMemoTag
            }
            // The tag row is only ever shown here, never hidden.
            if (tagMemoEnabled) {
                rowTwo.visibility = View.VISIBLE
            }
            toolbarLayout.apply {
                // With language code "fa" the title ends with the wallet name; otherwise it ends
                // with the wallet id.
                titleView.text = getString(R.string.crypto_withdraw_title).plus(" ").plus(
                    if (myPreference.languageCode() == "fa")
                        argsWalletName
                    else
                        userWalletID
                )
                backIcon.setOnClickListener {
                    activity?.let {
                        it.onBackPressed()
                        it.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }
                actionIcon.visibility = View.VISIBLE
                actionIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_transaction_history))
                actionIcon.setOnClickListener {
                    findNavController().navigate(ActionCryptoWithdrawFragmentToWithdrawHistoryFragment(userWalletID, argsWalletName, tagMemoEnabled))
                }
            }

            // The toolbar title was already built from the name before this swap. Only the fee
            // text and later history taps see it.
            argsWalletName = if (argsWalletName == getString(R.string.tether))
                getString(R.string.trx)
            else
                argsWalletName
            valueOne.text = getString(R.string.crypto_withdraw_fee_desc).replace(getString(R.string.key_binancecoin), argsWalletName)
            etAmount.priceFormatText()

            val token = myPreference.userToken()

            viewModel.loadWalletInfo(token)

            viewModel.addressListResult.observe(viewLifecycleOwner, CryptoBalanceObserver(this@CryptoWithdrawFragment))
            viewModel.prepareResult.observe(viewLifecycleOwner, CryptoSubmitObserver(this@CryptoWithdrawFragment))
            viewModel.verifyResult.observe(viewLifecycleOwner, CryptoVerifyObserver(this@CryptoWithdrawFragment))

            // Checks run in order: amount, address, then tag when enabled. Only the first empty
            // field gets focus and an error. Once all checks pass, the amount is sent without
            // commas, and the tag text is sent even when the memo is off.
            headerLayout.setOnClickListener {
                when {
                    etAmount.text.isNullOrEmpty() -> {
                        etAmount.requestFocus()
                        etAmount.error = getString(R.string.amount_error)
                    }
                    addressInput.text.isNullOrEmpty() -> {
                        addressInput.requestFocus()
                        addressInput.error = getString(R.string.address_error)
                    }
                    tagMemoEnabled && tagInput.text.isNullOrEmpty() -> {
                        tagInput.requestFocus()
                        tagInput.error = getString(R.string.empty_field_error)
                    }
                    else -> viewModel.prepareWithdraw(
                        userWalletID,
                        myPreference.userToken(),
                        addressInput.text.toString(),
                        tagInput.text.toString(),
                        etAmount.text.toString().replace(",", "")
                    )
                }
            }

            // verifyWithdraw passes myPreference.apiToken where prepare passes userToken, and
            // sends walletType as a string.
            footerLayout.setOnClickListener {
                when {
                    // The verify code is always required. The Google code is only required
                    // while setPrepareVerifyVisibility shows its field.
                    codeInput.text.isNullOrEmpty() -> {
                        codeInput.requestFocus()
                        codeInput.error = getString(R.string.empty_field_error)
                    }
                    etGoogleAuthCode.visibility == View.VISIBLE && etGoogleAuthCode.text.isNullOrEmpty() -> {
                        etGoogleAuthCode.requestFocus()
                        etGoogleAuthCode.error = getString(R.string.empty_field_error)
                    }
                    else -> viewModel.verifyWithdraw(
                        userWalletID,
                        myPreference.apiToken,
                        walletType.toString(),
                        codeInput.text.toString(),
                        etGoogleAuthCode.text.toString()
                    )
                }
            }

            toggleSwitch.setOnCheckedChangeListener(TagMemoSwitchListener(this@CryptoWithdrawFragment))

            ViewHelper.instance.hideKeyboard(this@CryptoWithdrawFragment)
        }
    }
}
