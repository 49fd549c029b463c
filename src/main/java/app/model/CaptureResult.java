/*
 * Mutable in-memory form of a saved location, used by the list. It has the same fields as the
 * stored row, but the picture is a decoded Bitmap rather than bytes.
 */
package app.model;

import android.graphics.Bitmap;

/** A location with its name, time or details text, address, altitude and picture. */
public final class CaptureResult {
    public int id;
    public String name;
    public double latitude;
    public double longitude;
    public String details;
    public Bitmap bitmap;
    public String address;
    public double altitude;

    public CaptureResult(int id, String name, double latitude, double longitude, String details, Bitmap bitmap, String address, double altitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.details = details;
        this.bitmap = bitmap;
        this.address = address;
        this.altitude = altitude;
    }
}
