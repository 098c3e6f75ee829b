/*
 * Handles a tap on one of the profile screen's saved bank items and requests a code for it through
 * the fragment's view model. Kind 1 takes the item from getIbanItems and kind 0 takes it from
 * getCardItems. Each branch stores the item's id and the tapped position on the ProfileFragment
 * held in fragment. It then calls requestCode with the stored API token, an empty string and the
 * stored id as text.
 */
package unnamed;

import app.state.variants.Period;
import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment;
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileTabClickLambda extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int kind;
    public final Object fragment;


    public ProfileTabClickLambda(int kind, Object fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Integer o) {

        int kind = this.kind;
        if (kind != 0) {
            // Any kind other than 0 or 1 throws a NullPointerException through throw null.
            if (kind != 1)
                throw null;

            // The argument is the tapped position; a null Integer fails at intValue and an
            // out-of-range position fails at get.
            int intValue = ((Number) o).intValue();
            ProfileFragment profileFragment = (ProfileFragment) this.fragment;
            int itemId = profileFragment.getIbanItems().get(intValue).getId();
            // The id must be stored before requestCode below, which reads it back through
            // getIdIban.
            profileFragment.setIdIban(itemId);
            ProfileFragment profileFragment2 = (ProfileFragment) this.fragment;
            profileFragment2.setPositionIban(intValue);
            ((ProfileFragment) this.fragment).getViewModel().requestCode(Period.Hourly.INSTANCE, ((ProfileFragment) this.fragment).getMyPreference().getApiToken(), "", String.valueOf(((ProfileFragment) this.fragment).getIdIban()));

            return Unit.INSTANCE;

        }


        int intValue = ((Number) o).intValue();

        ProfileFragment profileFragment = (ProfileFragment) this.fragment;
        int itemId = profileFragment.getCardItems().get(intValue).getId();
        // This follows the same order as the IBAN branch, for the card id and position.
        // getIdCard then reads the stored id.
        profileFragment.setIdCard(itemId);
        ProfileFragment profileFragment2 = (ProfileFragment) this.fragment;
        profileFragment2.setPositionCard(intValue);
        ((ProfileFragment) this.fragment).getViewModel().requestCode(Period.Quarterly.INSTANCE, ((ProfileFragment) this.fragment).getMyPreference().getApiToken(), "", String.valueOf(((ProfileFragment) this.fragment).getIdCard()));

        return Unit.INSTANCE;

    }
}
