// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Play services maps) under its shrunk name; MarkerOptions extends it.
package J2;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public class b_2 {
    /** position */
    public LatLng V;
    /** title */
    public String W;
    /** icon */
    public BitmapDescriptor Y;
    /** draggable */
    public boolean b0;
}
