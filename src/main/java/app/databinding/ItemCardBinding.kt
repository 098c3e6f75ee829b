package app.databinding

import android.widget.EditText

// The card row (item_card), the IBAN row (item_iban) and the bank profile row (item_bank_profile),
// and their fields, by the names the bank screens use.
typealias ItemCardBinding = BaseCodeInputBinding
typealias ItemBankProfileBinding = BaseDeleteItemBinding
typealias ItemIbanBinding = IbanInputBinding

val BaseCodeInputBinding.et1: EditText get() = codeField1
val BaseCodeInputBinding.et2: EditText get() = codeField2
val BaseCodeInputBinding.et3: EditText get() = codeField3
val BaseCodeInputBinding.et4: EditText get() = codeField4
val IbanInputBinding.etIbanNum: EditText get() = ibanNumberInput
