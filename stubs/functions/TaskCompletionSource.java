// Stand-in for kotlin.jvm.functions.Function1 under the name functions.TaskCompletionSource.
package functions;

import kotlin.jvm.functions.Function1;

public interface TaskCompletionSource extends Function1<Object, Object> {
}
