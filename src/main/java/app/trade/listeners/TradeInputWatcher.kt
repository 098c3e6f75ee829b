/*
 * Keeps a numeric EditText of the trade form grouped and formatted. While that field has focus, it
 * also fills the amount (etValues) or the price (etPrice) from the total (etSum) and the other
 * field. onTextChanged rewrites the typed number in formatted form. afterTextChanged reads the
 * three fields from the fragment's SettingsBaseBinding and picks one of three cases, depending on
 * which fields are empty. Before each BigDecimal is built, digits are normalised with
 * toEnglishDigits or convertFarsi and commas are removed.
 */
package app.trade.listeners

import app.ui.common2.ViewHelper
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import app.base.AppConfig
import app.databinding.SettingsBaseBinding
import app.ui.common2.ViewHelper.convertFarsi
import app.ui.common2.ViewHelper.formatStringWithDecimal
import com.telnoto.app.framework.ui.fragments.trade.TradesFragment
import java.math.BigDecimal
import java.math.RoundingMode

class TradeInputWatcher(
    private val fragment: TradesFragment,
    private val text: EditText
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Empty text is skipped because BigDecimal throws on an empty string.
        // Text that is no number, such as a lone '.', is skipped as well.
        if (ViewHelper.toEnglishDigits(text.text.toString()).replace(",", "").toBigDecimalOrNull() == null) return
        // Any text that passes the parse guard above is non-empty, so this check holds for every
        // text that reaches it.
        if (text.text.toString().isNotEmpty()) {
            // setText fires this watcher again. Detaching it around the rewrite stops
            // onTextChanged from re-entering itself without end.
            text.removeTextChangedListener(this)
            // Digits go through convertFarsi and commas are stripped first, since BigDecimal
            // rejects grouping separators.
            text.setText(
                BigDecimal(
                        ViewHelper.toEnglishDigits(text.text.toString()).replace(",", "")
                    ).formatStringWithDecimal(
                    0
                )
            )
            // setText resets the cursor, and added grouping separators change the length. Moving
            // the cursor to the end keeps typing at the tail of the number.
            text.setSelection(text.length())
            text.addTextChangedListener(this)
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        // The let yields text.isFocused, so derived fields are written only while the user types
        // in this field. When a setText below triggers a TradeInputWatcher attached to another
        // field, that watcher does nothing, because its field lacks focus, and the cascade stops.
        if ((fragment.viewDataBinding as SettingsBaseBinding).let { text.isFocused }) {

            // Text made only of dots and spaces counts as empty, so a lone "." derives nothing.
            if (text.text.toString().replace(".", "").trim().isNotEmpty()) {
                // Case one: amount empty and price filled. The amount is set to total / price,
                // with the scale from AppConfig.refreshIntervalSec, rounded down. For example, a
                // total of "1,000,000" and a price of "250,000" give 4. A price of zero or below
                // writes "0" instead, which avoids the ArithmeticException that dividing by zero
                // would throw.
                if (((fragment.viewDataBinding as SettingsBaseBinding).etValues.text.toString().isEmpty()
                        && (fragment.viewDataBinding as SettingsBaseBinding).etPrice.text.toString()
                        .replace(".", "").trim().isNotEmpty()))
                {
                    /* Derive the amount from the total and the price */
                    (fragment.viewDataBinding as SettingsBaseBinding).etValues.setText(
                            if (BigDecimal.valueOf(
                                    (ViewHelper.toEnglishDigits((fragment.viewDataBinding as SettingsBaseBinding).etPrice.text.toString())
                                        .replace(",", ""))
                                        .toDouble())
                                > BigDecimal.ZERO
                            ) {
                                (BigDecimal(
                                    ((fragment.viewDataBinding as SettingsBaseBinding).etSum.text.toString().convertFarsi().replace(",", "")))
                                    .divide(
                                        BigDecimal(
                                            ((fragment.viewDataBinding as SettingsBaseBinding).etPrice.text.toString().convertFarsi()
                                                .replace(",", ""))),
                                        AppConfig.refreshIntervalSec,
                                        RoundingMode.DOWN
                                    )).toPlainString()
                            } else {
                                "0"
                            }
                    )
                }
                else if (
                    ((fragment.viewDataBinding as SettingsBaseBinding).etValues.text.toString()
                        .replace(".", "").trim().isNotEmpty()
                            && (fragment.viewDataBinding as SettingsBaseBinding).etPrice.text.toString()
                        .replace(".", "").trim().isNotEmpty())
                    )
                {
                    (fragment.viewDataBinding as SettingsBaseBinding).etValues.setText(
                            if (BigDecimal.valueOf(
                                    ((fragment.viewDataBinding as SettingsBaseBinding).etPrice.text.toString().convertFarsi()
                                        .replace(",", ""))
                                        .toDouble())
                                > BigDecimal.ZERO
                            ) {
                                (BigDecimal(
                                    ((fragment.viewDataBinding as SettingsBaseBinding).etSum.text.toString().convertFarsi().replace(",", "")))
                                    .divide(
                                        BigDecimal(
                                            ((fragment.viewDataBinding as SettingsBaseBinding).etPrice.text.toString().convertFarsi()
                                                .replace(",", ""))),
                                        AppConfig.refreshIntervalSec,
                                        RoundingMode.DOWN
                                    )).toPlainString()
                            } else {
                                "0"
                            }
                    )
                }

                else if ((fragment.viewDataBinding as SettingsBaseBinding).etPrice.text.toString()
                        .isEmpty()
                    &&
                    (fragment.viewDataBinding as SettingsBaseBinding).etValues.text.toString()
                        .replace(".", "").trim().isNotEmpty()
                ) {
                    if (BigDecimal.valueOf(
                            (ViewHelper.toEnglishDigits((fragment.viewDataBinding as SettingsBaseBinding).etValues.text.toString())
                                .replace(",", ""))
                                .toDouble())
                            > BigDecimal.ZERO
                    ) {
                        (fragment.viewDataBinding as SettingsBaseBinding).etPrice.setText(
                            (BigDecimal.valueOf(
                                (ViewHelper.toEnglishDigits((fragment.viewDataBinding as SettingsBaseBinding).etSum.text.toString())
                                    .replace(",", ""))
                                    .toDouble()
                            ).divide(
                                BigDecimal.valueOf(
                                    ((fragment.viewDataBinding as SettingsBaseBinding).etValues.text.toString().convertFarsi()
                                        .replace(",", ""))
                                        .toDouble()
                                ),
                                AppConfig.pageSize,
                                RoundingMode.DOWN
                            )).toPlainString()
                        )
                    } else {
                        (fragment.viewDataBinding as SettingsBaseBinding).etPrice.setText("0")
                    }
                }
            }
        }
    }
}
