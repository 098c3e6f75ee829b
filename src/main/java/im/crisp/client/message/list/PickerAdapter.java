/*
 * Supplies OptionViewHolder rows for either a picker message or the identity picker. In picker
 * mode the options come from the PickerContent and the adapter itself is the listener: a check
 * marks that option selected, switches every row to the answered style and sends the answer for
 * the message id. In identity mode the caller supplies the option list and the listener, and
 * answered stays false, so rows stay selectable.
 */
package im.crisp.client.message.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.controller.ChatController;
import im.crisp.client.internal.model.content.PickerContent;
import im.crisp.client.internal.model.content.PickerContent.PickerOption;

import java.util.Collections;
import java.util.List;

public class PickerAdapter extends RecyclerView.Adapter implements OptionViewHolder.OptionSelectListener {

    private final PickerMode type;
    private final OptionViewHolder.OptionSelectListener listener;
    private final List<PickerOption> options;
    private PickerContent picker;
    private final long messageId;
    /**
     * True once any option is selected; rows then bind in their read-only form.
     */
    private boolean answered;

    public PickerAdapter(PickerContent picker, long messageId) {
        type = PickerMode.PICKER_MESSAGE;
        listener = this;
        this.messageId = messageId;
        this.picker = picker;

        // A message that already has a selected option opens as answered, so an answered picker is
        // shown read-only after a reload.
        boolean isAnswered = false;
        for (final PickerOption option : picker.getOptions()) {
            if (option.isSelected()) {
                isAnswered = true;
                break;
            }
        }
        answered = isAnswered;

        this.options = Collections.emptyList();
    }

    public PickerAdapter(List<PickerOption> options, OptionViewHolder.OptionSelectListener listener) {
        type = PickerMode.IDENTITY_MESSAGE;
        this.listener = listener;
        this.options = options;
        // No message id applies in this mode; picker stays null and answered stays false.
        messageId = -1;
    }

    /**
     * Only identity mode redraws here, since its list comes from the caller; picker mode redraws
     * itself in onOptionSelected.
     */
    public final void refresh() {
        if (type == PickerMode.IDENTITY_MESSAGE) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onOptionSelected(PickerOption option) {
        // The selection is stored in the picker before sending, so the PickerContent that is sent
        // carries the chosen option.
        picker.select(option);
        answered = true;

        notifyDataSetChanged();

        ChatController.getInstance().sendAnswer(messageId, picker);
    }

    @Override
    public int getItemCount() {
        int result = 0;

        // Stays 0 if neither mode matches.
        switch (type) {
            case PICKER_MESSAGE:
                result = picker.getOptions().size();
                break;
            case IDENTITY_MESSAGE:
                result = options.size();
                break;
        }

        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case PICKER_MESSAGE:
                ((OptionViewHolder) holder).bind(picker.getOptions().get(position), answered);
                break;
            case IDENTITY_MESSAGE:
                ((OptionViewHolder) holder).bind(options.get(position), answered);
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All rows share one layout and the listener chosen by the constructor.
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content_picker, parent, false);

        return new OptionViewHolder(view, listener);
    }

    public enum PickerMode {
        PICKER_MESSAGE,
        IDENTITY_MESSAGE
    }
}
