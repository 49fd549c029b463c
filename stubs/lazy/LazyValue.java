// Stand-in for Kotlin's lazy { } holder (j4.h_2) under the name lazy.LazyValue.
package lazy;

import kotlin.jvm.functions.Function0;

public class LazyValue extends j4.h_2 {
    public LazyValue(Function0<?> initializer) {
        super(initializer);
    }
}
