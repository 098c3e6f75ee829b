/*
 * Lets the user enter a bank IBAN or a four-box card number, checks each locally and sends it to
 * BankViewModel, then shows results and field errors. setupViews wires everything: it fills the
 * editTexts array, sets both adapters' view type, clears the fields (which also asks the view
 * model for data), attaches the recyclers, hooks four result LiveData to observers, and installs
 * save, next, back, text and key handlers. Each save picks create or update from the adapter view
 * type, but both paths go through setStateEvent. A countdown timer is held here and cancelled when
 * the view goes.
 */
package com.telnoto.app.framework.ui.fragments.profile

import app.ui.common2.ViewHelper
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
import app.databinding.BaseCodeInputBinding
import app.databinding.CardListBinding
import app.databinding.et1
import app.databinding.et2
import app.databinding.et3
import app.databinding.et4
import app.databinding.etIbanNum
import app.model.bank.BankCreateRequest
import app.model.bank.BankUpdateRequest
import app.state.variants.Period
import app.ui.common2.OtpKeyListener
import app.ui.common2.OtpTextWatcher
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.hideKeyboardFragment
import app.model.status.ContactType.Bank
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
     * The owner producer returns this fragment, so the view model is scoped to the fragment rather
     * than shared with the activity.
     */
    val viewModel: BankViewModel by viewModels(ownerProducer = { this })
    /**
     * Holds at most one running timer; restartCountDown and onDestroyView cancel it before
     * replacing or dropping it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Both adapters must be set before setupViews runs, since it reads and assigns their view
     * types at once.
     */
    lateinit var cardAdapter: CardItemAdapter
    lateinit var ibanAdapter: IbanAdapter
    lateinit var editTexts: Array<EditText>
    override fun setupViews() {

        val binding = (viewDataBinding as CardListBinding)
        // The order here is the box order: the watchers and key listeners below get indices 0 to 3
        // into this array, so reordering it would move focus between the wrong boxes.
        editTexts = arrayOf(binding.inCard.et1,
            binding.inCard.et2,
            binding.inCard.et3,
            binding.inCard.et4)

        binding.lifecycleOwner = this
        val args = IdentityBankFragmentArgs.fromBundle(requireArguments())
        if (args.needRefresh) {
            // Posting the Bank contact type on the default bus lets any subscriber refresh when
            // the arguments ask for it.
            EventBus.getDefault().post(Bank)
        }

        // both adapters share the view type read from the view type config
        ibanAdapter.ibanViewType = ViewTypeConfig.selected.value
        cardAdapter.itemType = ibanAdapter.ibanViewType

        // Both resets run before the recyclers and observers are attached, and each also fires a
        // setStateEvent request.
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

        binding.saveIbanButton.setOnClickListener {



            // Spaces and the leading prefix resource are removed, so a field holding only the
            // prefix gives an empty string and shows the empty-IBAN toast.
            val value = ibanValue(binding.inIban.etIbanNum.text.toString())

            if (value.isNullOrEmpty()) {
                requireActivity().customToast(getString(R.string.iban_empty_ir), Toast.LENGTH_LONG)
            } else {

                // Exactly 24 ASCII digits must remain; with 23 digits or any letter the length
                // toast is shown and nothing is sent.
                if (Regex("^[0-9]{24}\$").matches(value.toString())) {

                    val ibanValue = "IR" + value

                    // The full check runs on the prefixed string, so 24 digits become a
                    // 26-character value.
                    if (app.ui.common2.Iban(ibanValue).isValid()) {

                        // A view type equal to DEFAULT_FLAG (0) selects create; any other value,
                        // such as 1, selects update.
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

                // The joined boxes must be exactly 16 digits, for example four boxes of four
                // digits each; fewer digits give the card-length toast.
                if (Regex("^[0-9]{16}\$").matches(cardValue.toString())) {
                    if (app.ui.common2.CardNumber(cardValue.toString()).isValid()) {
                        // This is the same create-or-update choice as the IBAN button, read from
                        // the card adapter's copy of the view type.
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

        binding.goNextButton.setOnClickListener(IdentityBankClickListener(2, this))

        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed and never outlives it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            app.auth.profile.IdentityBankBackCallback(this, true))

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

        // The prefix and a trailing space are set before the IBAN watcher is attached, so this
        // initial text does not reach that watcher.
        binding.inIban.etIbanNum.setText("${requireActivity().getString(R.string.ir_iban)} ")
        binding.inIban.etIbanNum.addTextChangedListener(IdentityBankIbanTextWatcher(binding.inIban.etIbanNum, this))

        ViewHelper.instance.hideKeyboard(this)

    }

    fun restartCountDown() {
        // Cancelling first stops two timers from ticking at once when this is called again before
        // the previous one finishes.
        countDownTimer?.cancel()
        // With a 10000 ms total and 1000 ms interval, the timer ticks about once a second for ten
        // seconds.
        countDownTimer = IdentityBankTimer(this, 10000, 1000L)
        countDownTimer?.start()
    }

    override fun onDestroyView() {
        // The timer is cancelled before super so no tick reaches the fragment after its view is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    /**
     * The four boxes are emptied, and then a Monthly request is sent with the stored API token.
     */
    fun clearCardFields() {
        (viewDataBinding as CardListBinding).inCard.et1.setText("")
        (viewDataBinding as CardListBinding).inCard.et2.setText("")
        (viewDataBinding as CardListBinding).inCard.et3.setText("")
        (viewDataBinding as CardListBinding).inCard.et4.setText("")

        viewModel.setStateEvent(Period.Monthly, myPreference.apiToken)
    }

    /**
     * The prefix is restored without the trailing space that setupViews adds, and then a Daily
     * request is sent.
     */
    fun resetIbanField() {
        (viewDataBinding as CardListBinding).inIban.etIbanNum.setText("${resources.getString(R.string.ir_iban)}")

        viewModel.setStateEvent(Period.Daily, myPreference.apiToken)
    }

    companion object {
        /**
         * This is the adapter view type that means nothing is saved yet, so saves create rather
         * than update.
         */
        const val DEFAULT_FLAG = 0
    }

    /** The IBAN field's digits, without the IR prefix and spaces. */
    private fun ibanValue(text: String): String? =
        text.replace(" ", "").removePrefix(getString(R.string.ir_iban))

    /** The four card boxes joined in order. */
    private fun cardValues(card: BaseCodeInputBinding): String? =
        card.et1.text.toString() + card.et2.text.toString() + card.et3.text.toString() + card.et4.text.toString()

    // The bank service takes a new IBAN (Weekly) or card (Yearly) and has no separate update, so
    // an update sends the number the same way.
    private fun BankViewModel.createIban(request: BankCreateRequest) =
        setStateEvent(Period.Weekly, myPreference.apiToken, request.iban.orEmpty())

    /**
     * The hasCard flag in the request is not read; only the IBAN is sent, and a null IBAN becomes
     * an empty string.
     */
    private fun BankViewModel.updateBankInfoIban(request: BankUpdateRequest) =
        setStateEvent(Period.Weekly, myPreference.apiToken, request.iban.orEmpty())

    private fun BankViewModel.createCard(request: BankCreateRequest) =
        setStateEvent(Period.Yearly, myPreference.apiToken, request.card.orEmpty())

    /**
     * As with IBANs, only the card number is forwarded, with null sent as an empty string.
     */
    private fun BankViewModel.updateBankInfoCard(request: BankUpdateRequest) =
        setStateEvent(Period.Yearly, myPreference.apiToken, request.card.orEmpty())

    /**
     * Each map entry is handled by its key: IBAN errors go on the IBAN field, card errors on the
     * last card box, and message shows a toast; any other key is ignored.
     */
    fun showFieldErrors(fields: HashMap<String, String>) {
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
                    // The toast is skipped when the fragment is no longer attached to an activity.
                    activity?.let { ViewHelper.instance.showToast(it, field.value) }
                }
            }
        }
    }


    /**
     * The base class inflates this layout, and setupViews casts its binding to CardListBinding.
     */
    override val layoutResource: Int get() {
        return  R.layout.fragment_identity_bank
    }
}
