/*
 * Holds the six parts of an MGRS reference and prints them in the usual grouped form; it computes
 * nothing, so callers supply column and row letters, which the public tables offer.
 */
package mgrs;

import java.util.Locale;

/** An MGRS reference: zone, band, 100 km square letters, and metres within the square. */
public final class MgrsFormatter {
    /** Column letters of the 100 km squares, one set per (zone - 1) % 3. */
    public static final char[][] COLUMN_LETTERS = {
            "ABCDEFGH".toCharArray(), "JKLMNPQR".toCharArray(), "STUVWXYZ".toCharArray()};
    /** Row letters of the 100 km squares, one set per (zone - 1) % 2. */
    public static final char[][] ROW_LETTERS = {
            "ABCDEFGHJKLMNPQRSTUV".toCharArray(), "FGHJKLMNPQRSTUVABCDE".toCharArray()};

    public final int zone;
    public final char band;
    public final char column;
    public final char row;
    public final long easting;
    public final long northing;

    public MgrsFormatter(int zone, char band, char column, char row, long easting, long northing) {
        this.zone = zone;
        this.band = band;
        this.column = column;
        this.row = row;
        this.easting = easting;
        this.northing = northing;
    }

    /** E.g. "33U UP 89123 12345". */
    @Override
    public String toString() {
        // %05d pads easting and northing to five digits, so 123 metres prints as 00123; values
        // above 99999 print with more digits.
        return String.format(Locale.US, "%d%c %c%c %05d %05d", zone, band, column, row, easting, northing);
    }
}
