/*
 * Turns the session's date-grouped message map into a flat RecyclerView list of date headers and
 * message rows. rebuildRows walks the TreeMap in key order and records one Row per visible item.
 * Each Row holds its view type, its group index into the map and its item index inside that group,
 * and onBindViewHolder uses those two indexes to find the Message again. Every change callback
 * funnels into reload, which re-reads the map from CrispSession, rebuilds all rows and redraws the
 * whole list. The identity picker holder is tracked while it is attached, so a listener can be
 * handed to it at once or when it next appears.
 */
package im.crisp.client.message.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.controller.ChatController;
import im.crisp.client.internal.model.Identity;
import im.crisp.client.internal.model.Message;
import im.crisp.client.internal.model.callback.IdentityListener;
import im.crisp.client.internal.model.content.AnimationContent;
import im.crisp.client.internal.model.content.AudioContent;
import im.crisp.client.internal.model.content.FieldContent;
import im.crisp.client.internal.model.content.FileContent;
import im.crisp.client.internal.model.content.PickerContent;
import im.crisp.client.internal.model.content.TextContent;
import im.crisp.client.internal.store.CrispSession;
import im.crisp.client.internal.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class MessageListAdapter extends RecyclerView.Adapter {

    /**
     * Runs for a tap on any message row. Taps on rows that are not interactive or are locked do
     * nothing. When binding resolved a sender identity (the message carries one or comes from an
     * operator), the message content goes out as an answer; otherwise the whole message is resent.
     */
    private static void onRowClick(Message message, Identity identity, View view) {
        if (!message.isInteractive() || message.isLocked()) {
            return;
        }

        if (identity != null) {
            ChatController.getInstance().sendAnswer(message.getId(), message.getContent());
        } else {
            ChatController.getInstance().resend(message);
        }
    }

    /**
     * Registered only on image rows, whose messages are of FILE type, so the content cast holds
     * there. Returning true consumes the long press, so no regular click follows it.
     */
    private static boolean onRowLongClick(Message message, View view) {
        final FileContent data = (FileContent) message.getContent();
        ChatController.getInstance().deleteFile(data);

        return true;
    }

    private final Context context;
    /**
     * The session map, with keys in ascending date order and, as values, the messages of each date
     * in list order; it is replaced on each reload.
     */
    private TreeMap<Date, ArrayList<Message>> messagesByDate;
    /**
     * Flat list in adapter position order; rows.get(position) is the item RecyclerView asks about.
     */
    private ArrayList<Row> rows;
    /**
     * Header row for each date key, including marker dates whose rows have no adapter position.
     */
    private TreeMap<Date, Row> dateRows;
    /**
     * Row for each message id, used to find the adapter position of a given message such as the
     * identity picker.
     */
    private TreeMap<Long, Row> messageRows;

    /**
     * Set only while an identity row is attached to the window, null otherwise.
     */
    private IdentityViewHolder identityHolder;
    /**
     * Listener waiting for the identity holder to attach; it is handed over and cleared in
     * onViewAttachedToWindow.
     */
    private IdentityListener pendingListener;

    /**
     * Rows are built right away so position queries work before any reload.
     */
    public MessageListAdapter(Context ctx, TreeMap<Date, ArrayList<Message>> messages) {
        context = ctx;
        messagesByDate = messages;
        rebuildRows();
    }

    /**
     * Returns the adapter position of the identity picker row, or NO_POSITION when no message with
     * that id is in the current rows.
     */
    public int getIdentityPosition() {
        // -10002 is the reserved id of the identity picker message
        Row row = messageRows.get(-10002L);
        if (row != null) {
            return Row.getRowIndex(row);
        } else {
            return RecyclerView.NO_POSITION;
        }
    }

    /**
     * Each change callback ignores its argument and rebuilds everything from the session, since
     * any change can shift the positions of all later rows.
     */
    public final void onMessageAdded(Message message) {
        reload();
    }

    /**
     * If the identity row is on screen, the listener applies now; otherwise it is kept until the
     * row attaches. A second call before attachment replaces the earlier pending listener.
     */
    public void setPendingListener(IdentityListener listener) {
        if (identityHolder != null) {
            identityHolder.setListener(listener);
        } else {
            pendingListener = listener;
        }
    }

    public final void onMessagesDeleted(List<Long> messageIds) {
        reload();
    }

    public final void onMessageUpdated(Message message) {
        reload();
    }

    public final void onMessageRemoved(Message message) {
        reload();
    }

    public final void onMessageStatusChanged(Message message) {
        reload();
    }

    public final void onMessageReceived(Message message) {
        reload();
    }

    /**
     * Full rebuild: the map is re-read rather than patched, and notifyDataSetChanged rebinds every
     * visible row.
     */
    private void reload() {
        messagesByDate = CrispSession.getInstance().getMessagesByDate();
        rebuildRows();
        notifyDataSetChanged();
    }

    /**
     * Numbers every row. dateIndex counts every map entry, marker ones included, so it matches the
     * entry order onBindViewHolder reads back; rowIndex counts only rows actually added. Example:
     * two normal dates with 2 and 1 messages give date0 at 0, messages at 1 and 2, date1 at 3 and
     * its message at 4. If the first key were a marker date with two messages, those messages
     * would take positions 0 and 1 with no header before them.
     */
    private void rebuildRows() {
        rows = new ArrayList<>();
        dateRows = new TreeMap<>();
        messageRows = new TreeMap<>();

        int dateIndex = 0;
        int rowIndex = 0;
        for (final Map.Entry<Date, ArrayList<Message>> item : messagesByDate.entrySet()) {
            Row dateRow;
            // Marker dates get no visible date header row
            if (item.getKey().compareTo(Utils.DATE_MARKER_1) == 0 || item.getKey().compareTo(Utils.DATE_MARKER_2) == 0) {
                // Kept in dateRows for lookup but never added to rows, so it takes no adapter
                // position and rowIndex does not advance.
                dateRow = Row.forDate(dateIndex, RecyclerView.NO_POSITION);
            } else {
                dateRow = Row.forDate(dateIndex, rowIndex);
                rows.add(dateRow);
                rowIndex++;
            }
            dateRows.put(item.getKey(), dateRow);

            int messageIndex = 0;
            for (Message message : item.getValue()) {
                final Row row = Row.forMessage(message, dateIndex, messageIndex, rowIndex);
                // A repeated message id overwrites the earlier entry here, while both rows stay in
                // rows.
                messageRows.put(message.getId(), row);
                rows.add(row);
                messageIndex++;
                rowIndex++;
            }
            dateIndex++;
        }
    }

    /**
     * Counts the same items rebuildRows adds (one header per non-marker date plus every message),
     * so it equals rows.size() for the current map. The two marker checks must stay in step with
     * rebuildRows, or rows.get would be asked for positions it does not hold.
     */
    @Override
    public int getItemCount() {
        int result = 0;
        for (Map.Entry<Date, ArrayList<Message>> item : messagesByDate.entrySet()) {
            if (item.getKey().compareTo(Utils.DATE_MARKER_1) != 0 && item.getKey().compareTo(Utils.DATE_MARKER_2) != 0) {
                result++;
            }
            result += item.getValue().size();
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        return Row.getType(rows.get(position)).ordinal();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DateViewHolder) {
            final Date key = (Date) messagesByDate.keySet().toArray()[Row.getGroupIndex(rows.get(position))];
            ((DateViewHolder) holder).bind(key);
            return;
        }

        final Row row = rows.get(position);
        final Map.Entry<Date, ArrayList<Message>> item = (Map.Entry<Date, ArrayList<Message>>) messagesByDate.entrySet().toArray()[Row.getGroupIndex(row)];
        final Message message = item.getValue().get(Row.getItemIndex(row));
        final MessageViewHolder messageHolder = (MessageViewHolder) holder;

        messageHolder.setDate(message.getDate());

        // sender stays null for messages that have no identity and are not from an operator; those
        // show the name and avatar stored on the message itself.
        Identity sender = null;

        if (message.hasIdentity()) {
            sender = CrispSession.getInstance().getIdentity(message.getSenderId());
        } else if (message.isFromOperator()) {
            // Operator messages without an identity use a fallback identity, so they still go
            // through bindIdentity.
            sender = Identity.fallback();
        }

        if (sender != null) {
            messageHolder.bindIdentity(sender);
            messageHolder.setBubbleState(message.isInteractive(), message.isLocked());
        } else {
            messageHolder.bindSender(message.getUserName(), message.getAvatarUrl(), message.isInteractive(), message.isLocked());
        }

        messageHolder.setStatus(message.getStatus());
        messageHolder.setTime(message.getDisplayTime());

        // Copied to a final local so the lambda can capture it. The click listener is set again on
        // every bind, so a recycled holder never keeps the previous message's click.
        final Identity finalSender = sender;
        holder.itemView.setOnClickListener(v -> onRowClick(message, finalSender, v));

        // The holder subclass, chosen from the row type in onCreateViewHolder, decides which
        // content cast applies; each branch expects the content class that matches that type.
        if (holder instanceof TextViewHolder) {
            final TextViewHolder textHolder = (TextViewHolder) holder;
            textHolder.setText(((TextContent) message.getContent()).getText());
            textHolder.setTimestamp(context, message.getTimestamp());
        } else if (holder instanceof AnimationViewHolder) {
            ((AnimationViewHolder) holder).bind((AnimationContent) message.getContent());
        } else if (holder instanceof AudioViewHolder) {
            ((AudioViewHolder) holder).bind((AudioContent) message.getContent());
        } else if (holder instanceof FieldViewHolder) {
            ((FieldViewHolder) holder).bind((FieldContent) message.getContent(), message.getId());
        } else if (holder instanceof FileViewHolder) {
            ((FileViewHolder) holder).bind(context, ((FileContent) message.getContent()));
        } else if (holder instanceof IdentityViewHolder) {
            ((IdentityViewHolder) holder).bind((PickerContent) message.getContent(), message.getId());
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(((FileContent) message.getContent()).getUrl());
            // Only image rows get a long-click listener.
            holder.itemView.setOnLongClickListener(v -> onRowLongClick(message, v));
        } else if (holder instanceof PickerViewHolder) {
            ((PickerViewHolder) holder).bind((PickerContent) message.getContent(), message.getId());
        } else if (holder instanceof TypingViewHolder) {
            ((TypingViewHolder) holder).start();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder result = null;

        switch (RowType.values()[viewType]) {
            case DATE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_date, parent, false);
                result = new DateViewHolder(view);
                break;
            case MESSAGE_ANIMATION:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                final ViewStub animationPlaceholder = view.findViewById(R.id.message_content_placeholder);
                // Animation content wraps its size and gets the holder's margins on all sides.
                LinearLayout.LayoutParams animationParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                animationParams.setMargins(AnimationViewHolder.horizontalMargin, AnimationViewHolder.verticalMargin, AnimationViewHolder.horizontalMargin, AnimationViewHolder.verticalMargin);
                animationPlaceholder.setLayoutParams(animationParams);
                animationPlaceholder.setLayoutResource(R.layout.crisp_message_content_animation);
                animationPlaceholder.inflate();
                result = new AnimationViewHolder(view);
                break;
            case MESSAGE_AUDIO:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                final ViewStub soundPlaceholder = view.findViewById(R.id.message_content_placeholder);
                soundPlaceholder.setLayoutResource(R.layout.crisp_message_content_audio);
                soundPlaceholder.inflate();
                result = new AudioViewHolder(view);
                break;
            case MESSAGE_FIELD:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                final ViewStub fieldPlaceholder = view.findViewById(R.id.message_content_placeholder);
                // Field content stretches to the full row width rather than keeping the stub's own
                // width.
                fieldPlaceholder.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                fieldPlaceholder.setLayoutResource(R.layout.crisp_message_content_field);
                fieldPlaceholder.inflate();
                result = new FieldViewHolder(view);
                break;
            case MESSAGE_FILE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                final ViewStub filePlaceholder = view.findViewById(R.id.message_content_placeholder);
                filePlaceholder.setLayoutResource(R.layout.crisp_message_content_file);
                filePlaceholder.inflate();
                result = new FileViewHolder(view);
                break;
            case MESSAGE_IDENTITY:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                final ViewStub identityPlaceholder = view.findViewById(R.id.message_content_placeholder);
                identityPlaceholder.setLayoutResource(R.layout.crisp_message_content_identity);
                identityPlaceholder.inflate();
                result = new IdentityViewHolder(view);
                break;
            case MESSAGE_IMAGE:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                final ViewStub imagePlaceholder = view.findViewById(R.id.message_content_placeholder);
                // Images get a fixed width and height from ImageViewHolder, so every image row has
                // the same box size.
                LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(ImageViewHolder.width, ImageViewHolder.height);
                imageParams.setMargins(ImageViewHolder.horizontalMargin, ImageViewHolder.verticalMargin, ImageViewHolder.horizontalMargin, ImageViewHolder.verticalMargin);
                imagePlaceholder.setLayoutParams(imageParams);
                imagePlaceholder.setLayoutResource(R.layout.crisp_message_content_image);
                imagePlaceholder.inflate();
                result = new ImageViewHolder(context, view);
                break;
            case MESSAGE_PICKER:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                final ViewStub pickerPlaceholder = view.findViewById(R.id.message_content_placeholder);
                pickerPlaceholder.setLayoutResource(R.layout.crisp_message_content_picker);
                pickerPlaceholder.inflate();
                result = new PickerViewHolder(view);
                break;
            case MESSAGE_TEXT:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                final ViewStub textPlaceholder = view.findViewById(R.id.message_content_placeholder);
                textPlaceholder.setLayoutResource(R.layout.crisp_message_content_text);
                textPlaceholder.inflate();
                result = new TextViewHolder(context, view);
                break;
            case MESSAGE_TYPING:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.crisp_row_message_content, parent, false);
                final ViewStub typingPlaceholder = view.findViewById(R.id.message_content_placeholder);
                typingPlaceholder.setLayoutResource(R.layout.crisp_message_content_typing);
                typingPlaceholder.inflate();
                result = new TypingViewHolder(view);
                break;
        }

        return result;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof IdentityViewHolder) {
            identityHolder = (IdentityViewHolder) holder;

            if (pendingListener != null) {
                identityHolder.setListener(pendingListener);
                pendingListener = null;
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof IdentityViewHolder) {
            identityHolder = null;
        }
    }

    /**
     * The order of the constants defines the view-type integers the adapter uses.
     */
    public enum RowType {
        DATE,
        MESSAGE_ANIMATION,
        MESSAGE_AUDIO,
        MESSAGE_FIELD,
        MESSAGE_FILE,
        MESSAGE_IDENTITY,
        MESSAGE_IMAGE,
        MESSAGE_PICKER,
        MESSAGE_TEXT,
        MESSAGE_TYPING;

        /**
         * Picks the row type from the message. File content splits into image or file by isImage,
         * a picker with the identity id becomes the identity row, and every other type is text
         * unless it carries the typing-indicator id. Example: a PICKER message with id -10002
         * yields MESSAGE_IDENTITY, while any other picker id yields MESSAGE_PICKER.
         */
        private static RowType fromMessage(Message message) {
            switch (message.getType()) {
                case FILE:
                    FileContent file = (FileContent) message.getContent();
                    return file.isImage() ? MESSAGE_IMAGE : MESSAGE_FILE;
                case AUDIO:
                    return MESSAGE_AUDIO;
                case ANIMATION:
                    return MESSAGE_ANIMATION;
                case FIELD:
                    return MESSAGE_FIELD;
                case PICKER:
                    return message.getId() == -10002L ? MESSAGE_IDENTITY : MESSAGE_PICKER;
                default:
                    // -10003 is the reserved id of the typing indicator message
                    return message.getId() == -10003L ? MESSAGE_TYPING : MESSAGE_TEXT;
            }
        }
    }

    /**
     * Immutable record tying an adapter row back to the map. groupIndex is the map entry and
     * itemIndex is the message inside it (NO_POSITION for headers); rowIndex is the adapter
     * position (NO_POSITION for hidden marker headers).
     */
    public static final class Row {

        public static RowType getType(Row row) {
            return row.type;
        }

        public static int getGroupIndex(Row row) {
            return row.groupIndex;
        }

        public static int getItemIndex(Row row) {
            return row.itemIndex;
        }

        public static Row forDate(int groupIndex, int rowIndex) {
            return createDateRow(groupIndex, rowIndex);
        }

        public static Row forMessage(Message message, int groupIndex, int itemIndex, int rowIndex) {
            return createMessageRow(message, groupIndex, itemIndex, rowIndex);
        }

        public static int getRowIndex(Row row) {
            return row.rowIndex;
        }

        private final RowType type;
        private final int groupIndex;
        private final int itemIndex;
        private final int rowIndex;

        private Row(RowType type, int groupIndex, int itemIndex, int rowIndex) {
            this.type = type;
            this.groupIndex = groupIndex;
            this.itemIndex = itemIndex;
            this.rowIndex = rowIndex;
        }

        private static Row createDateRow(int groupIndex, int rowIndex) {
            return new Row(RowType.DATE, groupIndex, RecyclerView.NO_POSITION, rowIndex);
        }

        private static Row createMessageRow(Message message, int groupIndex, int itemIndex, int rowIndex) {
            return new Row(RowType.fromMessage(message), groupIndex, itemIndex, rowIndex);
        }
    }
}
