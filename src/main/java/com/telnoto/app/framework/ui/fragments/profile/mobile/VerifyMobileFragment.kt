/*
 * Drives the one-time-code screen for a phone number. setupViews reads the number from navigation
 * arguments, starts a retry countdown, and observes two view model results (authResult and
 * sendCodeResult) with VerifyMobileStateObserver instances tagged 0 and 1. The companion's
 * handleSignUpState maps a Result onto one of two loading views chosen by Order. Alphabetical uses
 * vsSendCode and, on an "OK" status, moves on to the identity card screen; every other order uses
 * vsRetry with fixed toast messages. A back press always returns to the send-mobile screen with
 * needRefresh set.
 */
package com.telnoto.app.framework.ui.fragments.profile.mobile

import android.annotation.SuppressLint
import android.util.Log
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.auth.model.AuthModel
import app.common.result.Result
import app.databinding.OtpBaseBinding
import app.model.status.VerificationStatus
import app.state.variants.Order
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.ui.common2.ViewHelper.loading
import app.ui.common2.ViewHelper.timer
import app.ui.common2.FormHelper
import app.ui.common2.ViewHelper
import app.ui.profile.mobile.BaseVerifyMobileFragment
import app.ui.profile.mobile.ResendOtpClickListener
import app.ui.profile.mobile.VerifyMobileClickListener
import app.ui.profile.mobile.VerifyMobileFragmentArgs
import app.ui.profile.mobile.VerifyOtpClickListener
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler
import unnamed.VerifyMobileStateObserver

class VerifyMobileFragment : BaseVerifyMobileFragment<OtpBaseBinding>() {
    private val authViewModelLazy: Lazy<AuthViewModel> = viewModels()
    val viewModel: AuthViewModel get() = authViewModelLazy.value
    /**
     * Assigned in setupViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mobileNumber: String
    companion object {
        /**
         * Passing needRefresh = true makes SendMobileFragment post ContactType.Phone when it sets
         * up.
         */
        fun navigateToSendMobile(fragment: VerifyMobileFragment) {
            NavHostFragment.findNavController(fragment).apply {
                navigate(
                    R.id.action_mobileAuthFragment_to_sendMobileFragment, bundleOf(
                        "needRefresh" to true
                    )
                )
            }
        }

        /**
         * Tag for the authResult observer; the sendCodeResult observer uses 1.
         */
        const val initialRetry = 0
        fun handleSignUpState(fragment: VerifyMobileFragment, state: Result<*>, order: Order) {
            // The binding must exist, so this may only run while the fragment's view is alive;
            // otherwise !! throws.
            val binding = fragment.viewDataBinding!! as OtpBaseBinding
            when (state) {
                is Result.Success<*> -> {

                    Log.d(
                        "MobileAuthFragment",
                        "signUpObserver: ${state.data as AuthModel}"
                    )
                    // The cast in the log call above throws if data is not an AuthModel, and is
                    // what lets status be read here. The status must equal "OK" exactly.
                    if (state.data.status == "OK" && order == Order.Alphabetical) {
                        val id = VerificationStatus.NotStarted.code
                        NavHostFragment.findNavController(fragment).apply {

                            navigate(
                                R.id.action_mobileVerifyFragment_to_identityCardFragment, bundleOf(
                                    "real_state" to id,
                                    "needRefresh" to true
                                )
                            )
                        }
                    }
                    // This runs even after the navigation above, so a successful Alphabetical
                    // result always calls loading() with defaults on vsSendCode as well.
                    if (order == Order.Alphabetical) {
                        binding.vsSendCode.loading()
                    } else {
                        val message = fragment.resources.getString(R.string.sentMobile)
                        fragment.requireActivity().customToast(message
                        )
                        binding.vsRetry.loading()
                    }
                }
                is Result.Error -> {
                    if (order == Order.Alphabetical) {
                        binding.vsSendCode.loading()
                        // Of the parsed error entries, only the "message" key shows a toast; other
                        // keys are ignored, and nothing shows if the fragment has no activity.
                        val errorMessage = ErrorHandler.errorHandling(
                            state.exception, fragment.requireActivity()
                        )
                        for ((key, value) in errorMessage.lstMap) {
                            when (key) {
                                "message" -> fragment.activity?.let {
                                    it.customToast(value
                                    )
                                }
                            }
                        }
                    } else {
                        // The retry path ignores the exception and always shows the same
                        // error_mobile text.
                        val message = fragment.resources.getString(R.string.error_mobile)
                        fragment.requireActivity().customToast(message
                        )
                        binding.vsRetry.loading()
                    }
                }
                is Result.Loading -> {
                    // Loading is the only state that passes true as the first loading argument.
                    if (order == Order.Alphabetical) {
                        binding.vsSendCode.loading(true)
                    } else {
                        binding.vsRetry.loading(true)
                    }
                }
                is Result.Idle -> {
                    // Idle sets showError = true on the view that matches the order.
                    if (order == Order.Alphabetical) {
                        binding.vsSendCode.loading(showError = true
                        )
                    } else {
                        binding.vsRetry.loading(showError = true
                        )
                    }
                }
            }
        }
    }

    override val layoutResource: Int get() = R.layout.fragment_mobile_verify

    override fun setupViews() {
        // Setting the lifecycle owner lets binding expressions observe LiveData.
        viewDataBinding!!.lifecycleOwner = this
        val args by navArgs<VerifyMobileFragmentArgs>()
        mobileNumber = args.mobile
        // The countdown starts before any result is observed, so resending is disabled from the
        // moment the screen opens.
        startRetryTimer()
        viewModel.authResult.observe(
            viewLifecycleOwner, VerifyMobileStateObserver<Any?>(initialRetry, this)
        )

        viewModel.sendCodeResult.observe(
            viewLifecycleOwner, VerifyMobileStateObserver<Any?>(
                1, this
            )
        )
        val binding = viewDataBinding!! as OtpBaseBinding
        // The click listener receives both the binding and the fragment.
        binding.titleView.setOnClickListener(VerifyOtpClickListener(binding, this))

        binding.actionText.setOnClickListener(VerifyMobileClickListener(this))
        // This callback is enabled from the start, so it takes over back presses for as long as
        // the view lives.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateToSendMobile(this@VerifyMobileFragment)
                }
            }
        )
        ViewHelper.hideKeyboard(this)
    }
    @SuppressLint("SetTextI18n")
    fun startRetryTimer() {
        val binding = viewDataBinding!! as OtpBaseBinding
        val timerTextView = binding.tvTimerRetry
        // The callback's endTime is -1 once the countdown ends; any other value is the time left.
        // The isAdded check stops requireActivity from throwing if the fragment was detached
        // before a tick.
        timerTextView.timer(duration = 5) { endTime, view, interval ->
            if (isAdded) {
                if (endTime != -1) {
                    // While counting, the view is disabled and shows the label plus the formatted
                    // time left, with no drawable.
                    view.isEnabled = false
                    view.text =
                        view.resources.getString(R.string.retry_verify_phone) + " : " + ViewHelper.formatDuration(
                            endTime
                        )
                    view.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), FormHelper.radiusLarge
                        )
                    )
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, 0, 0
                    )
                } else {
                    // When the countdown ends, the view is re-enabled with a retry icon and a
                    // resend listener, which is given endTime (always -1 in this branch).
                    view.isEnabled = true
                    view.text = view.resources.getString(R.string.retry_verify_phone)

                    view.setTextColor(
                        ContextCompat.getColor(
                            requireActivity(), FormHelper.elevation
                        )
                    )
                    view.setCompoundDrawablesWithIntrinsicBounds(
                        0, 0, R.drawable.ic_retry, 0
                    )
                    view.setOnClickListener(ResendOtpClickListener(this, endTime))
                }
            }
        }
    }
}
