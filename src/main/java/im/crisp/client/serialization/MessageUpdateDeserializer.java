/*
 * Reads a message update event from its JSON object into a MessageUpdate, using the same steps as
 * the event reader. Missing is_me and read give false, and preview is decoded only when its key is
 * present. A primitive content becomes text, while an object is decoded into the class that the
 * message type maps to. Any parse, state, number or cast error is rethrown as JsonParseException.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.Person;
import im.crisp.client.internal.data.content.MessageContent;
import im.crisp.client.internal.data.content.TextContent;
import im.crisp.client.internal.network.events.inbound.MessageUpdate;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public final class MessageUpdateDeserializer implements JsonDeserializer<MessageUpdate> {
    @Override
    public MessageUpdate deserialize(JsonElement rawMessage, Type __, JsonDeserializationContext ctx) {
        try {
            JsonObject messageObj = rawMessage.getAsJsonObject();
            // A numeric string such as "7" parses to 7, while a non-numeric string throws
            // NumberFormatException, caught at the end.
            long fingerprint = messageObj.getAsJsonPrimitive("fingerprint").getAsLong();
            Message.MessageSender from = ctx.deserialize(messageObj.
                    getAsJsonPrimitive("from"), Message.MessageSender.class);
            boolean isMe = messageObj.has("is_me") &&
                    messageObj.getAsJsonPrimitive("is_me").getAsBoolean();
            Message.MessageOrigin origin = ctx.deserialize(messageObj.
                    getAsJsonPrimitive("origin"), Message.MessageOrigin.class);
            // The list is decoded with the Type in Message.PREVIEW_TYPE so the element type
            // reaches the context; an absent key gives null.
            List preview = messageObj.has("preview") ?
                    ctx.deserialize(messageObj.getAsJsonArray("preview"), Message.PREVIEW_TYPE) :
                    null;
            boolean read = messageObj.has("read") &&
                    messageObj.getAsJsonPrimitive("read").getAsBoolean();
            Date timestamp = ctx.deserialize(messageObj.
                    getAsJsonPrimitive("timestamp"), Date.class);
            Person user = ctx.deserialize(messageObj.
                    getAsJsonObject("user"), Person.class);
            Message.MessageType type = ctx.deserialize(
                    messageObj.getAsJsonPrimitive("type"), Message.MessageType.class);
            Class<? extends MessageContent> contentClass = Message.MessageType.TYPE_TO_CLASS.get(type);
            if (contentClass == null) {
                throw new JsonParseException("type field: expected one of [text, file, animation, " +
                        "audio, picker, field] found " + type);
            }
            JsonElement rawContent = messageObj.get("content");
            MessageContent content;
            // For example, "content":"ok" gives TextContent("ok"), while an object is decoded as
            // the class looked up from the type just above.
            if (rawContent.isJsonPrimitive()) {
                String textContent = rawContent.getAsString();
                content = new TextContent(textContent);
            } else {
                content = ctx.deserialize(rawContent.getAsJsonObject(), contentClass);
            }
            return new MessageUpdate(content, fingerprint, from, isMe, origin, preview, timestamp, type,
                    read, user);
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            throw new JsonParseException(e);
        } catch (ClassCastException e) {
            throw new JsonParseException(e);
        }
    }
}
