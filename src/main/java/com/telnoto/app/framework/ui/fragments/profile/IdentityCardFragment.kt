/*
 * A screen that gathers identity details and a card image for verification, then shows a form or a
 * waiting view depending on the verification status passed in its arguments. setupViews picks the
 * flipper child, fills four spinners from lists shared through OptionLists, and hands the fragment
 * to listener classes that react to selections, clicks and back presses. Picked images come back
 * through onImagesSelected, which previews an accepted one and keeps its path in imagePath. The
 * companion's helpers read the fields setupViews fills, so they must run after it.
 */
package com.telnoto.app.framework.ui.fragments.profile

import app.ui.common2.ViewHelper
import app.databinding.LoadingFormBinding
import android.net.Uri
import android.os.Build
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import app.auth.profile.CardIndexSelectionListener
import app.auth.profile.CardOptionSelectionListener
import app.auth.profile.HiltIdentityCardFragment
import app.auth.profile.IdentityBackPressCallback
import app.auth.profile.IdentityCardFragmentArgs
import app.auth.profile.IdentitySpinnerListener
import app.auth.profile.IdentitySpinnerSelectionListener
import app.auth.profile.ListSpinnerBackgroundListener
import app.auth.profile.PickImageClickListener
import app.auth.profile.SignUpStateObserver
import app.auth.profile.SpinnerArrowStyleListener
import app.auth.profile.SpinnerBackgroundListener
import app.auth.profile.SpinnerBackgroundListener2
import app.auth.profile.SubmitIdentityClickListener
import app.deposit.history.adapter.StringSpinnerAdapter
import app.model.status.ContactType
import app.model.status.VerificationStatus
import app.model.types.Gender
import app.shamsi.DateConverter
import app.shamsi.MonthNames
import app.shamsi.ShamsiDate
import app.ui.common2.ProgressRequestBody
import app.ui.common2.SignUpField
import app.ui.common2.UriPathResolver
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.alretia.imgpicker.BottomSheetImagePicker
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class IdentityCardFragment : HiltIdentityCardFragment<LoadingFormBinding>(), BottomSheetImagePicker.OnImagesSelectedListener {


    /**
     * Glide manager used to load the preview of the picked image with rounded corners.
     */
    @Inject
    lateinit var requestManager: RequestManager

    /**
     * Reading this before anything assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var genderSelected: Gender

    /**
     * setupViews sets these three to each list's first entry ("1" for month), and buildBirthDate
     * joins them into the birth date.
     */
    lateinit var daySelected: String
    lateinit var monthSelected: String
    lateinit var yearSelected: String

    var countDownTimer: CountDownTimer? = null
    /**
     * Scoped to this fragment, so it is rebuilt if the fragment is recreated.
     */
    val authViewModel by viewModels<AuthViewModel>()

    /**
     * Stays empty until an image passes the size check; each later accepted image overwrites it,
     * so with several URIs the last accepted one wins.
     */
    var imagePath = ""

    val progressListener = UploadProgressListener()

    override val layoutResource: Int get() = R.layout.fragment_identity_card

    /**
     * Size is measured in whole kilobytes by integer division, so 1,048,575 bytes gives 1023 and
     * is accepted, while 1,048,576 bytes gives 1024 and is rejected. it.path!! throws if the URI
     * has no path.
     */
    override fun onImagesSelected(uris: List<Uri>, tag: String?) {
        uris.forEach {
            // Only images smaller than 1 MB are accepted
            if (File(it.path!!).length() / 1024 < 1024) {
                // Below KitKat an image that passes the size check is neither shown nor stored,
                // and no message is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    with(getViewDataBinding().ivImage) {
                        visibility = View.VISIBLE
                        requestManager.load(it)
                            .apply(RequestOptions().transform(RoundedCorners(20)))
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(getViewDataBinding().ivImage)
                        // The path is resolved separately from the Uri given to Glide, so preview
                        // and stored path come from different lookups.
                        imagePath = UriPathResolver.getPathFromUri(requireActivity(), it).toString()
                    }
                }
            } else {

                // Each oversized image shows its own toast and leaves any earlier imagePath as it
                // was.
                ViewHelper.showToast(requireContext(), resources.getString(R.string.error_large_image))
            }
        }
    }

    override fun setupViews() {
        with(getViewDataBinding().vfState) {
            // Child 2 is the starting state before the status is known.
            displayedChild = 2
        }
        // needRefresh overrides the passed realState, so a refresh always starts from the
        // not-started form.
        val statusIdentity = if (IdentityCardFragmentArgs.fromBundle(requireArguments()).needRefresh)
            VerificationStatus.NotStarted.code else IdentityCardFragmentArgs.fromBundle(
            requireArguments()
        ).realState

        // Pending shows child 1, NotStarted and Rejected show child 0; any other code leaves child
        // 2 here.
        if (statusIdentity == VerificationStatus.Pending.code) {
            with(getViewDataBinding().vfState) {
                displayedChild = 1
            }
        } else if (statusIdentity == VerificationStatus.NotStarted.code) {
            with(getViewDataBinding().vfState) {
                displayedChild = 0
            }
        } else if (statusIdentity == VerificationStatus.Rejected.code) {
            with(getViewDataBinding().vfState) {
                displayedChild = 0
            }
        }

        // Posts to the default EventBus, so only subscribers registered at that moment receive it.
        if (IdentityCardFragmentArgs.fromBundle(requireArguments()).needRefresh) {
            EventBus.getDefault().post(ContactType.Card)
        }



        // This overrides the chain above: every status other than Pending ends on child 0,
        // including codes that were left on child 2.
        with(getViewDataBinding().vfState) {
            displayedChild = 0
            if (statusIdentity == VerificationStatus.Pending.code) displayedChild = 1
        }

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed.
        authViewModel.authResult.observe(viewLifecycleOwner, SignUpStateObserver(this))


        // Gender labels live in a shared cache and are filled only when it is null or empty, so
        // strings are resolved in the locale active at first fill and reused afterwards.
        var cachedList = app.ui.common2.OptionLists.cache4
        cachedList = if (cachedList == null || cachedList.isEmpty()) {
            app.ui.common2.OptionLists.cache4 = ArrayList()

            app.ui.common2.OptionLists.cache4?.add(requireContext().resources.getString(R.string.man))
            app.ui.common2.OptionLists.cache4?.add(requireContext().resources.getString(R.string.woman))
            app.ui.common2.OptionLists.cache4 ?: ArrayList()
        } else {
            cachedList
        }
        // adapter is reassigned for each spinner; every listener gets the instance current when it
        // is built, so later reassignments do not reach earlier listeners.
        var adapter =
            StringSpinnerAdapter(requireActivity(), cachedList)
        // citySpinner carries the gender list.
        getViewDataBinding().citySpinner.apply binding@{
            spinner.apply {
                this.adapter = adapter
                onItemSelectedListener =
                    IdentitySpinnerSelectionListener(this@binding, this@IdentityCardFragment, adapter)
                setSpinnerEventsListener(
                    SpinnerArrowStyleListener(
                        this@binding,
                        this@IdentityCardFragment,
                        adapter
                    )
                )
            }
        }

        cachedList = app.ui.common2.OptionLists.cache1
        cachedList = if (cachedList == null || cachedList.isEmpty()) {
            app.ui.common2.OptionLists.cache1 = ArrayList()
            // Every month gets the same 31 days; the list does not depend on the chosen month.
            for (item in 1..31) {
                app.ui.common2.OptionLists.cache1!!.add(item.toString())
            }
            app.ui.common2.OptionLists.cache1 ?: ArrayList()
        } else {
            cachedList
        }
        adapter =
            StringSpinnerAdapter(requireActivity(), cachedList)
        // Default is the first day, "1", matching the spinner's initial position.
        daySelected = cachedList[0]
        // countrySpinner carries the day list.
        getViewDataBinding().countrySpinner.apply {
            spinner.apply {
                this.adapter = adapter
                onItemSelectedListener =
                    IdentitySpinnerListener(this@IdentityCardFragment, adapter, cachedList)
                setSpinnerEventsListener(
                    SpinnerBackgroundListener(
                        this@IdentityCardFragment,
                        adapter,
                        cachedList
                    )
                )
            }
        }

        cachedList = app.ui.common2.OptionLists.cache2
        cachedList = if (cachedList == null || cachedList.isEmpty()) {
            app.ui.common2.OptionLists.cache2 = ArrayList()
            // Months come from a string array resource, so the cached names follow the locale at
            // first fill.
            val regionNames2 = requireContext().resources.getStringArray(R.array.month_list)

            app.ui.common2.OptionLists.cache2?.addAll((regionNames2.asList()))
            val item = app.ui.common2.OptionLists.cache2 ?: ArrayList()

            item
        } else {
            cachedList
        }
        adapter =
            StringSpinnerAdapter(requireActivity(), cachedList)
        // Stored as the number "1", not the first month name, so the default birth date is
        // year/1/1.
        monthSelected = "1"
        // stateSpinner carries the month list.
        getViewDataBinding().stateSpinner.apply {
            spinner.apply {
                this.adapter = adapter
                onItemSelectedListener =
                    CardIndexSelectionListener(
                        this@IdentityCardFragment,
                        adapter
                    )
                setSpinnerEventsListener(
                    SpinnerBackgroundListener2(
                        this@IdentityCardFragment,
                        adapter
                    )
                )
            }
        }

        // Throws if no language is stored in preferences.
        var locale = myPreference.language!!

        cachedList = app.ui.common2.OptionLists.cache3
        cachedList = if (cachedList == null || cachedList.isEmpty()) {
            app.ui.common2.OptionLists.cache3 = ArrayList()
            // Both values come from the same expression, so they are equal unless the year changes
            // between the two calls.
            val yearNum =
                if (locale == "fa") DateConverter.getCurrentYear() else MonthNames.getYear(
                    DateConverter.parse(
                        ShamsiDate(System.currentTimeMillis()).toString()
                    )
                )
            val currYearNum =
                if (locale == "fa") DateConverter.getCurrentYear() else MonthNames.getYear(
                    DateConverter.parse(
                        ShamsiDate(System.currentTimeMillis()).toString()
                    )
                )
            // Years from 80 years back up to the current year
            var yearList = currYearNum - 80

            // The guard is needed because a do-while runs at least once; with a start past the end
            // it would never meet yearNum + 1. When the current year is 2000, the list is 1920 to
            // 2000, 81 entries.
            if (yearList <= yearNum) {
                do {
                    app.ui.common2.OptionLists.cache3!!.add(yearList.toString())
                    ++yearList
                } while (yearList != yearNum + 1)
            }
            app.ui.common2.OptionLists.cache3 ?: ArrayList()
        } else {
            cachedList
        }
        adapter =
            StringSpinnerAdapter(requireActivity(), cachedList)
        // Default is the oldest year, the list's first entry.
        yearSelected = cachedList[0]
        // bankSpinner carries the year list.
        getViewDataBinding().bankSpinner.apply {
            spinner.apply {
                this.adapter = adapter
                onItemSelectedListener =
                    CardOptionSelectionListener(this@IdentityCardFragment, adapter, cachedList)
                setSpinnerEventsListener(
                    ListSpinnerBackgroundListener(
                        this@IdentityCardFragment,
                        adapter,
                        cachedList
                    )
                )
            }
        }

        with(getViewDataBinding()) {


            // The submit listener receives the binding as well as the fragment, so it can read the
            // form fields directly.
            titleView.setOnClickListener(SubmitIdentityClickListener(this, this@IdentityCardFragment))

            formRoot.setOnClickListener(PickImageClickListener(this@IdentityCardFragment))

        }

        // Registered against the view lifecycle and enabled from the start, so it intercepts back
        // presses only while this view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            IdentityBackPressCallback(
                this,
                true
            )
        )


        ViewHelper.hideKeyboard(this)
    }

    companion object {

        /**
         * Joins the three selection fields as year/month/day, for example "1950", "1" and "1" give
         * "1950/1/1"; it throws if setupViews has not yet run.
         */
        @JvmStatic
        fun buildBirthDate(fragment: IdentityCardFragment): String =
            "${fragment.yearSelected}/${fragment.monthSelected}/${fragment.daySelected}"

        /**
         * Shows the field error.
         *
         * @param fieldError the field error
         */
        @JvmStatic
        fun showFieldError(
            fragment: IdentityCardFragment,
            fieldError: SignUpField
        ) {
            // Sets the message on the matching view; it stays until something clears the error.
            when (fieldError) {
                SignUpField.NAME -> fragment.getViewDataBinding().etName.apply {
                    error =
                        fragment.resources.getString(R.string.enter_correct_name)
                }
                SignUpField.FAMILY -> fragment.getViewDataBinding().etFamily.apply {
                    error =
                        fragment.resources.getString(R.string.enter_correct_family)
                }


                SignUpField.NATIONAL_ID -> fragment.getViewDataBinding().etNationalId.apply {
                    error =
                        fragment.resources.getString(R.string.enter_correct_national_id)
                }
                SignUpField.NATIONAL_ID_IMAGE -> fragment.getViewDataBinding().tvUpload.apply {
                    error =
                        fragment.resources.getString(R.string.enter_correct_national_id_image)
                }

            }
        }
    }

    /**
     * Only logs each progress value, at error level, and does not update the screen.
     */
    class UploadProgressListener : ProgressRequestBody.ProgressListener {
        override fun onProgress(progress: Int) {
            Log.e("IdentityCardFragment", "onUpdating: progress $progress")
        }
    }
}

// The fragment's binding, by the name the screen's code reads it with.
private fun IdentityCardFragment.getViewDataBinding(): LoadingFormBinding = viewDataBinding

// The spinner caches by the names the screen's code uses: days, months, years, genders.
private var app.ui.common2.OptionLists.cache1: ArrayList<String> get() = cachedItems; set(value) { cachedItems = value }
/**
 * Each property reads and writes a field of OptionLists directly, so replacing a list here
 * replaces it for every screen that reads that field.
 */
private var app.ui.common2.OptionLists.cache2: ArrayList<String> get() = cachedNames; set(value) { cachedNames = value }
private var app.ui.common2.OptionLists.cache3: ArrayList<String> get() = cachedValues; set(value) { cachedValues = value }
private var app.ui.common2.OptionLists.cache4: ArrayList<String> get() = cachedLabels; set(value) { cachedLabels = value }
