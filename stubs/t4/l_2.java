// Stand-in for kotlin.jvm.functions.Function1 under the shrunk name t4.l_2: j is invoke.
package t4;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
    Object j(Object p);

    @Override
    default Object invoke(Object p) {
        return j(p);
    }
}
