package com.telnoto.app.framework.ui.fragments.wallet

import androidx.core.os.bundleOf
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
import com.bumptech.glide.RequestManager
import com.telnoto.app.R
import com.telnoto.app.business.domain.models.wallet.WalletData
import java.math.BigDecimal
import java.math.MathContext

class MySingleWalletFragment : SingleWalletFragmentBase() {

    /**
     * Not assigned in this class, so it must be set before setupViews loads the icon or an
     * UninitializedPropertyAccessException follows.
     */
    lateinit var requestManager: RequestManager
    /**
     * Read later by the click listeners and walletArgs, so it must be assigned first in
     * setupViews.
     */
    lateinit var walletData: WalletData

    override fun setupViews() {
        val viewBinding = viewDataBinding as WalletBindingBase
        val viewHelper = ViewHelper
        // The footer is only ever hidden here; otherwise it keeps the visibility set by the
        // layout.
        if (myPreference.shouldHideFooter()) {
            viewBinding.clFooter.isVisible = false
        }

        // requireArguments throws IllegalStateException if the fragment was opened without
        // arguments.
        walletData = MySingleWalletFragmentArgs.fromBundle(requireArguments()).walletData
        viewBinding.toolbar.apply {
            // The "fa" check comes first, so an IRR wallet in Persian gets the formatted title
            // rather than the toman string.
            titleView.text = if (myPreference.language == "fa") {
                requireActivity().resources.getString(
                    R.string.title_wallet,
                    walletData.currency.id,
                    walletData.currency.name
                )
            } else if (walletData.currency.id == "IRR") {
                resources.getString(R.string.toman)
            } else {
                walletData.currency.id
            }
            backIcon.setOnClickListener {
                findNavController().navigate(R.id.action_mySingleWalletFragment_to_myWalletsFragment)


            }
        }


        // the formatting helpers are member extensions of ViewHelper
        with(viewHelper) {
            // Dividing by BigDecimal.TEN always terminates, so no MathContext is needed. For
            // example, 12345 rial becomes 1234.5 toman.
            val tomanBalance = walletData.balance.divide(BigDecimal.TEN)

            // The total uses the full balance, including the blocked part.
            val cryptoTomanValue = if (walletData.currency.id =="IRR"){
                tomanBalance.toFormattedString()
            }
            else{

                walletData.balance.toFormattedString()
            }
            // The unit is prefixed with two spaces, and the span step below relies on them to
            // locate where the unit starts.
            viewBinding.tvAssetsValueToman.text = resources.getString(
                R.string.wallet_crypto,
                cryptoTomanValue,
                "  " + if (walletData.currency.id =="IRR") resources.getString(R.string.toman) else myPreference.language
                    .run {

                        if (this == "fa") walletData.currency.name else walletData.currency.id

                    }
            ).run {
                // Everything from the first double space to the end is drawn at 75% size. If the
                // text reads "1,234  BTC", the first part has 5 characters, so the span covers the
                // spaces and "BTC".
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
            // it divides by usdc_price with DECIMAL128, because a plain divide throws on a
            // non-terminating quotient. Other currencies multiply by usdc_price instead.
            viewBinding.tvDollar.text = resources.getString(
                R.string.dollar_value,
                if (walletData.currency.id =="IRR"){
                    ( walletData.balance.subtract(walletData.blocked_balance)).

                    divide(walletData.currency.usdc_price, MathContext.DECIMAL128)
                    ?.formatStringWithDecimal(6)
                }
                else{


                    (( walletData.balance.subtract(walletData.blocked_balance))*
                            walletData.currency.usdc_price)
                    ?.formatStringWithDecimal(6)
                })





            // Rial is turned into toman by dividing by ten, which always ends exactly. For
            // example, 0.5 units at an irr_buy_price of 1,000,000 gives 500,000 rial, shown as 50,000.
            viewBinding.tvApproximateValue.text = resources.getString(
                R.string.toman_value,

                if (walletData.currency.id =="IRR"){
                    ( walletData.balance.subtract(walletData.blocked_balance)).
                        divide(BigDecimal.TEN).

                    formatStringWithDecimal(6)
                }
                else{


                    ((( walletData.balance.subtract(walletData.blocked_balance)))*
                            walletData.currency.irr_buy_price).
                        divide(BigDecimal.TEN).

                        formatStringWithDecimal(6)
                })


            // Shows balance less blocked_balance. The unit is toman for IRR, the name when the
            // language is "fa", and the code otherwise.
            viewBinding.tvAvailable.setText(
                resources.getString(
                R.string.wallet_crypto,
                if (walletData.currency.id =="IRR"){
                    ( walletData.balance.subtract(walletData.blocked_balance)).
                    divide(BigDecimal.TEN).

                    formatStringWithDecimal(6)
                }
                else{
                    ( walletData.balance.subtract(walletData.blocked_balance)).
                    formatStringWithDecimal(6)
                },
                    if (walletData.currency.id =="IRR") resources.getString(
                        R.string.toman) else
                            if (myPreference.language == "fa") walletData.currency.name else
                    walletData.currency.id))

            // In-order shows only blocked_balance, rebuilt as a BigDecimal from its string form,
            // and divided by ten for IRR as elsewhere.
            viewBinding.tvInOrder.setText(
                resources.getString(
                    R.string.wallet_crypto,
                    if (walletData.currency.id =="IRR"){
                        BigDecimal(walletData.blocked_balance.toString()).
                        divide(BigDecimal.TEN).

                        formatStringWithDecimal(6)
                    }
                    else{
                        BigDecimal(walletData.blocked_balance.toString()).formatStringWithDecimal(6)
                    }, if (walletData.currency.id =="IRR") resources.getString(R.string.toman) else
                        if (myPreference.language == "fa") walletData.currency.name else
                            walletData.currency.id
                    )
            )

            // Glide shows the wallet drawable as a placeholder until the icon at icon_path loads,
            // center-cropped into the view.
            requestManager.load(walletData.currency.icon_path).centerCrop()
                .placeholder(R.drawable.ic_my_wallet).into(viewBinding.iranFlag)

            // The whole walletData is written to the log at error level on every setup.
            Log.e("MySingleWalletFragment", "setUpViewBinding: $walletData")

            viewBinding.depositButton.setOnClickListener {
                // The keyboard is hidden before navigating away, on every tap.
                this@MySingleWalletFragment.hideKeyboardFragment()

                // Routing keys on currency.name rather than id. Only these three labels open
                // the toman deposit flow, and everything else opens the crypto one.
                when (walletData.currency.name) {
                    "tomaan", "toman", "ریال" -> findNavController().navigate(R.id.action_mySingleWalletFragment_to_depositeFragment)
                    else -> findNavController().navigate(R.id.action_mySingleWalletFragment_to_depositeCryptoFragment, walletArgs())
                }
            }
            // Withdraw follows the same name-based routing as deposit, and the toman withdraw
            // screen gets no arguments.
            viewBinding.withdrawButton.setOnClickListener {
                this@MySingleWalletFragment.hideKeyboardFragment()
                when (walletData.currency.name) {
                    "tomaan", "toman", "ریال" -> findNavController().navigate(R.id.action_mySingleWalletFragment_to_withdrawTomanFragment)
                    else -> findNavController().navigate(R.id.action_mySingleWalletFragment_to_withdrawCryptoFragment, walletArgs())
                }
            }
            // The keyboard is also hidden once when the views are first set up.
            this@MySingleWalletFragment.hideKeyboardFragment()
        }
    }

    /** The crypto deposit and withdraw screens require the wallet's id and name; withdraw also whether it takes a tag. */
    private fun walletArgs() = bundleOf("walletID" to walletData.currency.id, "walletName" to walletData.currency.name,
        "hasMemoTag" to walletData.currency.has_tag)



    /**
     * Supplies the layout that viewDataBinding is inflated from and cast to WalletBindingBase
     * above.
     */
    override val layoutResource get() = R.layout.fragment_my_single_wallet

}
