/*
 * Runs a profile screen with a card list, an IBAN list, a four-field code entry and an IBAN entry,
 * all backed by a fragment-scoped AuthViewModel. onCreate starts the profile fetch and two code
 * requests before any view exists. setupViews then wires the binding: toolbar, both recycler
 * adapters, the code-field watchers, the IBAN watcher and observers for six view-model results.
 * The helper listeners and observers are handed this fragment, which offers updateItem, showState
 * and showErrors for changing the lists, switching between the content, loading and error pages,
 * and showing field errors.
 */
package com.telnoto.app.framework.ui.fragments.profile

import app.ui.common2.ViewHelper
import android.os.Bundle
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.auth.profile.HiltProfileFragment
import app.auth.profile.ProfileBackCallback
import app.auth.profile.ProfileIbanTextWatcher
import app.auth.profile.ProfileSignUpObserver
import app.bank.model.DataBank
import app.databinding.BaseDetailBinding
import app.deposit.history.adapter.CardItemAdapter
import app.deposit.history.adapter.IbanAdapter
import app.model.types.Toggle
import app.state.variants.Order
import app.state.variants.Period
import app.ui.common2.OtpKeyListener
import app.ui.common2.OtpTextWatcher
import app.ui.common2.ViewHelper.customToast
import app.ui.common2.ViewHelper.finishActivityFunc
import app.ui.common2.ViewHelper.hideKeyboardFragment
import com.telnoto.app.R
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel
import javax.inject.Inject
import kotlin.properties.Delegates
import unnamed.ProfileClickListener
import unnamed.ProfileStateObserver
import unnamed.ProfileTabClickLambda

class ProfileFragment : HiltProfileFragment<BaseDetailBinding>(){

	/**
	 * Injected adapters are configured in setupViews before they are attached to rv1 and rv2, so
	 * they must be ready by then.
	 */
	@Inject lateinit var cardAdapter : CardItemAdapter
	@Inject lateinit var ibanAdapter : IbanAdapter
	/**
	 * Holds the four code fields in order, so an index 0 to 3 given to a watcher or key listener
	 * names its position in this array.
	 */
	lateinit var editTexts : Array<EditText>

	val viewModel by viewModels<AuthViewModel>()

	/**
	 * Mutable lists that updateItem edits in place when one is passed to it.
	 */
	var cardItems = arrayListOf<DataBank>()
	var ibanItems = arrayListOf<DataBank>()

	val ibanTag = "iban"
	val cardTag = "card"
	/**
	 * These notNull delegates throw IllegalStateException if read before they are first assigned.
	 */
	var idCard by Delegates.notNull<Int>()
	var idIban by Delegates.notNull<Int>()
	var positionCard by Delegates.notNull<Int>()
	var positionIban by Delegates.notNull<Int>()
	var isViewCreated = false


	/**
	 * Only when canClear is true does it touch the binding, refilling the IBAN field with the
	 * ir_iban string; the Daily code request is sent in both cases.
	 */
	fun resetIbanForm(canClear : Boolean){

		if (canClear) (viewDataBinding as BaseDetailBinding).secondInclude.ibanNumberInput.setText(resources.getString(R.string.ir_iban))

		viewModel.requestCode(Period.Daily, getMyPreference().getToken())
	}

	/**
	 * Only when canClear is true does it empty all four code fields; the Monthly code request is
	 * sent in both cases.
	 */
	fun resetCardForm(canClear : Boolean){
		if (canClear) (viewDataBinding as BaseDetailBinding).firstInclude.also{
			it.codeField1.setText("")
			it.codeField2.setText("")
			it.codeField3.setText("")
			it.codeField4.setText("")
		}

		viewModel.requestCode(Period.Monthly, getMyPreference().getToken())

	}

	// Sets the loading flag of the item with the given id, optionally removes it, and refreshes the adapter matching the tag
	fun updateItem(isLoading : Boolean = false , id : Int=-1, list : ArrayList<DataBank> , isRemove : Boolean = false, position :Int = -1 , tag : String = ibanTag  ){

		// Only the first item whose id matches is changed; the default id of -1 changes nothing
		// unless an item has that id.
		list.firstOrNull { it.id == id }?.loading = isLoading

		if (isRemove ){

			list.firstOrNull { it.id == id }?.let {
				list.remove(it)
			}

			// Any tag other than ibanTag is sent to the card adapter. For example, tag "card",
			// isRemove false and position 2 end in cardAdapter.notifyItemChanged(2). The caller
			// must pass the adapter position that matches id.
			if ( tag == ibanTag) {
				ibanAdapter.notifyItemRemoved(position)
				ibanAdapter.notifyItemRangeRemoved(position , list.size)
			} else{
				cardAdapter.notifyItemRemoved(position)
				cardAdapter.notifyItemRangeRemoved(position , list.size)
			}

		}else{
			if ( tag == ibanTag) {
				ibanAdapter.notifyItemChanged(position)
			} else{
				cardAdapter.notifyItemChanged(position)
			}
		}

	}

	fun fetchProfile(){
		viewModel.updateProfile(Order.Ascending, getMyPreference().getToken())
	}

	fun setStatePage(index: Int){
		(viewDataBinding as BaseDetailBinding).vsType.displayedChild = 1
		(viewDataBinding as BaseDetailBinding).loadingInclude.rootView.displayedChild = index
	}

	/**
	 * Loading takes precedence over error: (true, true) shows page 0. When neither is set, vsType
	 * goes back to child 0, the content.
	 */
	fun showState(isLoading: Boolean, isError: Boolean){

		if (isLoading)  setStatePage(0)
		else if (isError) setStatePage(1)
		else  (viewDataBinding as BaseDetailBinding).vsType.displayedChild = 0
	}


	// Lifecycle
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The flag is true from onCreate until onDestroyView.
		isViewCreated = true
		fetchProfile()
		// Passing false keeps these calls off the binding fields, which setupViews has not wired
		// yet, so only the requests run.
		resetIbanForm(false)
		resetCardForm(false)
	}


	override fun onDestroyView() {
		isViewCreated = false
		super.onDestroyView()

	}


	override fun setupViews() {

		// Retry clears both forms, sends both code requests again and fetches the profile again.
		getViewDataBinding<BaseDetailBinding>().loadingInclude.retryButton.setOnClickListener {

			resetIbanForm(true)
			resetCardForm(true)
			fetchProfile()
		}

		// Must be assigned before the OtpTextWatcher and OtpKeyListener objects below are built,
		// because each of them receives this array.
		editTexts=  with(getViewDataBinding<BaseDetailBinding>()) {
			arrayOf(firstInclude.codeField1, firstInclude.codeField2, firstInclude.codeField3, firstInclude.codeField4)
		}

		(viewDataBinding as BaseDetailBinding).toolbarInclude.also {

			it.titleView.text = resources.getString(R.string.profile)
			it.root.background = ContextCompat.getDrawable(requireActivity() , R.drawable.bg_market_price_tab)

			it.backIcon.setOnClickListener{  ViewHelper.instance.finishWithFade(requireActivity() ) }
		}

		(viewDataBinding as BaseDetailBinding).ivVisa.setOnClickListener {

			findNavController().navigate(R.id.action_profileFragment_to_resetPasswordFragment , null)
		}

		getViewDataBinding<BaseDetailBinding>().setLifecycleOwner(this)

		ibanAdapter.ibanViewType = Toggle.On.value
		cardAdapter.itemType = Toggle.On.value

		(viewDataBinding as BaseDetailBinding).rv1.also {
			it.adapter = cardAdapter
			it.setHasFixedSize(false)
			it.layoutManager = LinearLayoutManager(requireActivity() , RecyclerView.VERTICAL , false )
		}

		(viewDataBinding as BaseDetailBinding).rv2.also {
			it.adapter = ibanAdapter
			it.setHasFixedSize(false)
			it.layoutManager = LinearLayoutManager(requireActivity() , RecyclerView.VERTICAL , false )
		}

		(viewDataBinding as BaseDetailBinding).ivToken.setOnClickListener(ProfileClickListener(2 , (viewDataBinding as BaseDetailBinding)))
		(viewDataBinding as BaseDetailBinding).ivMasterCard.setOnClickListener(ProfileClickListener(3 ,(viewDataBinding as BaseDetailBinding)  ))

		(viewDataBinding as BaseDetailBinding).etAmount.setOnClickListener(ProfileClickListener(1 ,this))
		(viewDataBinding as BaseDetailBinding).etName.setOnClickListener(ProfileClickListener(0 , this ))

		cardAdapter.listener = ProfileTabClickLambda(0, this)

		ibanAdapter.listener = ProfileTabClickLambda(1, this)


		// The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed
		// and does not pile up if the view is recreated.
		requireActivity().onBackPressedDispatcher.addCallback(
			viewLifecycleOwner,
			ProfileBackCallback(this, true)
		)

		(viewDataBinding as BaseDetailBinding).firstInclude.also{

			it.codeField1.addTextChangedListener(OtpTextWatcher(requireActivity() , 0 , editTexts))
			it.codeField2.addTextChangedListener(OtpTextWatcher(requireActivity() ,1,  editTexts))
			it.codeField3.addTextChangedListener(OtpTextWatcher(requireActivity() , 2 , editTexts))
			it.codeField4.addTextChangedListener(OtpTextWatcher(requireActivity() , 3, editTexts))

			it.codeField1.setOnKeyListener(OtpKeyListener(0, editTexts))
			it.codeField2.setOnKeyListener(OtpKeyListener(1, editTexts))
			it.codeField3.setOnKeyListener(OtpKeyListener(2, editTexts))
			it.codeField4.setOnKeyListener(OtpKeyListener(3, editTexts))
		}

		(viewDataBinding as BaseDetailBinding).secondInclude.ibanNumberInput.also {

			// The prefix and a trailing space are set before the watcher is attached, so this
			// first setText does not reach ProfileIbanTextWatcher.
			it.setText("${ requireActivity().getString(R.string.ir_iban) } ")
			it.addTextChangedListener(ProfileIbanTextWatcher(it, this))
		}


		// All observers use viewLifecycleOwner, so they stop when the view is destroyed even
		// though the fragment and its view model can live on.
		viewModel.authResult.observe(viewLifecycleOwner, ProfileSignUpObserver(this))
		// Each result is observed with its own index from 0 to 5 and is handed this fragment.
		viewModel.loginResult.observe(viewLifecycleOwner, ProfileStateObserver(0,this))
		viewModel.passwordResult.observe(viewLifecycleOwner, ProfileStateObserver(1, this))
		viewModel.profileResult.observe(viewLifecycleOwner, ProfileStateObserver(2 ,this))
		viewModel.registerResult.observe(viewLifecycleOwner, ProfileStateObserver(3, this))
		viewModel.bankResult.observe(viewLifecycleOwner, ProfileStateObserver(4, this))
		viewModel.bankAccountResult.observe(viewLifecycleOwner, ProfileStateObserver(5, this))


		ViewHelper.instance.hideKeyboard(this)
	}

	/**
	 * Only the keys iban, card and message are handled, and any other key is ignored. A card error
	 * is shown on the fourth code field. The message toast is skipped when the fragment has no
	 * activity.
	 */
	fun showErrors(map: HashMap<String, String>){
		map.forEach { (key, value) ->
			when (key) {
				"iban" -> (viewDataBinding as BaseDetailBinding).secondInclude.ibanNumberInput.error = value
				"card" -> (viewDataBinding as BaseDetailBinding).firstInclude.codeField4.error = value
				"message" -> activity?.let { ViewHelper.instance.showToast(it, value) }
			}

		}
	}



	override val layoutResource: Int get() {

		return R.layout.fragment_profile
	}


}

/** The forms this screen calls: its binding as the type asked for, and its preferences. */
@Suppress("UNCHECKED_CAST")
private fun <T : androidx.databinding.ViewDataBinding> ProfileFragment.getViewDataBinding(): T = viewDataBinding as T
private fun ProfileFragment.getMyPreference() = myPreference
