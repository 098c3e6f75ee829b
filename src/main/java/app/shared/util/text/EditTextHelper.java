package app.shared.util.text;

/**
 * Text helper that DataBinderMapperImpl builds its error messages with.
 */
public final class EditTextHelper {
    private EditTextHelper() {
    }

    /** The text followed by the value as String.valueOf writes it. */
    public static String concat(String text, Object value) {
        return text + value;
    }
}
