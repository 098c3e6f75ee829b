/*
 * Handles four click actions on a profile detail screen. Modes 0 and 1 cast target to
 * ProfileFragment, while modes 2 and 3 cast it to BaseDetailBinding, so the caller must pair each
 * mode with the matching object. Modes 0 and 1 check an IBAN or a four-part card number by length
 * and send it with the stored auth token through AuthViewModel.requestCode, or else set an error
 * on the field. Modes 2 and 3 toggle the card and IBAN expandable sections and swap their icons
 * between add and close.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import app.databinding.BaseDetailBinding;
import app.state.variants.Period;

import com.telnoto.app.R;
import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment;
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel;

import kotlin.jvm.internal.Intrinsics;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ProfileClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * A ProfileFragment for modes 0 and 1 and a BaseDetailBinding for modes 2 and 3; a mismatch
     * fails with ClassCastException on click.
     */
    public final Object target;

    public ProfileClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String str1;
        String string;
        switch (this.mode) {
            case 0:
                /** Iban layout **/
                EditText etIbanNum = ((BaseDetailBinding) ((ProfileFragment) this.target)
                        .getViewDataBinding()).secondInclude.ibanNumberInput;
                Intrinsics.checkNotNullExpressionValue(etIbanNum, "viewDataBinding.secondInclude.ibanNumberInput");

                // Spaces are removed before the length check, so only the remaining characters
                // count toward 26.
                String iban = etIbanNum.getText().toString().replace(" ", "");
                // Only the length is checked. A 26-character entry goes to requestCode with
                // Period.Weekly and an empty last argument, and anything else sets error_iban on
                // the field.
                if (iban.length() == 26) {
                    AuthViewModel viewModel = ((ProfileFragment) this.target).getViewModel();
                    Period.Weekly weekly = Period.Weekly.INSTANCE;

                    String authToken = ((ProfileFragment) this.target).getMyPreference().getAuthToken();

                    viewModel.requestCode(
                            weekly,
                            authToken,
                            iban,
                            ""
                    );
                } else {
                    string = ((ProfileFragment) this.target).requireActivity().getString(R.string.error_iban);
                    Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.error_iban)");
                    etIbanNum.setError(string);
                }

                break;
            case 1:
                /** Card layout **/
                EditText et1 = ((BaseDetailBinding) ((ProfileFragment) this.target)
                        .getViewDataBinding()).firstInclude.codeField1;
                Intrinsics.checkNotNullExpressionValue(et1, "viewDataBinding.firstInclude.codeField1");
                String str1_ = et1.getText().toString();

                EditText et2 = ((BaseDetailBinding) ((ProfileFragment) this.target)
                        .getViewDataBinding()).firstInclude.codeField2;
                Intrinsics.checkNotNullExpressionValue(et2, "viewDataBinding.firstInclude.codeField2");
                String str2 = et2.getText().toString();

                EditText et3 = ((BaseDetailBinding) ((ProfileFragment) this.target)
                        .getViewDataBinding()).firstInclude.codeField3;
                Intrinsics.checkNotNullExpressionValue(et3, "viewDataBinding.firstInclude.codeField3");
                String str3 = et3.getText().toString();

                EditText et4 = ((BaseDetailBinding) ((ProfileFragment) this.target)
                        .getViewDataBinding()).firstInclude.codeField4;
                Intrinsics.checkNotNullExpressionValue(et4, "viewDataBinding.firstInclude.codeField4");
                str1 = et4.getText().toString();

                // str1 holds the fourth field here, so the parts join in order 1, 2, 3, 4. Only
                // the total is checked, so 4+4+4+4 and 6+2+4+4 both give 16.
                String cardNumber = str1_ + str2 + str3 + str1;

                // Period.Yearly is passed for the card where the IBAN branch passes Period.Weekly;
                // the other arguments follow the same pattern.
                if (cardNumber.length() == 16) {
                    AuthViewModel viewModel = ((ProfileFragment) this.target).getViewModel();
                    Period.Yearly yearly = Period.Yearly.INSTANCE;

                    String authToken = ((ProfileFragment) this.target).getMyPreference().getAuthToken();

                    viewModel.requestCode(
                            yearly,
                            authToken,
                            cardNumber,
                            ""
                    );
                } else {
                    string = ((ProfileFragment) this.target).requireActivity().getString(R.string.error_card);
                    Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.error_card)");
                    // The error always lands on the fourth field, even when an earlier field is
                    // the short one.
                    et4.setError(string);
                }

                break;
            case 2:
                ExpandableLayout exCard = ((BaseDetailBinding) this.target).exCard;
                Intrinsics.checkNotNullExpressionValue(exCard, "exCard");

                // The icon is picked from the state before the toggle: an open section gets ic_add
                // as it collapses, and a closed one gets ic_close_expand as it opens. The second
                // setExpanded argument asks for animation.
                if (exCard.isExpanded()) {
                    ((BaseDetailBinding) this.target).ivToken.setImageResource(R.drawable.ic_add);

                    ExpandableLayout exCard2 = ((BaseDetailBinding) this.target).exCard;
                    exCard2.setExpanded(false, true);
                } else {
                    ((BaseDetailBinding) this.target).ivToken.setImageResource(R.drawable.ic_close_expand);

                    ExpandableLayout exCard3 = ((BaseDetailBinding) this.target).exCard;
                    exCard3.setExpanded(true, true);
                }

                break;
            case 3:
                ExpandableLayout exIban = ((BaseDetailBinding) this.target).exIban;
                Intrinsics.checkNotNullExpressionValue(exIban, "exIban");

                // This is the same toggle for the IBAN section, whose icon is ivMasterCard while
                // the card section above uses ivToken.
                if (exIban.isExpanded()) {
                    ((BaseDetailBinding) this.target).ivMasterCard.setImageResource(R.drawable.ic_add);

                    ExpandableLayout exIban2 = ((BaseDetailBinding) this.target).exIban;
                    exIban2.setExpanded(false, true);
                } else {
                    ((BaseDetailBinding) this.target).ivMasterCard.setImageResource(R.drawable.ic_close_expand);

                    ExpandableLayout exIban3 = ((BaseDetailBinding) this.target).exIban;
                    exIban3.setExpanded(true, true);
                }

                break;
            default:
                // Any mode outside 0 to 3 throws a NullPointerException.
                throw null;
        }
    }

}
