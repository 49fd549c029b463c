// Stand-in for kotlin.Unit under the shrunk name j4.k_2: a is Unit.INSTANCE itself.
package j4;

import kotlin.Unit;

public final class k_2 {
    public static final Unit a = Unit.INSTANCE;
}
