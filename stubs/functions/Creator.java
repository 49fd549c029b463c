// Stand-in for kotlin.jvm.functions.Function0 under the name functions.Creator: create is invoke.
package functions;

import kotlin.jvm.functions.Function0;

public interface Creator extends Function0<Object> {
    Object create();

    @Override
    default Object invoke() {
        return create();
    }
}
