/*
 * Shows the splash layout with a fixed version label, then after a one-second pause opens
 * MainActivity with a fade and passes itself to ViewHelper's finishWithFade.
 */
package com.telnoto.app.framework.ui.activities

import app.ui.common2.ViewHelper
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.injection.SplashBase
import app.databinding.FooterBinding
import app.ui.common2.ViewHelper.finishActivityFunc
import com.telnoto.app.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : SplashBase() {

    override fun getLayoutResource() = R.layout.activity_splash

    override fun setupViews(savedInstanceState: Bundle?) {
        val binding = viewDataBinding as FooterBinding
        binding.tvVersion.text = "v_1.3.8"

        // Because this runs in lifecycleScope, the pending launch is cancelled if the activity is
        // destroyed within the second, and MainActivity is then not started.
        lifecycleScope.launch {
            delay(1000)
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
            ViewHelper.instance.finishWithFade(this@SplashActivity)
        }

    }
}
