package com.telnoto.app.framework.ui.fragments.wallet

import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.util.Log
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.databinding.WalletBindingBase
import app.wallet.listeners.MySingleWalletFragmentArgs
import app.wallet.listeners.SingleWalletFragmentBase
import app.ui.common2.ViewHelper
import c.e.a.i
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.wallet.WalletData
import java.math.BigDecimal
import java.math.MathContext

class MySingleWalletFragment : SingleWalletFragmentBase() {

    private lateinit var requestManager: i
    lateinit var walletData: WalletData

    override fun setupViews() {
        val viewBinding = viewDataBinding as WalletBindingBase
        val viewHelper = ViewHelper
        if (myPreference.shouldHideFooter()) {
            viewBinding.clFooter.isVisible = false
        }

        // Every figure below reads walletData, so it is taken from the arguments first.
        walletData = MySingleWalletFragmentArgs.fromBundle(requireArguments()).walletData
        viewBinding.toolbar.apply {
            // Under "fa" the title combines code and local name. Otherwise IRR reads as toman, and
            // other currencies show their code.
            tvTitle.text = if (myPreference.getLanguage() == "fa") {
                requireActivity().resources.getString(
                    R.string.title_wallet,
                    walletData.currency.code,
                    walletData.currency.localName
                )
            } else if (walletData.currency.code == "IRR") {
                resources.getString(R.string.toman)
            } else {
                walletData.currency.code
            }
            backIcon.setOnClickListener {
                findNavController().navigate(R.id.action_mySingleWalletFragment_to_myWalletsFragment)


            }
        }


        // the formatting helpers are member extensions of ViewHelper
        with(viewHelper) {
            // This is only shown for IRR, whose balance is treated as rial, so 12,340 becomes
            // 1,234 toman.
            val tomanBalance = walletData.balance.divide(BigDecimal.TEN)

            val cryptoTomanValue = if (walletData.currency.code =="IRR"){
                tomanBalance.formatString()
            }
            else{

                walletData.balance.formatString()
            }
            viewBinding.tvAssetsValueToman.text = resources.getString(
                R.string.wallet_crypto,
                cryptoTomanValue,
                "  " + if (walletData.currency.code =="IRR") resources.getString(R.string.toman) else myPreference.getLanguage()
                    .run {

                        if (this == "fa") walletData.currency.localName else walletData.currency.code

                    }
            ).run {
                // The unit is appended after two spaces, so the span runs from the end of the text
                // before the first double space to the end of the string, drawing the unit at 75%
                // size. For "1,234  BTC" it covers 5 to 10.
                val firstPartCount = split("  ")[0].length
                val secondPartCount = length
                val spannable = SpannableString(this)
                spannable.setSpan(
                    RelativeSizeSpan(0.75f),
                    firstPartCount,
                    secondPartCount,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable
            }





            // The dollar value uses the available amount, balance minus blocked_balance. For IRR
            // it divides by dollarRate with DECIMAL128, because a plain divide throws on a
            // non-terminating quotient. Other currencies multiply by dollarRate instead.
            viewBinding.tvDollar.text = resources.getString(
                R.string.dollar_value,
                if (walletData.currency.code =="IRR"){
                    ( walletData.balance.subtract(walletData.blocked_balance)).

                    divide(walletData.currency.dollarRate, MathContext.DECIMAL128)
                    ?.formatStringWithDecimal(6)
                }
                else{


                    (( walletData.balance.subtract(walletData.blocked_balance))*
                            walletData.currency.dollarRate)
                    ?.formatStringWithDecimal(6)
                })





            // Rial is turned into toman by dividing by ten, which always ends exactly. For
            // example, 0.5 units at a rialRate of 1,000,000 gives 500,000 rial, shown as 50,000.
            viewBinding.tvApproximateValue.text = resources.getString(
                R.string.toman_value,

                if (walletData.currency.code =="IRR"){
                    ( walletData.balance.subtract(walletData.blocked_balance)).
                        divide(BigDecimal.TEN).

                    formatStringWithDecimal(6)
                }
                else{


                    ((( walletData.balance.subtract(walletData.blocked_balance)))*
                            walletData.currency.rialRate).
                        divide(BigDecimal.TEN).

                        formatStringWithDecimal(6)
                })


            // Shows balance less blocked_balance. The unit is toman for IRR, localName when the
            // language is "fa", and the code otherwise.
            viewBinding.tvAvailable.setText(
                resources.getString(
                R.string.wallet_crypto,
                if (walletData.currency.code =="IRR"){
                    ( walletData.balance.subtract(walletData.blocked_balance)).
                    divide(BigDecimal.TEN).

                    formatStringWithDecimal(6)
                }
                else{
                    ( walletData.balance.subtract(walletData.blocked_balance)).
                    formatStringWithDecimal(6)
                },
                    if (walletData.currency.code =="IRR") resources.getString(
                        R.string.toman) else
                            if (myPreference.getLanguage() == "fa") walletData.currency.localName else
                    walletData.currency.code))

            // The in-order amount is blocked_balance alone, scaled the same way as the available
            // amount.
            viewBinding.tvInOrder.setText(
                resources.getString(
                    R.string.wallet_crypto,
                    if (walletData.currency.code =="IRR"){
                        BigDecimal(walletData.blocked_balance.toString()).
                        divide(BigDecimal.TEN).

                        formatStringWithDecimal(6)
                    }
                    else{
                        BigDecimal(walletData.blocked_balance.toString()).formatStringWithDecimal(6)
                    }, if (walletData.currency.code =="IRR") resources.getString(R.string.toman) else
                        if (myPreference.getLanguage() == "fa") walletData.currency.localName else
                            walletData.currency.code
                    )
            )

            requestManager.m(walletData.currency.icon).b()
                .m(R.drawable.ic_my_wallet).z(viewBinding.iranFlag)

            Log.e("MySingleWalletFragment", "setUpViewBinding: $walletData")

            viewBinding.depositButton.setOnClickListener {
                this@MySingleWalletFragment.hideKeyboardFragment()

                // Routing keys on currency.eastern rather than code. Only these three labels open
                // the toman deposit flow, and everything else opens the crypto one.
                when (walletData.currency.eastern) {
                    "tomaan", "toman", "ریال" -> findNavController().navigate(R.id.action_mySingleWalletFragment_to_depositeFragment)
                    else -> findNavController().navigate(R.id.action_mySingleWalletFragment_to_depositeCryptoFragment)
                }
            }
            viewBinding.withdrawButton.setOnClickListener {
                this@MySingleWalletFragment.hideKeyboardFragment()
                when (walletData.currency.eastern) {
                    "tomaan", "toman", "ریال" -> findNavController().navigate(R.id.action_mySingleWalletFragment_to_withdrawTomanFragment)
                    else -> findNavController().navigate(R.id.action_mySingleWalletFragment_to_withdrawCryptoFragment)
                }
            }
            this@MySingleWalletFragment.hideKeyboardFragment()
        }


    }

    override val layoutResource get() = R.layout.fragment_my_single_wallet

}
