package app.text;

import kotlin.text.StringsKt;

public final class StringUtils {
    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
