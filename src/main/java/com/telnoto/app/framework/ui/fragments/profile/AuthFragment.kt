/*
 * Drives the account-verification screen. setupViews asks AuthViewModel for the profile and hands
 * results to SignUpObserver. Companion helpers turn UserData into an ordered list of StepModel
 * steps, disable surplus current steps and point the nested navigation graph at the chosen step's
 * screen. While registered with EventBus, from onStart until onDestroy, ContactType events mark
 * the active step, set the title and redraw the StepBar. stateItems and stepCounter are mutable
 * state that these helpers read and change in place.
 */
package com.telnoto.app.framework.ui.fragments.profile

import app.ui.common2.ViewHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.auth.model.UserData
import app.databinding.HomeBaseBinding
import app.ui.common2.ViewHelper.finishActivityFunc
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.model.status.ContactType
import app.model.status.StepBar
import app.model.status.StepModel
import app.model.status.StepState
import app.model.status.VerificationStatus
import app.auth.profile.AuthClickListener
import app.auth.profile.HiltAuthFragment
import app.auth.profile.ShowContentRunnable
import app.auth.profile.SignUpObserver
import app.profile.email.ActionSendEmailFragmentToAddressFragment
import app.state.variants.Order
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class AuthFragment : HiltAuthFragment<HomeBaseBinding>() {

    val viewModel: AuthViewModel by viewModels()

    override val layoutResource get() = R.layout.fragment_auth

    var userData: UserData? = null

    /**
     * Only filterStepStates changes it here. It adds one per current step and never resets, so a
     * later call starts counting from the earlier total.
     */
    var stepCounter: Int = 0

    /**
     * onTitle changes the state of these entries in place and hands the same list to StepBar.
     */
    val stateItems: ArrayList<StepModel> = arrayListOf()

    /**
     * isLoading wins over isError. Loading shows child 0 of the navFragment flipper and an error
     * shows child 1, both with vwError on child 1. With neither flag set, vwError goes to child 0
     * and the inner flipper keeps its last child.
     */
    fun showLoadState(isLoading: Boolean, isError: Boolean) {
        if (isLoading) {
            this.setStateIndicator(0)
        } else if (isError) {
            this.setStateIndicator(1)
        } else {
            val errorSwitcher = (this.viewDataBinding as HomeBaseBinding).vwError
            errorSwitcher.displayedChild = 0
        }
    }

    fun setStateIndicator(index: Int) {
        val errorSwitcher = (this.viewDataBinding as HomeBaseBinding).vwError
        // vwError always switches to child 1 first, so index only picks among the navFragment
        // flipper's children.
        errorSwitcher.displayedChild = 1

        (this.viewDataBinding as HomeBaseBinding).navFragment.let {
            it.rootView.displayedChild = index

        }
    }

    override fun onDestroy() {
        try {
            // Errors from unregistering are printed rather than thrown, so super.onDestroy still
            // runs.
            EventBus.getDefault().unregister(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        try {
            // A second onStart before onDestroy finds the fragment already registered; the
            // exception EventBus raises for that is caught and printed.
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    fun onTitle(stateStepId: ContactType) {
        // Every Current step is made Done before one step is promoted, so afterwards at most one
        // step is Current. Example: Email Current and Phone Disabled, event Phone, gives Email
        // Done, Phone Current, and the title shows Phone's name. If no id matches, no step is
        // Current and the title is unchanged.
        val currentsStepModel = stateItems.filter { it.state == StepState.Current }



        currentsStepModel.forEach {

            it.state = StepState.Done
        }


        stateItems.firstOrNull { it.id == stateStepId }?.apply {
            this.state = StepState.Current
            (this@AuthFragment.viewDataBinding as HomeBaseBinding).titleState.text = this.name

        }

        // A new StepBar is built for each event. Its callback sets the title to the name of the
        // item at the reported index.
        StepBar(
            this.requireActivity(), (this.viewDataBinding as HomeBaseBinding).stepNum, this.stateItems,
            this.myPreference
        ) { items, selectedIndex ->
            (this@AuthFragment.viewDataBinding as HomeBaseBinding).titleState.text =
                items[selectedIndex].name
        }

    }


    override fun setupViews() {
        val homeFragment = (this.viewDataBinding as HomeBaseBinding).homeFragment
        val titleView = homeFragment.titleView

        titleView.text = this.resources.getString(R.string.authentication_btn)

        homeFragment.backIcon.setOnClickListener {
            ViewHelper.finishWithFade(this.requireActivity())
        }

        (this.viewDataBinding as HomeBaseBinding).lifecycleOwner = this

        // The reply arrives through authResult. It is observed with viewLifecycleOwner, so the
        // observer is dropped when the view is destroyed.
        this.viewModel.updateProfile(Order.Ascending, this.myPreference.apiToken)

        this.viewModel.authResult.observe(this.viewLifecycleOwner,
            SignUpObserver(this))


        (this.viewDataBinding as HomeBaseBinding).navFragment.retryButton.setOnClickListener(
            AuthClickListener(this))



        ViewHelper.hideKeyboard(this)
    }

    /**
     * Builds one StepModel from a step id and its verification code. An Address step whose code is
     * Accepted becomes a Landline step that carries landline_phone_verified as its code; !! throws
     * if that field is null. The code then maps as follows: NotStarted or any unknown code gives
     * Disabled, Accepted gives Done, and Pending or Rejected gives Current. Example: Address
     * Accepted with a landline code of Pending yields id Landline, state Current and realState the
     * Pending code, still titled from resTitle.
     */
    private fun createStep(
        stepId: ContactType,
        stepValue: String,
        resTitle: Int,
        data: UserData
    ) : StepModel {

        var stateStep = stepId
        var state = stepValue

        // At most one entry is ever put, so entries.first() below is that entry.
        val defaults = HashMap<ContactType, String>()

        // An accepted address step is replaced by the landline step
        if (stateStep == ContactType.Address) {
            if (state == VerificationStatus.Accepted.code) {
                defaults[ContactType.Landline] = data.landline_phone_verified!!
            }
        }



        if (defaults.isNotEmpty()) {
            val firstKey = defaults.entries.first()
            stateStep = firstKey.key
            state = firstKey.value
        }

        val verificationStatusState: StepState =
            when (state) {
                VerificationStatus.NotStarted.code ->
                    StepState.Disabled

                VerificationStatus.Accepted.code ->
                    StepState.Done


                VerificationStatus.Pending.code ->
                    StepState.Current


                VerificationStatus.Rejected.code ->
                    StepState.Current
                else ->
                    StepState.Disabled


            }



        return StepModel(
            stateStep, verificationStatusState, state, this.resources.getString(
                resTitle
            )
        )

    }


    companion object  {

        /**
         * Index of the part of myPreference.language before the first "/", or the whole string if
         * there is no "/".
         */
        const val DEFAULT_STEP = 0

        // With more than one current step, those past a language-dependent count are disabled
        @JvmStatic
        fun filterStepStates(fragment: AuthFragment, stepItems: List<StepModel>) =
            run {
                val previousSteps =
                    stepItems.filter {
                        it.state == StepState.Current
                    }


                if (previousSteps.count() > 1) {
                    previousSteps.forEach {
                        // The counter is shared across calls. Example: counter 0, a non-"en"
                        // language and three Current steps. The counter goes 1, 2, 3, so the first
                        // step stays Current and the other two become Disabled.
                        ++fragment.stepCounter

                        // language!! throws if the preference is null. The limit is 6 for "en" and
                        // 1 for any other prefix.
                        val levelValue =
                            when (fragment.myPreference.language!!.split("/")[
                                DEFAULT_STEP
                            ]) {
                                "en" ->
                                    6

                                else ->
                                    1
                            }




                        if (fragment.stepCounter > levelValue) {
                            it.state = StepState.Disabled
                        }

                    }
                }

                // The input list is returned, with its entries changed in place.
                stepItems
            }





        /**
         * Steps come in a fixed order: Email, Phone, Card, Bank, Address, Identity. Every
         * *_verified field read here must be non-null, or !! throws. The Address entry may come
         * back as a Landline step.
         */
        @JvmStatic
        fun buildSteps(fragment: AuthFragment, userData: UserData) = listOf(
            fragment.createStep(ContactType.Email, userData.email_verified!!,
                R.string.email, userData),
            fragment.createStep(ContactType.Phone, userData.phone_verified!!,
                R.string.mobile, userData),
            fragment.createStep(ContactType.Card, userData.identity_card_verified!!,
                R.string.identity_info, userData),
            fragment.createStep(ContactType.Bank, userData.bank_verified!!,
                R.string.bank_info, userData),
            fragment.createStep(ContactType.Address, userData.address_verified!!,
                R.string.address_phone, userData),
            fragment.createStep(ContactType.Identity, userData.identity_verified!!,
                R.string.identity_confirmation, userData))



        @JvmStatic
        fun navigateToStep(fragment: AuthFragment, stateItem: StepModel) {
            val navHostFragment =
                fragment.childFragmentManager.findFragmentById(R.id.fragment_container_auth) as NavHostFragment
            val navController = navHostFragment.navController
            val navInflater = navController.navInflater
            // The graph is inflated anew on each call and installed with setGraph, so the nested
            // host starts fresh on the chosen step's screen.
            val navGraph = navInflater.inflate(R.navigation.navigation_authentication)

            when (stateItem.id) {
                ContactType.Email -> {
                    navGraph.setStartDestination(R.id.sendEmailFragment)
                    navController.setGraph(navGraph, null)

                }
                ContactType.Phone -> {
                    navGraph.setStartDestination(R.id.sendMobileFragment)
                    val arguments = Bundle()
                    arguments.putBoolean("needRefresh", false)
                    navController.setGraph(navGraph, arguments)

                }
                ContactType.Bank -> {
                    navGraph.setStartDestination(R.id.identityBankFragment)
                    val arguments = Bundle()
                    arguments.putBoolean("needRefresh", false)
                    navController.setGraph(navGraph, arguments)

                }
                ContactType.Card -> {
                    navGraph.setStartDestination(R.id.identityCardFragment)
                    // A null realState throws IllegalArgumentException before any graph is set;
                    // the Identity branch does the same.
                    val realState = stateItem.realState
                        ?: throw IllegalArgumentException("Argument \"real_state\" is marked as non-null but was passed a null value.")
                    val arguments = Bundle()
                    arguments.putString("real_state", realState)
                    arguments.putBoolean("needRefresh", false)
                    navController.setGraph(navGraph, arguments)

                }
                ContactType.Address, ContactType.Landline -> {

                    navGraph.setStartDestination(R.id.identityAddressFragment)
                    // Arguments are passed only when userData and its landline_phone_verified are
                    // both non-null, and then realState!! must be non-null. If either is null, the
                    // inner let yields null, so the elvis branch sets the graph with no arguments.
                    fragment.userData?.let {
                        it.landline_phone_verified?.let {
                            val addressArgs =
                                ActionSendEmailFragmentToAddressFragment(
                                    false, stateItem.id.code, stateItem.realState!!, it, null
                                )
                            navController.setGraph(
                                navGraph, addressArgs.getArguments()
                            )
                        }
                    } ?: run {
                        navController.setGraph(navGraph, null)
                    }

                }
                ContactType.Identity -> {
                    navGraph.setStartDestination(R.id.verifyUserFragment)
                    val realState = stateItem.realState
                        ?: throw IllegalArgumentException("Argument \"setStatePhoto\" is marked as non-null but was passed a null value.")
                    val arguments = Bundle()
                    arguments.putBoolean("needRefresh", false)
                    arguments.putString("setStatePhoto", realState)

                    navController.setGraph(navGraph, arguments)
                }
                ContactType.Done -> {
                    navGraph.setStartDestination(R.id.doneAuthFragment)
                    navController.setGraph(navGraph, Bundle())
                }
            }
            // Posted on the main looper 500 ms after whichever branch ran.
            Handler(Looper.getMainLooper()).postDelayed(ShowContentRunnable(fragment), 500)

        }
    }
}
