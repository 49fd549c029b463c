/*
 * Holds a point in radians or degrees, and converts or normalizes it into new objects while
 * leaving the source unchanged; both operations use halfTurn for the size of 180°.
 */
package geodesy;

/** A geographic point (longitude, latitude) in the unit {@code mode} names: 0 radians, 1 degrees. */
public final class UtmCoordinate {
    public enum Type { RADIANS, DEGREES }

    public double longitude;
    public double latitude;
    public int mode;

    /**
     * mode is left at 0, so a point built here is in radians.
     */
    public UtmCoordinate(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    /** A copy of the point converted to the unit {@code mode}. */
    public UtmCoordinate(UtmCoordinate point, int mode) {
        // For example, from radians to degrees the factor is 180 / π, which turns π/2 into 90.
        double factor = halfTurn(mode) / halfTurn(point.mode);
        this.longitude = point.longitude * factor;
        this.latitude = point.latitude * factor;
        this.mode = mode;
    }

    public Type getType() {
        return Type.values()[mode];
    }

    /** A copy with the longitude wrapped into [-180°, 180°] and the latitude clamped to [-90°, 90°]. */
    public UtmCoordinate normalized() {
        double half = halfTurn(mode);
        double lon = longitude;
        if (lon < -half || lon > half) {
            // The double modulo keeps the result positive before the shift back; in degrees, 190
            // gives (370 % 360 + 360) % 360 − 180 = −170, and an exact 180 is not wrapped at all.
            lon = ((lon + half) % (2 * half) + 2 * half) % (2 * half) - half;
        }
        UtmCoordinate point = new UtmCoordinate(lon, Math.max(-half / 2, Math.min(half / 2, latitude)));
        point.mode = mode;
        return point;
    }

    private static double halfTurn(int mode) {
        return mode == Type.DEGREES.ordinal() ? 180.0 : Math.PI;
    }
}
