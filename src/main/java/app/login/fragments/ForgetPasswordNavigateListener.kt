/*
 * Navigates from the forget-password screen to login with no arguments, finding the NavController
 * from the view given to the constructor rather than from the clicked view.
 */
package app.login.fragments

import android.view.View
import androidx.navigation.Navigation
import com.telnoto.app.R

internal class ForgetPasswordNavigateListener(
    private val view: View) : View.OnClickListener {

    override fun onClick(v: View?) {
        Navigation.findNavController(view).navigate(
            R.id.action_forgetPasswordFragment_to_loginFragment,
            null)
    }
}
