/*
 * Builds a Message from its JSON object one field at a time. Enums, dates, the user and the
 * preview list are handed to the other registered adapters through the context, and the message
 * type picks the content class. Missing is_me and read default to false, and a missing or null
 * preview becomes null. Parse, state and number errors all surface as JsonParseException with the
 * original error as cause.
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

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

public final class MessageDeserializer implements JsonDeserializer<Message> {
    @Override
    public Message deserialize(JsonElement rawMessage, Type __, JsonDeserializationContext ctx) {
        try {
            JsonObject messageObj = rawMessage.getAsJsonObject();
            // getAsLong also parses string primitives, so "42" gives 42 while "abc" throws
            // NumberFormatException, which the catch at the end wraps.
            long fingerprint = messageObj.getAsJsonPrimitive("fingerprint").getAsLong();
            Message.MessageSender from = ctx.deserialize(messageObj.
                    getAsJsonPrimitive("from"), Message.MessageSender.class);
            boolean isMe = messageObj.has("is_me") &&
                    messageObj.getAsJsonPrimitive("is_me").getAsBoolean();
            Message.MessageOrigin origin = ctx.deserialize(messageObj.
                    getAsJsonPrimitive("origin"), Message.MessageOrigin.class);
            // Passes the Type held in Message.PREVIEW_TYPE rather than a plain class, so the
            // context sees the list's element type.
            List preview = (messageObj.has("preview") &&
                    !messageObj.get("preview").isJsonNull()) ?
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
            // A type with no mapped content class is rejected here, and the catch below wraps this
            // JsonParseException once more.
            Class<? extends MessageContent> contentClass = Message.MessageType.TYPE_TO_CLASS.get(type);
            if (contentClass == null) {
                throw new JsonParseException("type field: expected one of [text, file, animation, " +
                        "audio, picker, field] found " + type);
            }
            JsonElement rawContent = messageObj.get("content");
            MessageContent content;
            // A primitive content always becomes text content, whatever class the type maps to:
            // {"type":"text","content":"hi"} yields TextContent("hi"). An object is deserialized
            // into the mapped class, and an array makes getAsJsonObject throw
            // IllegalStateException.
            if (rawContent.isJsonPrimitive()) {
                String textContent = rawContent.getAsString();
                content = new TextContent(textContent);
            } else {
                content = ctx.deserialize(rawContent.getAsJsonObject(), contentClass);
            }
            return new Message(content, fingerprint, from, isMe, origin, preview, timestamp, type,
                    read, user);
        } catch (JsonParseException | IllegalStateException | NumberFormatException e) {
            throw new JsonParseException(e);
        }
    }
}
