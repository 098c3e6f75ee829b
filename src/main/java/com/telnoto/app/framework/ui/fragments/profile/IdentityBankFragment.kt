package com.telnoto.app.framework.ui.fragments.profile

import android.os.CountDownTimer
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.profile.HiltIdentityBankFragment
import app.auth.profile.IdentityBankBackCallback
import app.auth.profile.IdentityBankFragmentArgs
import app.auth.profile.IdentityBankIbanTextWatcher
import app.auth.profile.IdentityBankTimer
import app.deposit.history.adapter.CardItemAdapter
import app.deposit.history.adapter.IbanAdapter
import app.databinding.CardListBinding
import app.state.variants.Period
import app.ui.common2.OtpKeyListener
import app.ui.common2.OtpTextWatcher
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.model.status.ContactType
import app.ui.common2.model.config.ViewTypeConfig
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.BankViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import unnamed.IdentityBankClickListener
import unnamed.IdentityBankObserver

@AndroidEntryPoint
class IdentityBankFragment : app.auth.profile.HiltIdentityBankFragment<CardListBinding>()  {

    /**
     * The owner is this fragment, so the view model is not shared with the activity or with
     * sibling fragments.
     */
    val viewModel: BankViewModel by viewModels(ownerProducer = { this })
    private var countDownTimer: CountDownTimer? = null
    lateinit var cardAdapter: CardItemAdapter
    lateinit var ibanAdapter: IbanAdapter
    lateinit var editTexts: Array<EditText>
    override fun setupViews() {

        val binding = (viewDataBinding as CardListBinding)
        // The order here sets the index each OtpTextWatcher and OtpKeyListener receives, so
        // et1..et4 must stay at positions 0..3.
        editTexts = arrayOf(binding.inCard.codeField1,
            binding.inCard.codeField2,
            binding.inCard.codeField3,
            binding.inCard.codeField4)

        binding.lifecycleOwner = this
        val args = IdentityBankFragmentArgs.fromBundle(requireArguments())
        if (args.needRefresh) {
            EventBus.getDefault().post(ContactType.Bank)
        }

        // both adapters share the view type read from the view type config
        ibanAdapter.ibanViewType = ViewTypeConfig.selected.value
        cardAdapter.itemType = ibanAdapter.ibanViewType

        // These resets run before any text watcher is attached, so clearing the fields triggers
        // none of them.
        resetIbanField()
        clearCardFields()

        binding.cardRecycler.apply {
            adapter = cardAdapter
            setHasFixedSize(false)
            layoutManager =
                LinearLayoutManager(requireActivity(),
                    LinearLayoutManager.VERTICAL,
                    false)
        }
       binding.ibanRecycler.apply {
        adapter = ibanAdapter
        setHasFixedSize(false)
        layoutManager =
            LinearLayoutManager(requireActivity(),
                LinearLayoutManager.VERTICAL,
                false)
    }

        // Each result feeds the observer for its request: 0 iban list, 1 card list, 2 send card,
        // 3 send iban (see BankViewModel.setStateEvent).
        viewModel.createResult.observe(viewLifecycleOwner, IdentityBankObserver(0, this))
        viewModel.fetchResult.observe(viewLifecycleOwner, IdentityBankObserver(1, this))
        viewModel.updateResult.observe(viewLifecycleOwner, IdentityBankObserver(2, this))
        viewModel.deleteResult.observe(viewLifecycleOwner, IdentityBankObserver(3, this))

        binding.saveIbanButton.setOnClickListener(IdentityBankClickListener(0, this))
        binding.saveCardButton.setOnClickListener(IdentityBankClickListener(1, this))
        binding.goNextButton.setOnClickListener(IdentityBankClickListener(2, this))

        // The callback is tied to the view lifecycle and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            app.auth.profile.IdentityBankBackCallback(this, true))

        // Each index must match the box's position in editTexts.
        binding.inCard.codeField1.addTextChangedListener(OtpTextWatcher(requireActivity(), 0, editTexts, ))
        binding.inCard.codeField2.addTextChangedListener(OtpTextWatcher(requireActivity(), 1, editTexts,))
        binding.inCard.codeField3.addTextChangedListener(OtpTextWatcher(requireActivity(), 2, editTexts,))
        binding.inCard.codeField4.addTextChangedListener(OtpTextWatcher(requireActivity(), 3, editTexts,))


        binding.inCard.codeField1.setOnKeyListener(
            OtpKeyListener(
                0,
                editTexts,
            )
        )
        binding.inCard.codeField2.setOnKeyListener(
            OtpKeyListener(
                1,
                editTexts,
            )
        )
        binding.inCard.codeField3.setOnKeyListener(
            OtpKeyListener(
                2,
                editTexts,
            )
        )
        binding.inCard.codeField4.setOnKeyListener(
            OtpKeyListener(
                3,
                editTexts,
            )
        )

        // The prefix is set again here with a trailing space, replacing the text from
        // resetIbanField. It is set before the watcher below is attached, so this write bypasses
        // IdentityBankIbanTextWatcher.
        binding.inIban.ibanNumberInput.setText("${requireActivity().getString(R.string.ir_iban)} ")
        binding.inIban.ibanNumberInput.addTextChangedListener(IdentityBankIbanTextWatcher(binding.inIban.ibanNumberInput, this))

        this.hideKeyboardFragment()

    }

    /**
     * The running timer is cancelled first so only one is ever active. 10000 ms with 1000 ms ticks
     * gives ten ticks.
     */
    fun restartCountDown() {
        countDownTimer?.cancel()
        countDownTimer = IdentityBankTimer(this, 10000, 1000L)
        countDownTimer?.start()
    }

    fun clearCardFields() {
        (viewDataBinding as CardListBinding).inCard.codeField1.setText("")
        (viewDataBinding as CardListBinding).inCard.codeField2.setText("")
        (viewDataBinding as CardListBinding).inCard.codeField3.setText("")
        (viewDataBinding as CardListBinding).inCard.codeField4.setText("")

        viewModel.setStateEvent(Period.Monthly, myPreference.apiToken)
    }

    fun resetIbanField() {
        (viewDataBinding as CardListBinding).inIban.ibanNumberInput.setText("${resources.getString(R.string.ir_iban)}")

        viewModel.setStateEvent(Period.Daily, myPreference.apiToken)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Keys are handled as follows: "iban" marks the IBAN field, "card" marks the last card box,
     * and "message" shows a toast. Any other key is ignored.
     */
    fun showFieldErrors(fields: HashMap<String, String>) {
        fields.forEach {  field ->
            val fieldValue: String = field.key
            when (fieldValue) {
                "iban" -> {
                    (viewDataBinding as CardListBinding).inIban.ibanNumberInput.setError(field.value)
                }
                "card" -> {
                    (viewDataBinding as CardListBinding).inCard.codeField4.setError(field.value)
                }
                "message" -> {
                    // If the fragment is no longer attached to an activity, no toast is shown.
                    activity?.let { it.customToast(field.value) }
                }
            }
        }
    }


    override val layoutResource: Int get() {
        return  R.layout.fragment_identity_bank
    }
}
