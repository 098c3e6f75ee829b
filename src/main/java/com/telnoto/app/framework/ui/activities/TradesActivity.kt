/*
 * Shows a market chart in one of two WebViews: the OMP view loads a chart page whose URL carries a
 * market and a trading mode, and the widget view loads an embedded chart that takes an
 * exchange:pair symbol. The isOmpChart extra picks which one is visible, and tabs can switch
 * between them. setupViews reads the launch extras, derives the symbol placed into each URL,
 * adapts the toolbar and system bars to the current orientation, and can relaunch this activity in
 * landscape. Both views use TradesWebViewClient, which toggles the widget view and the progress
 * bar as pages start or fail.
 */
package com.telnoto.app.framework.ui.activities

import app.ui.common2.ViewHelper
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import app.base.AppConfig
import app.databinding.BaseTradingViewBinding
import app.injection.TradesBase
import app.injection.TradesTabListener
import app.model.types.Theme
import app.ui.common2.AppPreferences
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.R

class TradesActivity : TradesBase() {

    /**
     * Set from the is_landscape extra. It only decides the requested orientation; the toolbar and
     * system bars follow the actual configuration instead.
     */
    var isLandscape = false
    private var isOmpChart = false

    lateinit var currencyPairs: String
    /**
     * This exact parameter text is searched for in the widget URL, so a replacement happens only
     * if the URL contains it verbatim.
     */
    private val defaultTradingViewSymbol = "symbol=BINANCE:BTCUSDT"

    private val defaultMarket = "BTCIRR"
    var tradingViewSymbol = "BINANCE:ETHUSDT"

    private var marketSymbol = "BTCIRR"
    var title = "none"


    override fun getLayoutResource() = R.layout.activity_trades

    /** Sets the style of the stored theme code on the activity, as BaseActivity does; an unknown code sets none. */
    private fun applyTheme(activity: Activity, themeCode: String?, pref: AppPreferences) {
        when (themeCode) {
            Theme.Omp.code -> activity.setTheme(R.style.Theme_OMPTheme)
            Theme.Light.code -> activity.setTheme(R.style.Theme_LightTheme)
            Theme.Dark.code -> activity.setTheme(R.style.Theme_DarkTheme)
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        // An empty stored theme skips applyTheme; any other code is matched inside it.
        if (myPreference.theme != "") applyTheme(
            this,
            myPreference.theme, myPreference
        )
        val binding = viewDataBinding as BaseTradingViewBinding
        // Each extra is read with !!, so launching without extras, or without currency_pairs or
        // title, throws. Missing booleans read as false.
        isLandscape = intent.extras!!.getBoolean("is_landscape")
        currencyPairs = intent.extras!!.getString("currency_pairs")!!
        isOmpChart = intent.extras!!.getBoolean("isOmpChart")
        title = intent.extras!!.getString("title")!!
        // currencyPairs is expected in the form exchange:pair, and it is placed as-is into the
        // widget URL's symbol parameter.
        tradingViewSymbol = "symbol=${currencyPairs}"
        // title must contain a slash, because temp[1] is read. For example, the title "ETH / IRR"
        // gives the market "IRR" after trimming.
        val temp = title.split("/")
        val market = temp[1].trim()
        // For IRR, currencyPairs "EX:ETHUSDT" gives ETHUSDT; stripping USDT leaves ETH, so
        // marketSymbol becomes ETHIRR. TUSDUSDT is mapped to USDT first, so it becomes USDTIRR
        // rather than TUSDIRR. Any other market uses the pair unchanged, e.g. ETHUSDT.
        marketSymbol = if (market == "IRR") "${
            currencyPairs.split(":")[1].let { if (it == "TUSDUSDT") "USDT" else it.replace("USDT", "") }
        }IRR" else currencyPairs.split(":")[1]

        requestedOrientation =
            if (isLandscape) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // This reads the real configuration rather than isLandscape, so the full-screen branch
        // runs only when the activity actually is in landscape.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.inToolbar.root.visibility = View.GONE
            // From API 30, the status and navigation bars are hidden through
            // WindowInsetsController, and a swipe shows them briefly. Releases from 19 up to 29
            // reach the same result with the immersive-sticky flags.
            if (Build.VERSION.SDK_INT >= 30) {
                window.setDecorFitsSystemWindows(false)
                window.insetsController?.let {
                    it.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                    it.systemBarsBehavior =
                        WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }

            } else if (Build.VERSION.SDK_INT >= 19) {
                val uiOptions: Int = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
                val decorView = window.decorView
                decorView.systemUiVisibility = uiOptions
            }
        } else {
            binding.inToolbar.apply {
                actionIcon.visibility = View.VISIBLE
                actionIcon.setImageResource(R.drawable.ic_fullscreen_chart)
                backIcon.setOnClickListener { ViewHelper.instance.finishWithFade(this@TradesActivity) }
                titleView.text = title
                // Opens a second TradesActivity in landscape with the same pair and title, without
                // finishing this one. isOmpChart is passed as whether tab 0 is selected, so the
                // full-screen copy shows the chart currently being viewed.
                actionIcon.setOnClickListener {
                    val intent = Intent(this@TradesActivity, TradesActivity::class.java)
                    intent.putExtra("is_landscape", true)
                    intent.putExtra("currency_pairs", currencyPairs)
                    intent.putExtra("title", title)
                    intent.putExtra(
                        "isOmpChart",
                        binding.tab.selectedTabPosition == 0
                    )
                    startActivity(intent)
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }
            }
        }

        // Only one chart view is visible at a time, but both are still loaded below.
        if (isOmpChart) {
            binding.webViewOmp.isVisible = true
            binding.webViewTradingview.isVisible = false

        } else {
            binding.webViewTradingview.isVisible = true
            binding.webViewOmp.isVisible = false
        }

        binding.webViewOmp.apply {
            val url = "https://www.exchange.example/trading-view.html?symbol=BTCIRR&market=REAL"
            // Replaces BTCIRR with marketSymbol and market=REAL with AppConfig's tradingMode in
            // upper case. For example, ETHIRR with a mode of abc gives symbol=ETHIRR&market=ABC.
            loadUrl(
                url.replace(
                    defaultMarket,
                    marketSymbol,
                    false
                ).replace("market=REAL", "market=" + AppConfig.instance.tradingMode.toUpperCase())
            )
            webChromeClient = WebChromeClient()
            webViewClient = TradesWebViewClient(this@TradesActivity, binding)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            canGoBack()
        }

        binding.webViewTradingview.apply {
            val url = "https://s.tradingview.com/widgetembed/?frameElementId=tradingview_d3277&symbol=BINANCE:BTCUSDT&interval=D&hidesidetoolbar=0&symboledit=1&saveimage=1&toolbarbg=f1f3f6&studies=%5B%5D&theme=dark&style=1&timezone=Asia%2FTehran&withdateranges=1&studies_overrides=%7B%7D&overrides=%7B%22paneProperties.topMargin%22%3A15%7D&enabled_features=%5B%22header_fullscreen_button%22%5D&disabled_features=%5B%22volume_force_overculay%22%5D&locale=fa_IR&utm_source=wallex.ir&utm_medium=widget&utm_campaign=chart&utm_term=KRAKEN%3AUSDTUSD"

            // Swaps the default symbol parameter for tradingViewSymbol, e.g. symbol=EX:ETHUSDT.
            // All other widget options stay as written.
            loadUrl(
                url.replace(
                    defaultTradingViewSymbol,
                    tradingViewSymbol,
                    false
                )
            )
            webChromeClient= WebChromeClient()
            webViewClient = TradesWebViewClient(this@TradesActivity, binding)
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false
            settings.javaScriptEnabled = true
            canGoBack()
        }
        binding.tab.apply {
            //*** add tabs to Tabs
            val tab1 = newTab()
            tab1.text = resources.getString(R.string.omp_trade)
            // The selected flag is true only for the first tab added, because tabCount is 0 at
            // that point and 1 for the second tab.
            addTab(tab1, tabCount == 0)
            val tab2 = newTab()
            tab2.text = resources.getString(R.string.international_trade)
            addTab(tab2, tabCount == 0)
            (getTabAt(0))?.select() //**** set first tab to be selected by default
            if (!isOmpChart) getTabAt(1)?.select() // the tab of the chart being shown
            // The listener is attached after the initial selection, so that selection is never
            // reported to it.
            val tabListener =
                TradesTabListener(
                    tabLayout = binding.tab,
                    activity = this@TradesActivity
                )
            addOnTabSelectedListener(tabListener)
        }
    }

    /**
     * One instance is created per WebView, but each works on the shared binding. Events from
     * either view therefore change the widget view and the progress bar.
     */
    private class TradesWebViewClient(
        private val activity: Activity,
        private val viewDataBinding: BaseTradingViewBinding
    ) : WebViewClient() {
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            val builder = AlertDialog.Builder(activity)
            val dialog = builder.create()
            var message = "\u0645\u0645\u06a9\u0646 \u0647\u0633\u062a "
            when (error.primaryError) {
                SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid."
                SslError.SSL_EXPIRED -> message = "The certificate has expired."
                SslError.SSL_IDMISMATCH -> message = "The certificate Hostname mismatch."
                SslError.SSL_UNTRUSTED -> message = "The certificate authority is not trusted."
            }
            message += " Do you want to continue anyway?"
            dialog.setTitle("SSL Certificate Error")
            dialog.setMessage(message)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK") { _, _ -> handler.proceed() }
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel") { _, _ -> handler.cancel() }
            dialog.show()
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // When a page starts, the widget view is shown only if it is the view loading and the
            // OMP view is hidden. The progress bar is hidden for pages started in either view.
            if (view === viewDataBinding.webViewTradingview && !viewDataBinding.webViewOmp.isVisible)
                viewDataBinding.webViewTradingview.isVisible = true
            viewDataBinding.pb.isVisible = false
            Log.e("TradesActivity", "onReceivedError: $url")
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            Log.e("TradesActivity", "onReceivedError: finish")

        }

        override fun onReceivedError(
            view: WebView,
            errorCode: Int,
            description: String,
            failingUrl: String
        ) {
            super.onReceivedError(view, errorCode, description, failingUrl)
            // A load error in either view hides the widget view and shows the progress bar in its
            // place.
            viewDataBinding.webViewTradingview.isVisible = false
            viewDataBinding.pb.isVisible = true
            Log.e("TradesActivity", "onReceivedError: $errorCode  ----  $failingUrl")
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Every followed link is loaded into the same WebView, and returning true stops the
            // system from handling the URL itself.
            view.loadUrl(url)
            return true

        }
    }
}
