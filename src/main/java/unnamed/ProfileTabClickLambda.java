package unnamed;

import app.state.variants.Period;
import com.telnoto.app.framework.ui.fragments.profile.ProfileFragment;
import com.telnoto.app.framework.ui.viewmodel.AuthViewModel;

import h0.b0.g;
import h0.r;
import h0.x.b.l;
import h0.x.c.k;
import h0.y.c_2;

/**
 * Per-row tap handler for ProfileFragment, taking the tapped position. Kind 0 handles a card row
 * and kind 1 an IBAN row. Other kinds throw NullPointerException.
 */
public final class ProfileTabClickLambda extends k implements l {
    public final int kind;
    public final Object fragment;


    public ProfileTabClickLambda(int kind, Object fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object o) {

        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1)
                throw null;

            int intValue = ((Number) o).intValue();
            ProfileFragment profileFragment = (ProfileFragment) this.fragment;
            int itemId = profileFragment.ibanItems.get(intValue).id;
            c_2 idIbanState = profileFragment.idIbanState;
            g[] propertyDelegates = ProfileFragment.propertyDelegates;
            // The id must be stored before requestCode below, which reads it back through
            // access$getIdIban. Slots 2 and 3 of propertyDelegates hold the IBAN id and position.
            idIbanState.a(profileFragment, propertyDelegates[2], itemId);
            ProfileFragment profileFragment2 = (ProfileFragment) this.fragment;
            profileFragment2.positionIbanState.a(profileFragment2, propertyDelegates[3], intValue);
            AuthViewModel.requestCode$default(((ProfileFragment) this.fragment).getViewModel(), Period.Hourly.INSTANCE, ((ProfileFragment) this.fragment).getMyPreference().getToken(), null, String.valueOf(ProfileFragment.access$getIdIban((ProfileFragment) this.fragment)), 4);

            return r.a;

        }


        int intValue = ((Number) o).intValue();

        ProfileFragment profileFragment = (ProfileFragment) this.fragment;
        int itemId = profileFragment.cardItems.get(intValue).id;
        c_2 idCardState = profileFragment.idCardState;
        g[] propertyDelegates = ProfileFragment.propertyDelegates;
        // This follows the same order as the IBAN branch, using slots 0 and 1 for the card id and
        // position. access$getIdCard then reads the stored id.
        idCardState.a(profileFragment, propertyDelegates[0], itemId);
        ProfileFragment profileFragment2 = (ProfileFragment) this.fragment;
        profileFragment2.positionCardState.a(profileFragment2, propertyDelegates[1], intValue);
        AuthViewModel.requestCode$default(((ProfileFragment) this.fragment).getViewModel(), Period.Quarterly.INSTANCE, ((ProfileFragment) this.fragment).getMyPreference().getToken(), null, String.valueOf(ProfileFragment.access$getIdCard((ProfileFragment) this.fragment)), 4);

        return r.a;

    }
}
