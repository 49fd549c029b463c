package app.functions;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 as LocationUpdateFunction names it. */
public interface UnaryFunction extends Function1<Object, Object> {
}
