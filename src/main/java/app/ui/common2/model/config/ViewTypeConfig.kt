package app.ui.common2.model.config

import app.model.types.Toggle

/**
 * The row type the bank screens start their card and IBAN lists with: Off is the plain list, where
 * saving creates the card or IBAN.
 */
object ViewTypeConfig {
    val selected: Toggle = Toggle.Off
}
