/*
 * Turns a point whose unit has no conversion into an IllegalArgumentException that names its type.
 */
package errors;

import geodesy.UtmCoordinate;

/** Errors of the coordinate conversion. */
public final class ConversionErrors {
    public static void unsupported(UtmCoordinate point) {
        throw new IllegalArgumentException("Unsupported coordinate type: " + point.getType());
    }
}
