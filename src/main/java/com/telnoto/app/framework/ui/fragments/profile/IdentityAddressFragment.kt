/*
 * Runs the address step of identity verification. The address with its home bill photo and the
 * landline phone are each sent, and the landline is then confirmed by a code. setupViews reads the
 * navigation arguments, wires the view-model observers and click handlers, and asks for provinces.
 * updateStateViews shows the two statuses, and goOnWhenDone moves to the next screen once both
 * statuses allow it. The photo arrives from BottomSheetImagePicker through onImagesSelected, and
 * showFieldErrors spreads server errors over the form.
 */
package com.telnoto.app.framework.ui.fragments.profile

import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.auth.model.AuthModel
import app.auth.model.address.DataProvinceCity
import app.auth.profile.AddressEditClickListener
import app.auth.profile.HiltIdentityAddressFragment
import app.auth.profile.IdentityAddressBackCallback
import app.auth.profile.IdentityAddressClickListener
import app.auth.profile.IdentityAddressFragmentArgs
import app.auth.profile.IdentityAddressObserver
import app.common.result.Result
import app.databinding.AddressFormBaseBinding
import app.deposit.history.adapter.LabelSpinnerAdapter
import app.model.status.ContactType
import app.model.status.VerificationStatus
import app.state.variants.Action
import app.ui.common2.FormField
import app.ui.common2.ProgressRequestBody
import app.ui.common2.UriPathResolver
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.ui.common2.ViewHelper.loading
import app.ui.common2.ViewHelper.timer
import com.alretia.imgpicker.BottomSheetImagePicker
import com.bumptech.glide.RequestManager
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.AddressViewModel
import com.telnoto.app.framework.utils.CustomSpinner
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler
import org.greenrobot.eventbus.EventBus
import java.io.File
import kotlin.properties.Delegates

/**
 * Address step: province and city pickers, address, postal code and a home bill photo, then the
 * landline phone and its code.
 */
class IdentityAddressFragment : HiltIdentityAddressFragment<AddressFormBaseBinding>(),
    BottomSheetImagePicker.OnImagesSelectedListener {

    lateinit var requestManager: RequestManager

    val viewModel: AddressViewModel by viewModels()

    /**
     * Read from preferences on every access rather than stored in the fragment.
     */
    val token: String get() = myPreference.apiToken

    /**
     * Delegates.notNull makes any read before the first assignment throw IllegalStateException, so
     * both ids must be assigned before they are read.
     */
    var provinceId: Int by Delegates.notNull()
    var cityId: Int by Delegates.notNull()

    /** Stays empty until a home bill image under 1 MB is picked. */
    var imagePath = ""

    /**
     * Upload progress is only logged; nothing on screen reflects it.
     */
    val progressListener = object : ProgressRequestBody.ProgressListener {
        override fun onProgress(progress: Int) {
            Log.d("IdentityAddressFragment", "onUpdating: progress $progress")
        }
    }

    /** The landline's verification code; the address's own code is kept in the flipper. */
    lateinit var phoneState: String

    /** The address's state as last shown: sent once it is pending or accepted. */
    var addressState = ""

    override val layoutResource: Int get() = R.layout.fragment_address

    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        // Lengths are in bytes: 1,048,575 bytes gives 1023 and passes, while 1,048,576 gives 1024
        // and is refused. A missing file has length 0 and passes. The picker delivers file Uris,
        // which is why path is read directly.
        uris.forEach {
            // Only images smaller than 1 MB are accepted
            if (File(it.path!!).length() / 1024 < 1024) {
                viewDataBinding.ivImage.visibility = View.VISIBLE
                requestManager.load(it).into(viewDataBinding.ivImage)
                // For a file Uri, getPathFromUri returns the path itself, so no copy is made; when
                // several Uris arrive, the last accepted one wins.
                imagePath = UriPathResolver.getPathFromUri(requireActivity(), it).toString()
            } else {
                requireContext().customToast(resources.getString(R.string.error_large_image))
            }
        }
    }

    override fun setupViews() {
        val args = IdentityAddressFragmentArgs.fromBundle(requireArguments())
        phoneState = args.setStatePhone
        // The starting phone and address statuses come from the caller, so the right forms show
        // before any request is made.
        updateStateViews(phoneState, args.setState)
        if (args.needRefresh) {
            // ContactType.Address is posted on the default EventBus only when the caller asked for
            // a refresh.
            EventBus.getDefault().post(ContactType.Address)
        }

        viewModel.addressListResult.observe(viewLifecycleOwner, unnamed.IdentityAddressObserver(0, this))
        viewModel.addressItemResult.observe(viewLifecycleOwner, unnamed.IdentityAddressObserver(1, this))
        viewModel.addressItemsResult.observe(viewLifecycleOwner, IdentityAddressObserver(this))
        // Save results drive the phone form's switcher and delete results drive the code form's
        // switcher, chosen through the verify flag.
        viewModel.addressSaveResult.observe(viewLifecycleOwner, Observer { onLandlineResult(it, false) })
        viewModel.addressDeleteResult.observe(viewLifecycleOwner, Observer { onLandlineResult(it, true) })

        with(viewDataBinding) {
            lifecycleOwner = viewLifecycleOwner
            clPickImage.setOnClickListener(unnamed.IdentityAddressClickListener(0, this@IdentityAddressFragment))
            btnSendAddress.setOnClickListener(unnamed.IdentityAddressClickListener(1, this@IdentityAddressFragment))
            btnSendPhone.setOnClickListener(unnamed.IdentityAddressClickListener(2, this@IdentityAddressFragment))
            inOtp.titleView.setOnClickListener(unnamed.IdentityAddressClickListener(3, this@IdentityAddressFragment))
            inOtp.actionText.setOnClickListener(AddressEditClickListener(this, this@IdentityAddressFragment, false))
        }
        // Provinces first; the first province's cities follow from the observer.
        viewModel.updateAddress(Action.Loading, token)

        // Because the callback is bound to viewLifecycleOwner, it is removed with the view and
        // does not pile up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, IdentityAddressBackCallback(this, true)
        )
        this.hideKeyboardFragment()
    }

    /** Sending the landline shows the code form; a verified code marks it accepted and goes on if the address is sent. */
    private fun onLandlineResult(result: Result<AuthModel>, verify: Boolean) {
        val switcher = if (verify) viewDataBinding.inOtp.vsSendCode else viewDataBinding.vsSendPhone
        // A Success always ends the loading state, but only status "OK" changes anything; any
        // other status leaves the form as it was.
        when (result) {
            is Result.Success -> {
                switcher.loading()
                if (result.data.status == "OK") {
                    if (verify) {
                        // Accepted is stored before updateStateViews so that the accepted note
                        // shows and goOnWhenDone sees it; passing the current addressState leaves
                        // the address side unchanged.
                        phoneState = VerificationStatus.Accepted.code
                        updateStateViews(phoneState, addressState)
                        goOnWhenDone()
                    } else {
                        applyPhoneVerifyState(phoneVerified = true)
                        setupRetryTimer()
                    }
                }
            }
            is Result.Error -> {
                // ErrorHandler may also clear the token and open sign-in on a 401, since
                // openSignInOn401 keeps its default of true here.
                showFieldErrors(ErrorHandler.errorHandling(result.exception, requireActivity()).lstMap)
                switcher.loading()
            }
            Result.Loading -> switcher.loading(loading = true)
            Result.Idle -> switcher.loading(showError = true)
        }
    }

    /** Shows the address form or its pending note, and the landline form or its accepted note. */
    fun updateStateViews(phoneState: String, addressState: String) {
        // Stored so that a later goOnWhenDone compares against the status shown last.
        this.addressState = addressState
        with(viewDataBinding) {
            // Child 1 is the pending note; every other status, accepted included, shows child 0.
            vfStateHomeBill.displayedChild = if (addressState == VerificationStatus.Pending.code) 1 else 0
            val phoneAccepted = phoneState == VerificationStatus.Accepted.code
            vsSendState.visibility = if (phoneAccepted) View.GONE else View.VISIBLE
            acceptState.visibility = if (phoneAccepted) View.VISIBLE else View.GONE
        }
    }

    /** The step is done once the address is sent and the landline verified, in either order: on to the identity photo. */
    fun goOnWhenDone() {
        // For example, phone Accepted with address Pending navigates, while phone Accepted with
        // address NotStarted stays, as does any phone status other than Accepted.
        if (phoneState == VerificationStatus.Accepted.code &&
            addressState in listOf(VerificationStatus.Pending.code, VerificationStatus.Accepted.code)) {
            // The next screen receives needRefresh set to true and its photo status as NotStarted.
            findNavController().navigate(R.id.action_identityAddressFragment_to_verifyUserFragment,
                bundleOf("needRefresh" to true, "setStatePhoto" to VerificationStatus.NotStarted.code))
        }
    }

    /** The code form once the landline is sent; the phone form again to edit it. */
    fun applyPhoneVerifyState(phoneVerified: Boolean) {
        viewDataBinding.vsSendState.displayedChild = if (phoneVerified) 1 else 0
    }

    fun submitLandlinePhone() {
        val phone = viewDataBinding.etPhoneLandLine.text.toString()
        // An empty number only marks the field with an error; no request is sent.
        if (phone.isEmpty()) showValidationError(FormField.PHONE)
        else viewModel.updateAddress(Action.Success, token, phone = phone)
    }

    /** Asks for the cities of the province. */
    fun requestVerifyCode(provinceId: Int) {
        viewModel.updateAddress(Action.Idle, token, provinceId = provinceId.toString())
    }

    /** Resend stays disabled while the countdown runs; at the end a tap resends the landline. */
    fun setupRetryTimer() {
        // The callback receives the seconds left, and -1 at the end; at 42 the text reads the
        // retry label followed by " : 42" and the view stays disabled.
        viewDataBinding.inOtp.tvTimerRetry.timer(duration = 60) { endTime, view, _ ->
            if (isAdded) {
                // The isAdded check keeps late ticks away from resources once the fragment is
                // detached, where reading them would throw.
                view.isEnabled = endTime == -1
                view.text = if (endTime != -1) "${resources.getString(R.string.retry_verify_phone)} : $endTime"
                    else resources.getString(R.string.retry_verify_phone)
                // The tap listener is attached only when the countdown has ended.
                if (endTime == -1) view.setOnClickListener(IdentityAddressClickListener(this, endTime))
            }
        }
    }

    fun setupSpinner(
        spinner: CustomSpinner,
        arrow: AppCompatImageView,
        items: List<DataProvinceCity>,
        listener: AdapterView.OnItemSelectedListener
    ) {
        // toMutableList copies the items, so later changes to the caller's list do not reach the
        // adapter.
        spinner.adapter = LabelSpinnerAdapter(requireActivity(), items.toMutableList())
        spinner.onItemSelectedListener = listener
        spinner.setSpinnerEventsListener(object : CustomSpinner.SpinnerEventsListener {
            override fun onSpinnerOpened(spinner: Spinner?) { arrow.rotation = 180f }
            override fun onSpinnerClosed(spinner: Spinner?) { arrow.rotation = 0f }
        })
    }

    /**
     * Checks made on the device use local strings; server messages go through showFieldErrors
     * instead.
     */
    fun showValidationError(field: FormField) {
        with(viewDataBinding) {
            when (field) {
                FormField.ADDRESS -> etAddress.error = getString(R.string.address_error)
                FormField.POSTAL_CODE -> etPostalCode.error = getString(R.string.enter_correct_number)
                FormField.HOME_BILL_IMAGE -> tvUpload.error = getString(R.string.error_photo)
                FormField.PHONE -> etPhoneLandLine.error = getString(R.string.error_mobile)
                FormField.CODE -> inOtp.otpView.error = getString(R.string.error_otp_code)
            }
        }
    }

    /** Server errors go to their fields; "message" and unknown keys become a toast. */
    fun showFieldErrors(lstErrors: Map<String, String>) {
        // "landline_phone" and "phone" both land on etPhoneLandLine, so the later entry wins.
        // Every key outside the list, "message" included, raises its own toast.
        lstErrors.forEach { (key, value) ->
            with(viewDataBinding) {
                when (key) {
                    "address" -> etAddress.error = value
                    "postal_code" -> etPostalCode.error = value
                    "home_bill" -> tvUpload.error = value
                    "landline_phone", "phone" -> etPhoneLandLine.error = value
                    "code" -> inOtp.otpView.error = value
                    else -> requireActivity().customToast(value)
                }
            }
        }
    }

    /**
     * JvmStatic forwarders let Java code call these actions, passing the fragment as an argument.
     */
    companion object {
        @JvmStatic
        fun showFieldErrors(fragment: IdentityAddressFragment, lstErrors: Map<String, String>) =
            fragment.showFieldErrors(lstErrors)

        @JvmStatic
        fun submitLandlinePhone(fragment: IdentityAddressFragment) = fragment.submitLandlinePhone()

        @JvmStatic
        fun applyPhoneVerifyState(fragment: IdentityAddressFragment, phoneVerified: Boolean) =
            fragment.applyPhoneVerifyState(phoneVerified)

        @JvmStatic
        fun requestVerifyCode(fragment: IdentityAddressFragment, provinceId: Int) =
            fragment.requestVerifyCode(provinceId)
    }
}
