// Stand-in for shrunk merged statics v.d_2: Kotlin's KClass.qualifiedName as ViewModelProvider reads it.
package v;

public final class d_2 {
    /** The class's canonical name; null for local and anonymous classes. */
    public static String k(u4.d_2 kClass) {
        return kClass.getJClass().getCanonicalName();
    }
}
