// Stand-in for kotlin.text.StringsKt.substringAfterLast('.') under the name text.StringParts: a file name's extension.
package text;

import kotlin.text.StringsKt;

public final class StringParts {
    public static String extensionOf(String name, String missing) {
        return StringsKt.substringAfterLast(name, '.', missing);
    }
}
