// Stand-in for com.google.android.gms.maps.MapView (Play services maps); the state lives in its shrunk base H2.c_2.
package com.google.android.gms.maps;

import android.content.Context;

public class MapView extends H2.c_2 {
    public MapView(Context context, GoogleMapOptions options) {
        super(context, options);
    }
}
