// Stand-in for Kotlin's SynchronizedLazyImpl (kotlin.Lazy from lazy { }) under the shrunk name j4.h_2:
// the initializer runs once, on the first getValue(). Not a kotlin.Lazy itself, so that Kotlin callers (ObjectFactory)
// can call getValue() on it.
package j4;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public class h_2 {
    private final Lazy<Object> lazy;

    @SuppressWarnings("unchecked")
    public h_2(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
