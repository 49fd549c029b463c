package app.ui.listeners;

import com.example.gpscoordinates.fragments.Camera;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;

/**
 * Adds a marker at the given position to the map.
 */
public final class LatLngMapCallback implements H2.e_2 {
    public final LatLng position;

    public LatLngMapCallback(LatLng latLng) {
        this.position = latLng;
    }

    /**
     * Every call builds fresh marker options at the position captured at construction and hands
     * them to the map.
     */
    @Override
    public final void d(H2.b_2 googleMap) {
        LatLng position = this.position;
        Intrinsics.checkNotNullParameter(position, "$position");
        J2.b_2 markerOptions = new J2.b_2();
        markerOptions.V = position;
        markerOptions.Y = BitmapDescriptorFactory.defaultMarker();
        googleMap.a(markerOptions);
    }
}
