/*
 * Maps a latitude to its MGRS band letter and gives the meridian that zones are counted from.
 */
package bands;

/** MGRS latitude bands: 8° each from 80°S (C … X, without I and O); X spans 72°N to 84°N. */
public final class LatitudeBands {
    private static final String LETTERS = "CDEFGHJKLMNPQRSTUVWX";

    public static char bandFor(double latitude) {
        // The index is floor((latitude + 80) / 8), clamped to the letter range. For example, 48.9
        // gives floor(16.11) = 16, which is 'U'. 80 and above stay 'X'; below -80 gives 'C'.
        int index = (int) Math.floor((latitude + 80.0) / 8.0);
        return LETTERS.charAt(Math.max(0, Math.min(LETTERS.length() - 1, index)));
    }

    /** The meridian the UTM zones are counted from (Greenwich). */
    public static double referenceLongitude() {
        return 0.0;
    }
}
