package app.deposit.history.adapter

import android.view.View

/**
 * A stateless singleton, so one instance is shared by every row. Assigning it still makes the
 * target view clickable.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View) = Unit
}
