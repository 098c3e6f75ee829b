/*
 * Maps the game requirement enum to and from the field's loose JSON form. One constant becomes the
 * string "default" and another becomes the boolean false. Every other value is written as JSON
 * null. Reading accepts only those two forms plus null, and anything else fails with
 * JsonParseException.
 */
package im.crisp.client.serialization;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import im.crisp.client.internal.data.Field2.Requirements.GameRequirement;

import java.lang.reflect.Type;

public final class GameFieldAdapter
        implements JsonSerializer<GameRequirement>, JsonDeserializer<GameRequirement> {
    private static final String DEFAULT_VALUE = "default";

    @Override
    public JsonElement serialize(GameRequirement src, Type __, JsonSerializationContext ___) {
        // Any constant other than the two matched here serializes to JSON null, and reading null
        // back gives null rather than that constant.
        switch (src) {
            case POSSIBLE:
                return new JsonPrimitive(DEFAULT_VALUE);
            case ALREADY_PLAYED_OR_DECLINED:
                return new JsonPrimitive(Boolean.FALSE);
            default:
                return JsonNull.INSTANCE;
        }
    }

    @Override
    public GameRequirement deserialize(JsonElement raw, Type __, JsonDeserializationContext ___) {
        if (raw.isJsonNull()) {
            return null;
        }
        // Objects and arrays are not primitives, so getAsJsonPrimitive throws
        // IllegalStateException, which is rethrown as JsonParseException.
        try {
            JsonPrimitive primitive = raw.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                // A true boolean is not accepted; it leaves the try block and reaches the throw
                // below.
                if (!raw.getAsBoolean()) {
                    return GameRequirement.ALREADY_PLAYED_OR_DECLINED;
                }
            } else if (primitive.isString() && DEFAULT_VALUE.equals(raw.getAsString())) {
                return GameRequirement.POSSIBLE;
            }
        } catch (IllegalStateException e) {
            throw new JsonParseException(e);
        }
        throw new JsonParseException("game field: expected false boolean, default String or null, " +
                "found " + raw.getClass());
    }
}
