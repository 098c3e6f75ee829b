/*
 * Supplies activity_signup as the layout for SignUpBase; setupViews enters the binding but
 * configures nothing.
 */
package com.telnoto.app.framework.ui.activities

import android.os.Bundle
import app.injection.SignUpBase
import com.telnoto.app.R

class SignUpActivity : SignUpBase() {
    override fun setupViews(savedInstanceState: Bundle?) {
        with(viewDataBinding){

        }
    }

    override fun getLayoutResource() = R.layout.activity_signup
}
