/*
 * Handles three click actions on a bank-details screen, each casting target to
 * IdentityBankFragment. Mode 0 checks the IBAN field and mode 1 the four card-number fields. When
 * the length matches, each sends the number with the stored auth token through the fragment's view
 * model; otherwise it sets an error on the field. Mode 2 counts the accepted entries in the
 * fragment's IBAN and card adapters and moves on to the address step only when both counts are
 * above zero, showing a toast otherwise.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import android.view.View;
import android.widget.EditText;

import app.bank.model.DataBank;
import app.databinding.CardListBinding;
import app.ui.common2.ViewHelper;
import app.model.status.VerificationStatus;
import app.deposit.history.adapter.CardItemAdapter;
import app.deposit.history.adapter.IbanAdapter;
import app.auth.profile.ActionIdentityBankFragmentToAddressFragment;
import app.state.variants.Period;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.fragments.profile.IdentityBankFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class IdentityBankClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Always an IdentityBankFragment; modes 0 and 1 read its CardListBinding, and mode 2 reads its
     * two adapters.
     */
    public final Object target;

    public IdentityBankClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                String string;
                /** Iban layout **/
                EditText etIbanNum = ((CardListBinding) ((IdentityBankFragment) this.target)
                        .getViewDataBinding()).ibanItem.ibanNumberInput;
                Intrinsics.checkNotNullExpressionValue(etIbanNum, "viewDataBinding.inIban.etIbanNum");

                // Only spaces are removed before measuring, so grouped input is judged by its
                // other characters; any other separator, such as a dash, stays and is counted.
                String iban = etIbanNum.getText().toString().replace(" ", "");

                // Exactly 26 characters pass; 25 or 27 set the error_iban message on the field and
                // send nothing. Only the length is checked, not the content.
                if (iban.length() == 26) {
                    ((IdentityBankFragment) target).getViewModel().setStateEvent(
                            Period.Weekly.INSTANCE,
                            ((IdentityBankFragment) target).getMyPreference().getAuthToken(),
                            iban
                    );
                } else {
                    string = ((IdentityBankFragment) target).requireActivity().getString(R.string.error_iban);
                    Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.error_iban)");
                    etIbanNum.setError(string);
                }

                break;
            case 1:
                /** Card layout **/
                EditText et1 = ((CardListBinding) ((IdentityBankFragment) this.target)
                        .getViewDataBinding()).cardItem.codeField1;
                Intrinsics.checkNotNullExpressionValue(et1, "viewDataBinding.inCard.et1");
                // Each part is read as typed, without trimming, so a space inside a field counts
                // toward the length.
                String str1 = et1.getText().toString();

                EditText et2 = ((CardListBinding) ((IdentityBankFragment) this.target)
                        .getViewDataBinding()).cardItem.codeField2;
                Intrinsics.checkNotNullExpressionValue(et2, "viewDataBinding.inCard.et2");
                String str2 = et2.getText().toString();

                EditText et3 = ((CardListBinding) ((IdentityBankFragment) this.target)
                        .getViewDataBinding()).cardItem.codeField3;
                Intrinsics.checkNotNullExpressionValue(et3, "viewDataBinding.inCard.et3");
                String str3 = et3.getText().toString();

                EditText et4 = ((CardListBinding) ((IdentityBankFragment) this.target)
                        .getViewDataBinding()).cardItem.codeField4;
                Intrinsics.checkNotNullExpressionValue(et4, "viewDataBinding.inCard.et4");
                String str4 = et4.getText().toString();

                // Only the joined length is checked: 4+4+4+4 characters gives 16 and passes, and
                // so does 5+3+4+4, while 4+4+4+3 gives 15 and fails.
                String cardNumber = str1 + str2 + str3 + str4;

                // Period.Yearly is passed for a card where mode 0 passes Period.Weekly for an
                // IBAN. The token and number arguments are the same, so this value is what tells
                // the two requests apart at setStateEvent.
                if (cardNumber.length() == 16) {
                    ((IdentityBankFragment) target).getViewModel().setStateEvent(
                            Period.Yearly.INSTANCE,
                            ((IdentityBankFragment) target).getMyPreference().getAuthToken(),
                            cardNumber
                    );
                } else {
                    string = ((IdentityBankFragment) target).requireActivity().getString(R.string.error_card);
                    Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.error_card)");
                    // The card error is always shown on the fourth field, whichever field is
                    // short.
                    et4.setError(string);
                }

                break;
            case 2:
                // Moving on needs at least one accepted IBAN and one accepted card
                IbanAdapter ibanAdapter = ((IdentityBankFragment) this.target).ibanAdapter;
                // Each list is filtered by comparing DataBank.getVerified with the Accepted status
                // code through Intrinsics.areEqual, which returns false rather than throwing for a
                // null verified value.
                if (ibanAdapter != null) {
                    ArrayList<Object> acceptedIbans = new ArrayList<>();
                    for (Object item : ibanAdapter.getCurrentList()) {
                        if (Intrinsics.areEqual(((DataBank) item).getVerified(), VerificationStatus.Accepted.INSTANCE.getCode())) {
                            acceptedIbans.add(item);
                        }
                    }
                    int ibanCount = acceptedIbans.size();

                    CardItemAdapter cardAdapter = ((IdentityBankFragment) this.target).cardAdapter;
                    if (cardAdapter != null) {
                        ArrayList<Object> acceptedCards = new ArrayList<>();
                        for (Object item : cardAdapter.getCurrentList()) {
                            if (Intrinsics.areEqual(((DataBank) item).getVerified(), VerificationStatus.Accepted.INSTANCE.getCode())) {
                                acceptedCards.add(item);
                            }
                        }
                        int cardCount = acceptedCards.size();

                        // Example: two accepted IBANs and one accepted card navigate on. Two
                        // accepted IBANs with zero accepted cards show error_go_next instead, as
                        // do entries in any status other than Accepted.
                        if (ibanCount > 0 && cardCount > 0) {
                            // The NotStarted status code fills both status arguments of the
                            // action, with true, an empty string and null for the others.
                            String code = VerificationStatus.NotStarted.INSTANCE.getCode();
                            ActionIdentityBankFragmentToAddressFragment action =
                                    new ActionIdentityBankFragmentToAddressFragment(
                                            true,
                                            code,
                                            "",
                                            code,
                                            null
                                    );
                            Intrinsics.checkNotNullExpressionValue(action, "IdentityBankFragmentDire\u2026de,\n                    )");

                            NavHostFragment.findNavController((IdentityBankFragment) this.target).navigate(action);
                        } else {
                            FragmentActivity activity = ((IdentityBankFragment) this.target).getActivity();
                            // When the fragment has no activity, getActivity returns null and the
                            // click shows nothing.
                            if (activity != null) {
                                ViewHelper viewHelper = ViewHelper.INSTANCE;
                                String string2 = ((IdentityBankFragment) this.target).getResources().getString(R.string.error_go_next);
                                Intrinsics.checkNotNullExpressionValue(string2, "resources.getString(R.string.error_go_next)");

                                viewHelper.customToast(activity, string2, android.widget.Toast.LENGTH_LONG);
                            }
                        }
                    } else {
                        // A null adapter field fails with Kotlin's uninitialized-property
                        // exception naming that adapter, before any navigation happens.
                        Intrinsics.throwUninitializedPropertyAccessException("cardAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("ibanAdapter");
                    throw null;
                }
                break;
            default:
                // Any mode other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }
    }

}
