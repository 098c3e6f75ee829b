/*
 * Base for data-bound fragments. onCreateView inflates the layout given by layoutResource into
 * viewDataBinding, calls setupViews and returns the binding root. onResume re-applies the stored
 * language through BaseActivity.applyLanguage before running the rest of resume.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.ui.common2.AppPreferences

abstract class BaseFragment<B : ViewDataBinding>: Fragment() {
    lateinit var viewDataBinding: B
    abstract fun setupViews()
    abstract val layoutResource: Int
    lateinit var myPreference: AppPreferences
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        this.viewDataBinding = DataBindingUtil.inflate(inflater, layoutResource, container, false)
        setupViews()
        return viewDataBinding.root
    }

    override fun onResume() {
        // Any exception here, such as an unassigned myPreference or requireContext on a detached
        // fragment, is only printed, and resume continues.
        try {
            if (myPreference.language != "") {
                BaseActivity.applyLanguage(
                    requireContext(),
                    myPreference.language,
                    myPreference
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onResume()
    }
}
