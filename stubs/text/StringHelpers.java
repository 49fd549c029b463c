// Stand-in for Kotlin's string-template concatenation helper under the name text.StringHelpers; the same helper
// class as strings.StringHelpers, here with the String + String form.
package text;

public class StringHelpers extends strings.StringHelpers {
    public static String concat(String text, String value) {
        return text + value;
    }
}
