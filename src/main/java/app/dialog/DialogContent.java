package app.dialog;

import com.google.android.gms.maps.GoogleMap;

/** A view the map shows as a marker's info window. */
public interface DialogContent extends GoogleMap.InfoWindowAdapter {
}
