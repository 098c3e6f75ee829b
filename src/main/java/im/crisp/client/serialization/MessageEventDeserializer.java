/*
 * Reads an inbound message event from its JSON object. Fingerprint, sender, origin, timestamp,
 * user, type and content are read directly. is_me and read default to false when absent, and
 * preview is read whenever its key exists. Content is typed by the message type, except that a
 * primitive content is taken as plain text. Every failure, including a field that holds the wrong
 * JSON kind, is rethrown as JsonParseException.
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
import im.crisp.client.internal.network.events.inbound.MessageEvent;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public final class MessageEventDeserializer implements JsonDeserializer<MessageEvent> {
    @Override
    public MessageEvent deserialize(JsonElement rawMessage, Type __, JsonDeserializationContext ctx) {
        try {
            JsonObject messageObj = rawMessage.getAsJsonObject();
            long fingerprint = messageObj.getAsJsonPrimitive("fingerprint").getAsLong();
            Message.MessageSender from = ctx.deserialize(messageObj.
                    getAsJsonPrimitive("from"), Message.MessageSender.class);
            // has() only guards against absence; a present is_me that is an object makes the cast
            // inside getAsJsonPrimitive throw ClassCastException, which is caught below.
            boolean isMe = messageObj.has("is_me") &&
                    messageObj.getAsJsonPrimitive("is_me").getAsBoolean();
            Message.MessageOrigin origin = ctx.deserialize(messageObj.
                    getAsJsonPrimitive("origin"), Message.MessageOrigin.class);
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
            // A null from TYPE_TO_CLASS means the type was decoded but has no content class, so
            // the message is rejected before its content is read.
            Class<? extends MessageContent> contentClass = Message.MessageType.TYPE_TO_CLASS.get(type);
            if (contentClass == null) {
                throw new JsonParseException("type field: expected one of [text, file, animation, " +
                        "audio, picker, field] found " + type);
            }
            JsonElement rawContent = messageObj.get("content");
            MessageContent content;
            // With a string content, for example "hello", the result is TextContent("hello") even
            // when the mapped class is another content type; objects go through the context into
            // that mapped class.
            if (rawContent.isJsonPrimitive()) {
                String textContent = rawContent.getAsString();
                content = new TextContent(textContent);
            } else {
                content = ctx.deserialize(rawContent.getAsJsonObject(), contentClass);
            }
            return new MessageEvent(content, fingerprint, from, isMe, origin, preview, timestamp, type,
                    read, user);
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            throw new JsonParseException(e);
        } catch (ClassCastException e) {
            throw new JsonParseException(e);
        }
    }
}
