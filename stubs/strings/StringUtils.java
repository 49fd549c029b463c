// Stand-in for kotlin.text.StringsKt.contains (case-sensitive) under the name strings.StringUtils.
package strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    public static boolean contains(String text, String other) {
        return StringsKt.contains(text, other, false);
    }
}
