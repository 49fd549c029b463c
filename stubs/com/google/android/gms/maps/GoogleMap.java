// Stand-in for com.google.android.gms.maps.GoogleMap (Play services maps), only the members this app calls.
package com.google.android.gms.maps;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/** A map that draws nothing: it keeps its markers, camera, map type, adapter and listeners. */
public class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    private final View host;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition cameraPosition;
    private int mapType = MAP_TYPE_NORMAL;
    /**
     * Only stored: no info window ever opens here, so the adapter is never asked for a view.
     */
    private InfoWindowAdapter infoWindowAdapter;
    /**
     * Only stored: markers cannot be dragged here, so none of its methods is ever called, unlike
     * on a real map.
     */
    private OnMarkerDragListener markerDragListener;

    public GoogleMap(View host, GoogleMapOptions options) {
        this.host = host;
        CameraPosition start = options == null ? null : options.getCamera();
        cameraPosition = start != null ? start : new CameraPosition(new LatLng(0, 0), 0f, 0f, 0f);
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public final void setMapType(int type) {
        mapType = type;
    }

    public final int getMapType() {
        return mapType;
    }

    public final void clear() {
        markers.clear();
    }

    public final void moveCamera(CameraUpdate update) {
        cameraPosition = update.applyTo(cameraPosition);
    }

    public final CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public final void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    /** Nothing is left to render, so the map counts as loaded at once. */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            main.post(callback::onMapLoaded);
        }
    }

    /** A plain bitmap of the map view's size. */
    public final void snapshot(SnapshotReadyCallback callback) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, host.getWidth()), Math.max(1, host.getHeight()),
                Bitmap.Config.ARGB_8888);
        // One fixed color; a real snapshot holds the rendered map and its markers.
        bitmap.eraseColor(0xFFE5E3DF);
        main.post(() -> callback.onSnapshotReady(bitmap));
    }

    /** The markers on the map, in the order they were added (the stand-in's view of what is drawn). */
    public final List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }
}
