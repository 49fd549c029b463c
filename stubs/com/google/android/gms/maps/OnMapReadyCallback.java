// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Play services maps); it is the shrunk H2.e_2.
package com.google.android.gms.maps;

public interface OnMapReadyCallback extends H2.e_2 {
    void onMapReady(GoogleMap googleMap);

    @Override
    default void d(H2.b_2 googleMap) {
        onMapReady((GoogleMap) googleMap);
    }
}
