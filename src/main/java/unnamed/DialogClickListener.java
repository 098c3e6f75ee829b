/*
 * Dismisses a CustomAuthDialog on click; mode 0 then passes the dialog to the registered
 * OnAuthClickListener, and mode 1 only dismisses it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.ui.common2.CustomAuthDialog;

import kotlin.jvm.internal.Intrinsics;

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
                ((CustomAuthDialog)
                        this.target).getDialog().dismiss();

                CustomAuthDialog customDialog = (CustomAuthDialog) this.target;
                CustomAuthDialog.OnAuthClickListener listener = customDialog.getListener();

                // With no listener set, mode 0 acts like mode 1; with one set, the dialog is
                // dismissed before onButtonClick receives it.
                if (listener != null) {
                    Dialog dialog = customDialog.getDialog();
                    if (dialog != null) {
                        listener.onButtonClick(dialog);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                }

                break;
            case 1:
                ((CustomAuthDialog)
                        this.target).getDialog().dismiss();
                break;
            default:
                // Any mode other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

}
