// Stand-in for kotlin.io.CloseableKt under the shrunk name I.e_2: i is closeFinally (the end of use { }).
package I;

import java.io.Closeable;

public final class e_2 {
    public static void i(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            if (cause == null) {
                e_2.<RuntimeException>rethrow(closeException);
            }
            cause.addSuppressed(closeException);
        }
    }

    /** Throws as Kotlin does: checked exceptions pass undeclared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
