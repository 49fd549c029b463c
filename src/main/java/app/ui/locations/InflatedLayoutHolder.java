/*
 * Supplies the info window for map markers: one dialog_progressbar view is inflated in the
 * constructor, whatever the kind, and the same view is returned for every marker.
 */
package app.ui.locations;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.gpscoordinates.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

public final class InflatedLayoutHolder implements GoogleMap.InfoWindowAdapter {
    public final int kind;
    public final Context context;
    public final View view;

    public InflatedLayoutHolder(Context context, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.context = context;
                this.view = LayoutInflater.from(context).inflate(R.layout.dialog_progressbar, null);
                return;
            default:
                this.context = context;
                this.view = LayoutInflater.from(context).inflate(R.layout.dialog_progressbar, null);
                return;
        }
    }

    /** The marker's whole info window is this view. */
    @Override
    public final View getInfoWindow(Marker marker) {
        return view;
    }

    @Override
    public final View getInfoContents(Marker marker) {
        // The map asks getInfoContents only when getInfoWindow returns null; if both return null,
        // the default info window is shown.
        return null;
    }
}
