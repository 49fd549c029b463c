// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Play services maps) under its shrunk name; OnMapReadyCallback extends it.
package H2;

public interface e_2 {
    /** onMapReady */
    void d(b_2 googleMap);
}
