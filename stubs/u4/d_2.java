// Stand-in for kotlin.reflect.KClass (kotlin.jvm.internal.ClassReference) under the shrunk name u4.d_2: the Kotlin
// view of a Java class.
package u4;

public final class d_2 {
    private final Class<?> jClass;

    public d_2(Class<?> jClass) {
        this.jClass = jClass;
    }

    public Class<?> getJClass() {
        return jClass;
    }
}
