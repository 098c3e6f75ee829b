/*
 * A singleton observer of Result values that dispatches on the Loading, Success, Error and Idle
 * cases.
 */
package app.fragment.inject

import androidx.lifecycle.Observer
import app.common.result.Result

object TransactionStateObserver : Observer<Result<*>> {
    override fun onChanged(state: Result<*>) {
        when (state) {
            is Result.Loading -> {
            }

            is Result.Success<*> -> {
            }

            is Result.Error -> {
            }

            Result.Idle -> {
            }
        }
    }
}
