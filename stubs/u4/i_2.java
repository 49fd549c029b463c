// Stand-in for kotlin.jvm.internal.Lambda under the shrunk name u4.i_2: the base of function objects, with their arity.
package u4;

import java.io.Serializable;

public abstract class i_2 implements Serializable {
    public i_2(int arity) {
    }
}
