/*
 * Builds one shared Gson configuration that registers the project's adapters for dates, both field
 * requirements, messages, message events, updates and deletes, people, and several factory-built
 * types. It exposes two instances of that configuration, a compact one and a pretty-printing one.
 * Both are created once when the class loads, and the same objects are returned on every call.
 */
package im.crisp.client.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import im.crisp.client.internal.data.Field2.Requirements.GameRequirement;
import im.crisp.client.internal.data.Field2.Requirements.IdentityRequirement;
import im.crisp.client.internal.data.Message;
import im.crisp.client.internal.data.Person;
import im.crisp.client.internal.network.events.inbound.MessageDelete;
import im.crisp.client.internal.network.events.inbound.MessageEvent;
import im.crisp.client.internal.network.events.inbound.MessageUpdate;

import java.util.Date;

public final class GsonFactory {
    private static final GsonBuilder GSON_BUILDER = new GsonBuilder()
            .registerTypeAdapter(Date.class, new DateAdapter())
            .registerTypeAdapter(IdentityRequirement.class, new IdentityFieldAdapter())
            .registerTypeAdapter(GameRequirement.class, new GameFieldAdapter())
            .registerTypeAdapter(Message.class, new MessageDeserializer())
            .registerTypeAdapter(Message.MessageOrigin.class, new MessageOriginAdapter())
            .registerTypeAdapter(Person.class, new PersonAdapter())
            .registerTypeAdapterFactory(new MessageContentFactory())
            .registerTypeAdapter(MessageEvent.class, new MessageEventDeserializer())
            .registerTypeAdapter(MessageUpdate.class, new MessageUpdateDeserializer())
            .registerTypeAdapter(MessageDelete.class, new MessageDeleteAdapter())
            .registerTypeAdapterFactory(new PreviewFactory())
            .registerTypeAdapterFactory(new SettingsFactory());

    private static final Gson GSON = GSON_BUILDER.create();

    /**
     * setPrettyPrinting changes the shared builder itself, so GSON must be created first; moving
     * this line above it would make the compact instance pretty-print too.
     */
    private static final Gson PRETTY_GSON = GSON_BUILDER.setPrettyPrinting().create();

    public static Gson getGson() {
        return GSON;
    }

    public static Gson getPrettyGson() {
        return PRETTY_GSON;
    }
}
