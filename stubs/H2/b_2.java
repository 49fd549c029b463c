// Stand-in for com.google.android.gms.maps.GoogleMap (Play services maps) under its shrunk name; GoogleMap extends it.
package H2;

import com.google.android.gms.maps.model.Marker;

public abstract class b_2 {
    /** addMarker */
    public abstract Marker a(J2.b_2 options);

    /** setMapType */
    public abstract void q(int type);
}
