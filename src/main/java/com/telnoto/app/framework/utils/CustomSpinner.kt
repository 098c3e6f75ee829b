/*
 * Lets a listener hear when this spinner's dropdown opens and closes: performClick sets
 * awaitingFocus and reports an open, and the next window focus gain while that flag is set reports
 * a close.
 */
package com.telnoto.app.framework.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.Spinner

import androidx.appcompat.widget.AppCompatSpinner

class CustomSpinner @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatSpinner(context, attrs) {

    interface SpinnerEventsListener {
        fun onSpinnerClosed(spinner: Spinner?)
        fun onSpinnerOpened(spinner: Spinner?)
    }

    private var spinnerEventsListener: SpinnerEventsListener? = null
    var awaitingFocus = false

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // The flag stops focus gains that no click came before from being reported as a close.
        if (awaitingFocus && hasFocus) {
            awaitingFocus = false
            spinnerEventsListener?.onSpinnerClosed(this)
        }
    }

    override fun performClick(): Boolean {
        awaitingFocus = true
        spinnerEventsListener?.onSpinnerOpened(this)
        return super.performClick()
    }

    fun setSpinnerEventsListener(onSpinnerEventsListener: SpinnerEventsListener?) {
        spinnerEventsListener = onSpinnerEventsListener
    }
}
