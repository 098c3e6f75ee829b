/*
 * Keeps the tag/memo option on the crypto withdraw screen in step with its switch. Checking it
 * sets tagMemoEnabled, shows the enable text in valueFour and reveals etTagMemo with its
 * labelView. Unchecking clears the flag, shows the disable text and hides both.
 */
package app.rial.withdraw.observers

import android.view.View
import android.widget.CompoundButton
import com.telnoto.app.R
import com.telnoto.app.framework.ui.fragments.withdraw.CryptoWithdrawFragment

/**
 * Switch listener to toggle Tag / Memo input visibility and state.
 */
class TagMemoSwitchListener(val fragment : CryptoWithdrawFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isCheck: Boolean) {
        if(isCheck){
            fragment.tagMemoEnabled = true
            fragment.viewDataBinding.valueFour.text = fragment.requireContext().resources.getString(R.string.enable)
            fragment.viewDataBinding.etTagMemo.visibility = View.VISIBLE
            fragment.viewDataBinding.labelView.visibility = View.VISIBLE
        }
        else{
            fragment.tagMemoEnabled = false
            fragment.viewDataBinding.valueFour.text = fragment.requireContext().resources.getString(R.string.disable)
            // GONE is used rather than INVISIBLE, so the hidden input and label take no space in
            // the layout.
            fragment.viewDataBinding.etTagMemo.visibility = View.GONE
            fragment.viewDataBinding.labelView.visibility = View.GONE
        }
    }
}
