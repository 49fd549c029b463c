/*
 * Turns latitude and longitude into hemisphere-lettered degree-minute text with a fixed number of
 * minute decimals.
 */
package coordinates;

import java.util.Locale;

/** Formats WGS84 decimal degrees as degrees and decimal minutes. */
public final class CoordinateFormatter {
    /** Decimals of the minutes. */
    public final int precision;

    public CoordinateFormatter(int precision) {
        this.precision = precision;
    }

    /** E.g. precision 5: 40.446195, -79.948862 gives "40°26.77170'N 79°56.93172'W". */
    public String toDegreesDecimalMinutes(double latitude, double longitude) {
        return part(latitude, 'N', 'S') + " " + part(longitude, 'E', 'W');
    }

    private String part(double degrees, char positive, char negative) {
        double scale = Math.pow(10, precision);
        long perDegree = Math.round(60 * scale);
        // Rounds once, in units of 1/scale minute, before splitting degrees from minutes, so
        // carries work: precision 2 and 0.9999999 give round(5999.9994) = 6000, printed as 1°0.00'
        // and never 0°60.00'.
        long total = Math.round(Math.abs(degrees) * perDegree);
        // Locale.US keeps the decimal point a dot whatever the device locale; the sign is shown
        // only by the letter.
        return String.format(Locale.US, "%d°%." + precision + "f'%c", total / perDegree,
                (total % perDegree) / scale, degrees < 0 ? negative : positive);
    }
}
