/*
 * Converts the identity requirement enum to and from the field's JSON form. Email and phone each
 * have their own string, the undecided state is "default", and the provided-or-not-required state
 * is the boolean false. Any other constant serializes to JSON null. Reading accepts only false or
 * one of those three strings and fails with JsonParseException otherwise.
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

import im.crisp.client.internal.data.Field2.Requirements.IdentityRequirement;

import java.lang.reflect.Type;

public final class IdentityFieldAdapter
        implements JsonSerializer<IdentityRequirement>, JsonDeserializer<IdentityRequirement> {
    private static final String EMAIL_VALUE = "email";
    private static final String PHONE_VALUE = "phone";
    private static final String DEFAULT_VALUE = "default";

    @Override
    public JsonElement serialize(IdentityRequirement src, Type __, JsonSerializationContext ___) {
        switch (src) {
            case EMAIL:
                return new JsonPrimitive(EMAIL_VALUE);
            case PHONE:
                return new JsonPrimitive(PHONE_VALUE);
            case UNDECIDED:
                return new JsonPrimitive(DEFAULT_VALUE);
            case PROVIDED_OR_NOT_REQUIRED:
                return new JsonPrimitive(Boolean.FALSE);
            default:
                return JsonNull.INSTANCE;
        }
    }

    @Override
    public IdentityRequirement deserialize(JsonElement raw, Type __, JsonDeserializationContext ___) {
        try {
            // Objects, arrays and JSON null are not primitives, so this throws
            // IllegalStateException, which the catch turns into JsonParseException.
            JsonPrimitive primitive = raw.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                if (!raw.getAsBoolean()) {
                    return IdentityRequirement.PROVIDED_OR_NOT_REQUIRED;
                }
            } else if (primitive.isString()) {
                // A string outside the three cases, such as "name", skips the switch and reaches
                // the throw below; a true boolean reaches it from the branch above.
                switch (raw.getAsString()) {
                    case EMAIL_VALUE:
                        return IdentityRequirement.EMAIL;
                    case PHONE_VALUE:
                        return IdentityRequirement.PHONE;
                    case DEFAULT_VALUE:
                        return IdentityRequirement.UNDECIDED;
                }
            }
        } catch (IllegalStateException e) {
            throw new JsonParseException(e);
        }
        throw new JsonParseException("identity field: expected false boolean or String, found " + raw.getClass());
    }
}
