/*
 * Lets a subclass see the JSON tree of one exact class while Gson's normal adapter does the real
 * conversion. Writing goes object to tree, then onWrite, then output. Reading goes input to tree,
 * then object, then onRead with both.
 */
package im.crisp.client.serialization;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public abstract class HookedTypeAdapterFactory<C> implements TypeAdapterFactory {

    private final Class<C> clazz;

    public HookedTypeAdapterFactory(Class<C> clazz) {
        this.clazz = clazz;
    }

    public abstract void onWrite(C target, JsonElement serialized);

    public abstract void onRead(JsonElement serialized, C target);

    private TypeAdapter<C> createHookedAdapter(Gson gson, TypeToken<C> type) {
        // Asking for the delegate that comes after this factory keeps Gson from returning this
        // same hooked adapter and recursing without end.
        TypeAdapter<C> delegate = gson.getDelegateAdapter(this, type);
        TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<C>() {
            @Override
            public void write(JsonWriter out, C value) throws IOException {
                JsonElement serialized = delegate.toJsonTree(value);
                // The hook runs before output is written, so any change it makes to the tree
                // appears in the written JSON.
                onWrite(value, serialized);
                elementAdapter.write(out, serialized);
            }

            @Override
            public C read(JsonReader in) throws IOException {
                JsonElement serialized = elementAdapter.read(in);
                C value = delegate.fromJsonTree(serialized);
                onRead(serialized, value);
                return value;
            }
        };
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only an exact match on the raw class is hooked; subclasses and other types get null,
        // which tells Gson to try its other factories.
        return (type.getRawType() == clazz) ?
                (TypeAdapter<T>) createHookedAdapter(gson, (TypeToken<C>) type) :
                null;
    }
}
