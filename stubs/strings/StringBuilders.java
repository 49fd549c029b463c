// Stand-in for Kotlin's StringBuilder helper (a builder started from three parts) under the name strings.StringBuilders.
package strings;

public final class StringBuilders {
    public static StringBuilder of(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
