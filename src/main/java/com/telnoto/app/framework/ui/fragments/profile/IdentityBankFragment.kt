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
import app.auth.profile.ProfileFormFragmentDirections
import app.deposit.history.adapter.CardItemAdapter
import app.deposit.history.adapter.IbanAdapter
import app.databinding.CardListBinding
import app.model.bank.BankCreateRequest
import app.model.bank.BankUpdateRequest
import app.state.ApiException
import app.state.Result
import app.state.variants.Period
import app.ui.base.BaseActivity
import app.ui.common2.OtpKeyListener
import app.ui.common2.OtpTextWatcher
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.model.status.Bank
import app.ui.common2.model.config.ViewTypeConfig
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.BankViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class IdentityBankFragment : app.auth.profile.HiltIdentityBankFragment<CardListBinding>()  {

    /**
     * The owner is this fragment, so the view model is not shared with the activity or with
     * sibling fragments.
     */
    private val viewModel: BankViewModel by viewModels(ownerProducer = { this })
    private var countDownTimer: CountDownTimer? = null
    lateinit var cardAdapter: CardItemAdapter
    lateinit var ibanAdapter: IbanAdapter
    lateinit var editTexts: Array<EditText>
    override fun setupViews() {

        val binding = (viewDataBinding as CardListBinding)
        // The order here sets the index each OtpTextWatcher and OtpKeyListener receives, so
        // et1..et4 must stay at positions 0..3.
        editTexts = arrayOf(binding.inCard.et1,
            binding.inCard.et2,
            binding.inCard.et3,
            binding.inCard.et4)

        binding.lifecycleOwner = this
        val args = IdentityBankFragmentArgs.fromBundle(requireArguments())
        if (args.needRefresh) {
            EventBus.getDefault().post(Bank)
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

        viewModel.createResult.observe(viewLifecycleOwner, { it ->
            when (it) {
                is Result.Success -> {
                    (activity as BaseActivity<*>)
                        .myPreference.ibanModel2(it.value)

                    requireActivity().customToast(getString(R.string.messageSuccessAdd),
                        Toast.LENGTH_LONG)

                    // Each list is replaced with the single card or IBAN from the response.
                    cardAdapter.submitList(listOf(it.value.card))
                    ibanAdapter.submitList(listOf(it.value.iban))

                    restartCountDown()

                    // Posting Bank after a create matches the post made when needRefresh is set.
                    EventBus.getDefault().post(Bank)
                    false
                }
                is Result.Loading -> { false }
                is Result.Error -> {
                    false
                }
                else -> {
                    false
                }
            }
        })

        viewModel.fetchResult.observe(viewLifecycleOwner, {
            when (it) {
                is Result.Success -> {

                    (activity as BaseActivity<*>)
                        .myPreference.ibanModel2(it.value)

                    cardAdapter.submitList(listOf(it.value.card))
                    ibanAdapter.submitList(listOf(it.value.iban))

                }
                is Result.Loading-> { }
                is Result.Error ->  {
                }
                else -> {
                }
            }
        })

        viewModel.updateResult.observe(viewLifecycleOwner, {
            when (it) {
                is Result.Success -> {
                    requireActivity().customToast(getString(R.string.messageSuccessUpdate),
                        Toast.LENGTH_LONG)

                    (activity as BaseActivity<*>)
                        .myPreference.ibanModel2(it.value)

                    cardAdapter.submitList(listOf(it.value!!.card))
                    ibanAdapter.submitList(listOf(it.value.iban))

                    restartCountDown()
                }
                is Result.Loading-> {
                }
                is Result.Error -> {
                    // For several field errors, only the first message of the first field is
                    // shown. first() throws NoSuchElementException if the map or its list is
                    // empty.
                    val errorMessage = when (it.exception) {
                        is ApiException.HttpSingleErrorException -> {
                            it.exception.single().message
                        }
                        is ApiException.HttpMultiErrorException -> {
                            it.exception.fields.values.first().first()
                        }
                        else -> {
                            getString(R.string.messageGeneralError)
                        }
                    }

                    // The error goes under the "message" key, so fieldCallBack shows it as a toast
                    // rather than as a field error.
                    fieldCallBack(hashMapOf("message" to errorMessage))
                }
                else -> {
                }
            }
        })

        viewModel.deleteResult.observe(viewLifecycleOwner, {
            when (it) {
                is Result.Success -> {
                }
                is Result.Loading-> {}


                is Result.Error ->  {}
                else -> {
                }
            }
        })


        binding.saveIbanButton.setOnClickListener {



            val value = ibanValue(binding.inIban.etIbanNum.text.toString())

            if (value.isNullOrEmpty()) {
                requireActivity().customToast(getString(R.string.iban_empty_ir), Toast.LENGTH_LONG)
            } else {

                // The whole string must be exactly 24 ASCII digits. Any letters, spaces or
                // leftover prefix fail here and show the iban_16_ir message.
                if (Regex("^[0-9]{24}\$").matches(value.toString())) {

                    // The 24 digits plus "IR" make a 26-character string, the IBAN length for
                    // country code IR.
                    val ibanValue = "IR" + value

                    // The checksum is checked on the full string, country code included, so only
                    // values that pass reach the view model.
                    if (app.ui.common2.Iban(ibanValue).isValid()) {

                        // View type DEFAULT_FLAG (0) means no IBAN exists yet, so it is created.
                        // Any other value sends an update with hasCard = false.
                        if (ibanAdapter.ibanViewType == DEFAULT_FLAG) {
                            viewModel.createIban(BankCreateRequest( iban = ibanValue ))
                        } else {
                            viewModel.updateBankInfoIban(BankUpdateRequest(
                                hasCard = false,
                                iban = ibanValue))
                        }

                    } else {
                        requireActivity().customToast(getString(R.string.iban_format), Toast.LENGTH_LONG)
                    }

                } else {
                    requireActivity().customToast(getString(R.string.iban_16_ir), Toast.LENGTH_LONG)
                }

            }

        }

        binding.saveCardButton.setOnClickListener {

            val cardValue = cardValues(binding.inCard)

            if (cardValue.isNullOrEmpty()) {
                requireActivity().customToast(getString(R.string.card_empty), Toast.LENGTH_LONG)
            } else {

                // The four card boxes together must give exactly 16 digits.
                if (Regex("^[0-9]{16}\$").matches(cardValue.toString())) {
                    if (app.ui.common2.CardNumber(cardValue.toString()).isValid()) {
                        // itemType starts out equal to ibanAdapter.ibanViewType, so the card
                        // button follows the same create-or-update rule as the IBAN button.
                        if (cardAdapter.itemType == DEFAULT_FLAG) {
                            viewModel.createCard(BankCreateRequest(card = cardValue))
                        } else {
                            viewModel.updateBankInfoCard(
                                BankUpdateRequest(hasCard = true,
                                    card = cardValue))

                        }
                    } else {
                        requireActivity().customToast(getString(R.string.card_invalid), Toast.LENGTH_LONG)
                    }
                } else {
                    requireActivity().customToast(getString(R.string.card_16), Toast.LENGTH_LONG)
                }
            }
        }

        binding.goNextButton.setOnClickListener {
            // Navigation does nothing if the view is already gone.
            view?.findNavController()?.navigate(ProfileFormFragmentDirections.toProfilePreference())
        }

        // The callback is tied to the view lifecycle and is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            app.auth.profile.IdentityBankBackCallback(this, true))

        // Each index must match the box's position in editTexts.
        binding.inCard.et1.addTextChangedListener(OtpTextWatcher(requireActivity(), 0, editTexts, ))
        binding.inCard.et2.addTextChangedListener(OtpTextWatcher(requireActivity(), 1, editTexts,))
        binding.inCard.et3.addTextChangedListener(OtpTextWatcher(requireActivity(), 2, editTexts,))
        binding.inCard.et4.addTextChangedListener(OtpTextWatcher(requireActivity(), 3, editTexts,))


        binding.inCard.et1.setOnKeyListener(
            OtpKeyListener(
                0,
                editTexts,
            )
        )
        binding.inCard.et2.setOnKeyListener(
            OtpKeyListener(
                1,
                editTexts,
            )
        )
        binding.inCard.et3.setOnKeyListener(
            OtpKeyListener(
                2,
                editTexts,
            )
        )
        binding.inCard.et4.setOnKeyListener(
            OtpKeyListener(
                3,
                editTexts,
            )
        )

        // The prefix is set again here with a trailing space, replacing the text from
        // resetIbanField. It is set before the watcher below is attached, so this write bypasses
        // IdentityBankIbanTextWatcher.
        binding.inIban.etIbanNum.setText("${requireActivity().getString(R.string.ir_iban)} ")
        binding.inIban.etIbanNum.addTextChangedListener(IdentityBankIbanTextWatcher(binding.inIban.etIbanNum, this))

        this.hideKeyboardFragment()

    }

    /**
     * The running timer is cancelled first so only one is ever active. 10000 ms with 1000 ms ticks
     * gives ten ticks.
     */
    private fun restartCountDown() {
        countDownTimer?.cancel()
        countDownTimer = IdentityBankTimer(this, 10000, 1000L)
        countDownTimer?.start()
    }

    private fun clearCardFields() {
        (viewDataBinding as CardListBinding).inCard.et1.setText("")
        (viewDataBinding as CardListBinding).inCard.et2.setText("")
        (viewDataBinding as CardListBinding).inCard.et3.setText("")
        (viewDataBinding as CardListBinding).inCard.et4.setText("")

        viewModel.setStateEvent(Period.Monthly, myPreference.profile())
    }

    private fun resetIbanField() {
        (viewDataBinding as CardListBinding).inIban.etIbanNum.setText("${resources.getString(R.string.ir_iban)}")

        viewModel.setStateEvent(Period.Daily, myPreference.profile())
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Keys are handled as follows: "iban" marks the IBAN field, "card" marks the last card box,
     * and "message" shows a toast. Any other key is ignored.
     */
    private fun fieldCallBack(fields: HashMap<String, String>) {
        fields.forEach {  field ->
            val fieldValue: String = field.key
            when (fieldValue) {
                "iban" -> {
                    (viewDataBinding as CardListBinding).inIban.etIbanNum.setError(field.value)
                }
                "card" -> {
                    (viewDataBinding as CardListBinding).inCard.et4.setError(field.value)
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
