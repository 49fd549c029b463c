// Stand-in for Kotlin's string-template concatenation helper (String + Int) under the name strings.StringHelpers.
package strings;

public class StringHelpers {
    public static String concat(String text, int value) {
        return text + value;
    }
}
