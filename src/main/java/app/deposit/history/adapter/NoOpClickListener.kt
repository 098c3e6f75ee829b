/*
 * Both the class and its companion object handle a click by doing nothing, and the companion can
 * be passed as NoOpClickListener itself.
 */
package app.deposit.history.adapter

import android.view.View
import app.transaction.model.HistoryData

class NoOpClickListener(val owner : WithdrawHistoryAdapter, historyData : HistoryData) : View.OnClickListener {
    override fun onClick(view: View?) {

    }

    companion object : View.OnClickListener {
        override fun onClick(v: View) = Unit
    }
}
