// Stand-in for kotlin.jvm.functions.Function0 under the name functions.ValueProducer.
package functions;

import kotlin.jvm.functions.Function0;

public interface ValueProducer extends Function0<Object> {
}
