// Stand-in for kotlin.text.StringsKt under the shrunk name B4.j_2: M0 is CharSequence.trim().
package B4;

import kotlin.text.StringsKt;

public final class j_2 {
    public static CharSequence M0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
