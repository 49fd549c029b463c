/*
 * Places one default-style marker at the position given to the constructor when the map it is
 * registered with is ready.
 */
package app.ui.listeners;

import com.example.gpscoordinates.fragments.Camera;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Adds a marker at the given position to the map.
 */
public final class LatLngMapCallback implements OnMapReadyCallback {
    /**
     * Fixed at construction; each onMapReady call adds another marker at this spot and removes
     * none.
     */
    public final LatLng position;

    public LatLngMapCallback(LatLng latLng) {
        this.position = latLng;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        int i = Camera.NO_FLAGS;
        LatLng position = this.position;
        T_2.f("$position", position);
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(position);
        markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
        googleMap.addMarker(markerOptions);
    }
}
