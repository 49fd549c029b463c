/*
 * Mutable row object. LocationDaoImpl builds one per cursor row and binds its fields as statement
 * arguments in the same order. On insert an id of 0 is bound as NULL; image holds raw bytes and
 * may be null.
 */
package app.model;

/** A row of table {@code savelocation}; one field per column, in column order. */
public final class LocationState {
    public int id;
    public String name;
    public double latitude;
    public double longitude;
    public String details;
    public byte[] image;
    public String address;
    public double altitude;

    public LocationState(int id, String name, double latitude, double longitude, String details,
                         byte[] image, String address, double altitude) {
        this.id = id;
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
        this.details = details;
        this.image = image;
        this.address = address;
        this.altitude = altitude;
    }
}
