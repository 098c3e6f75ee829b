package app.databinding

import androidx.appcompat.widget.AppCompatTextView

// The deposit history row (item_deposit_history) is the labelled row binding; its fields by the names the adapter uses.
typealias ItemDepositHistoryBinding = AccountRowBinding

val AccountRowBinding.tvAmount: AppCompatTextView get() = label
val AccountRowBinding.tvDate: AppCompatTextView get() = value
val AccountRowBinding.tvStatus: AppCompatTextView get() = hint
val AccountRowBinding.tvTrackingCode: AppCompatTextView get() = action
