package com.telnoto.app.framework.ui.fragments.market

import app.databinding.WebViewBaseBinding
import app.market.favorites.SingleMarketInjectableFragment
import com.telnoto.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SingleMarketFragment : SingleMarketInjectableFragment() {


    override val layoutResource get() = R.layout.fragment_single_market


    override fun setupViews() {

        // Fails fast with ClassCastException if the layout's binding has another type.
        this.viewDataBinding as WebViewBaseBinding
    }
}
