/*
 * Turns each Result emitted to the auth fragment into UI changes. A successful OK response stores
 * the user data on the fragment, builds and filters the step list, and hands it to a StepBar whose
 * callback picks the step to navigate to. Errors and the idle state show a toast and the error
 * load state, while loading shows the spinner. The fragment's showLoadState, its step helpers and
 * stateItems are the shared state this observer drives.
 */
package app.auth.profile

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import app.auth.model.AuthModel
import app.common.result.Result
import app.databinding.HomeBaseBinding
import app.model.status.ContactType
import app.model.status.StepBar
import app.model.status.StepModel
import app.model.status.StepState
import app.ui.common2.ViewHelper.customToast
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.profile.AuthFragment
import com.telnoto.app.framework.utils.errorhandling.ErrorHandler

class SignUpObserver<T>(val fragment: AuthFragment) : Observer<T> {
    override fun onChanged(t: T) {
        // T is unconstrained, so the branch is chosen by runtime type, and a Success is read as
        // carrying an AuthModel?.
        when (t) {
            is Result.Success<*> -> (t as Result.Success<AuthModel?>).data.let { auth ->
                Log.d("AuthFragment", "signUpObserver: $auth")
                // auth must be non-null here; when status is not "OK" or data is null nothing is
                // built, yet the loader below is still hidden without an error state.
                if (auth!!.status == "OK" && auth.data != null) {
                    val userData = auth.data!!
                    fragment.apply {
                        this.userData = userData
                        // Only the part of the language preference before the first "/" is
                        // compared; when it is "en" the built steps are reversed, so the bar gets
                        // them in the opposite order from other languages.
                        val stepsList = if (myPreference.language!!.split("/")[0] == "en") {
                            AuthFragment.buildSteps(this, userData)
                                .also {
                                    AuthFragment.filterStepStates(this, it)
                                }.reversed()
                        } else AuthFragment.buildSteps(this, userData)
                            .also {
                                AuthFragment.filterStepStates(this, it)
                            }
                        // StepBar calls back with the step list and an index: -1 navigates to a
                        // Done step with empty text, and any other index sets the title from that
                        // step, appends the steps to stateItems and navigates to it.
                        StepBar(
                            requireActivity(),
                            (viewDataBinding as HomeBaseBinding).stepNum,
                            stepsList,
                            myPreference
                        ) { steps, index ->
                            if (index == -1) AuthFragment.navigateToStep(this, 
                                StepModel(
                                    ContactType.Done,
                                    StepState.Current,
                                    "", ""
                                )
                            )
                            else {
                                (viewDataBinding as HomeBaseBinding).titleState.run {
                                    text = steps[index].name
                                }
                                stateItems.addAll(steps)
                                AuthFragment.navigateToStep(this, steps[index])
                                Log.e("AuthFragment", "userObserver: $stateItems")

                            }
                        }
                    }


                }

                fragment.showLoadState(false, false)
            }
            is Result.Error -> {
                fragment.showLoadState(false, true)
                // Only entries keyed "message" in the handler's map are shown, each as a short
                // toast; other keys are ignored.
                ErrorHandler.errorHandling(t.exception, fragment.requireActivity(), true).lstMap.forEach { (key, value) ->
                    when (key) {
                        "message" -> {
                            fragment.activity?.let {
                                it.customToast(value, Toast.LENGTH_SHORT)
                            }
                        }
                    }
                }
            }
            is Result.Loading -> fragment.showLoadState(true, false)
            is Result.Idle -> {
                // Idle is treated as having no connection: a toast plus the error load state.
                fragment.requireActivity().customToast(
                    fragment.resources.getString(R.string.no_connection),
                    Toast.LENGTH_SHORT
                )
                fragment.showLoadState(false, true)
            }
        }
    }
}
