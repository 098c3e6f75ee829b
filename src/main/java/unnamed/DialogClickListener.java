package unnamed;

import android.app.Dialog;
import android.view.View;

import app.ui.common2.CustomAuthDialog;

import h0.x.c.j;

/**
 * Button handler for CustomAuthDialog. Mode 0 dismisses and then reports the click to the
 * listener; mode 1 only dismisses.
 */
public final class DialogClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public DialogClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Dismissal comes before the callback, so the listener receives a dialog that is
                // already dismissed.
                CustomAuthDialog.getDialog((CustomAuthDialog)
                        this.target).dismiss();

                CustomAuthDialog customDialog = (CustomAuthDialog) this.target;
                CustomAuthDialog.OnAuthClickListener listener = customDialog.listener;

                // A missing listener is allowed. A set listener with a null dialog field throws.
                if (listener != null) {
                    Dialog dialog = customDialog.dialog;
                    if (dialog != null) {
                        listener.onButtonClick(dialog);
                    } else {
                        j.l("dialog");
                        throw null;
                    }
                }

                break;
            case 1:
                CustomAuthDialog.getDialog((CustomAuthDialog)
                        this.target).dismiss();
                break;
            default:
                throw null;
        }
    }

}
