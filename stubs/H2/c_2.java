// Stand-in for com.google.android.gms.maps.MapView (Play services maps) under its shrunk name; MapView extends it.
package H2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;

import java.util.ArrayList;
import java.util.List;

/** Draws nothing; holds the map once onCreate ran and hands it to getMapAsync callbacks. */
public class c_2 extends FrameLayout {
    private final GoogleMapOptions options;
    private GoogleMap map;
    private final List<e_2> pending = new ArrayList<>();

    public c_2(Context context, GoogleMapOptions options) {
        super(context);
        this.options = options;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map == null) {
            map = new GoogleMap(this, options);
        }
        for (e_2 callback : pending) {
            getMapAsync(callback);
        }
        pending.clear();
    }

    public void getMapAsync(e_2 callback) {
        if (map == null) {
            pending.add(callback);
            return;
        }
        GoogleMap ready = map;
        new Handler(Looper.getMainLooper()).post(() -> callback.d(ready));
    }
}
