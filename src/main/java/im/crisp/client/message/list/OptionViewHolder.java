/*
 * Binds one picker option to a checkbox row and reports a user check to an OptionSelectListener.
 * bind switches between two styles: in the answerable one, checking the box fires the listener; in
 * the answered one, the box is disabled, shows whether this option was the chosen one and reports
 * no changes.
 */
package im.crisp.client.message.list;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.Crisp;
import im.crisp.client.R;
import im.crisp.client.internal.model.content.PickerContent.PickerOption;
import im.crisp.client.internal.utils.RoundedDrawable;
import im.crisp.client.internal.utils.SmileyFormatter;
import im.crisp.client.internal.utils.Utils;

public class OptionViewHolder extends RecyclerView.ViewHolder {

    /**
     * Pixel paddings computed once from dp values when the class loads.
     */
    private static final int verticalPadding = (int) Utils.dpToPx(8);
    private static final int horizontalPadding = (int) Utils.dpToPx(16);
    private static final int smallSidePadding = (int) Utils.dpToPx(8);
    private static final int largeSidePadding = (int) Utils.dpToPx(16);

    private final AppCompatCheckBox checkBox;
    private final OptionSelectListener listener;

    public OptionViewHolder(View view, OptionSelectListener listener) {
        super(view);

        // The row layout's root view must be the checkbox itself, or this cast fails.
        checkBox = (AppCompatCheckBox) view;
        this.listener = listener;
    }

    /**
     * Only a check counts as a selection; an uncheck is ignored.
     */
    private void onOptionChecked(PickerOption option, CompoundButton button, boolean isChecked) {
        if (isChecked) {
            listener.onOptionSelected(option);
        }
    }

    public final void bind(PickerOption option, boolean answered) {
        checkBox.setText(SmileyFormatter.getSmiledString(option.getLabel()));

        final Resources resources = Crisp.getContext().getResources();
        final int normalBackground = resources.getColor(R.color.crisp_chat_messages_picker_theirs_button_normal_background);
        final int disabledBackground = resources.getColor(R.color.crisp_chat_messages_picker_theirs_button_disabled_background);

        // setChecked(false) runs with the listener already attached, but onOptionChecked ignores
        // unchecks, so resetting a recycled row sends no answer.
        if (!answered) {
            checkBox.setBackgroundDrawable(new RoundedDrawable(normalBackground, Utils.dpToPx(2)));
            checkBox.setGravity(Gravity.CENTER_HORIZONTAL);
            checkBox.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            checkBox.setOnCheckedChangeListener((b, checked) -> onOptionChecked(option, b, checked));
            checkBox.setChecked(false);
            checkBox.setEnabled(true);

        } else {
            checkBox.setEnabled(false);
            // The listener is removed before the checked state is restored, so showing a past
            // answer does not fire a new selection.
            checkBox.setOnCheckedChangeListener(null);
            final boolean selected = option.isSelected();
            checkBox.setChecked(selected);
            // The chosen option keeps the normal background, and the others get the disabled one.
            checkBox.setBackgroundDrawable(new RoundedDrawable(selected ? normalBackground : disabledBackground, Utils.dpToPx(2)));
            checkBox.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            final boolean isRtl = Utils.isRtl();
            // setPadding takes left before right, so the smaller padding lands on the start side
            // where the text is aligned: left in left-to-right layouts, right in right-to-left
            // ones.
            checkBox.setPadding(isRtl ? largeSidePadding : smallSidePadding, verticalPadding, isRtl ? smallSidePadding : largeSidePadding, verticalPadding);
        }
    }

    public interface OptionSelectListener {

        void onOptionSelected(PickerOption option);
    }
}
