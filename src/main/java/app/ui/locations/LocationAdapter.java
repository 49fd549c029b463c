/*
 * RecyclerView adapter over the fragment's locations list. It keeps the fragment's ArrayList
 * itself, not a copy, so the fragment's changes show after a notify call. Each bound row gets
 * formatted coordinates, a distance from the position given at construction, the bitmap, and two
 * click handlers that carry the row position. The distance unit is read from the distanceFormat
 * preference each time a row binds.
 */
package app.ui.locations;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gpscoordinates.R;
import com.example.gpscoordinates.fragments.SavedLocation;

import java.util.ArrayList;
import java.util.Locale;

import app.model.CaptureResult;
import preferences.PreferencesStore;

/**
 * The saved-locations list: one row per location with its name, coordinates, photo and, when the
 * device position is known, its distance in the "distanceFormat" unit.
 */
public final class LocationAdapter extends RecyclerView.Adapter<LocationViewHolder> {
    /**
     * Null when the device position is unknown, and then every distance text is empty. The
     * position is fixed at construction, so a new fix needs a new adapter.
     */
    public final Double currentLatitude;
    public final Double currentLongitude;
    public final SavedLocation listener;
    public final Context context;
    public ArrayList<CaptureResult> items;

    public LocationAdapter(Double currentLatitude, Double currentLongitude, SavedLocation listener, Context context) {
        this.currentLatitude = currentLatitude;
        this.currentLongitude = currentLongitude;
        this.listener = listener;
        this.context = context;
        this.items = listener.locations;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_saved_location, parent, false));
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        CaptureResult item = items.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.txtLocationName)).setText(item.name);
        ((TextView) row.findViewById(R.id.txtCoordinates)).setText(String.format(Locale.US, "%.4f, %.4f", item.latitude, item.longitude));
        ((TextView) row.findViewById(R.id.txtDistance)).setText(distanceTo(item));
        ImageView photo = row.findViewById(R.id.imgLocation);
        photo.setImageBitmap(item.bitmap);
        // position is captured at bind time, so both listeners act on the index the row had when
        // it was last bound.
        photo.setOnClickListener(new LocationActionListener(position, item, this));
        row.findViewById(R.id.btnDots).setOnClickListener(new LocationClickListener(this, holder, item, position, 0));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private String distanceTo(CaptureResult item) {
        if (currentLatitude == null || currentLongitude == null) {
            return "";
        }
        // distanceBetween writes the distance in metres to results[0]; one element is enough when
        // only the distance is wanted.
        float[] results = new float[1];
        Location.distanceBetween(currentLatitude, currentLongitude, item.latitude, item.longitude, results);
        // Converted to km once, and each unit below scales from km. 2500 m is 2.5 km and shows as
        // "8202.1 Ft", "2500.0 m", "1.6 mi", "2734.0 yd" or "2.5 Km".
        double km = results[0] / 1000.0;
        // An unset preference defaults to "2"; "2" and any unrecognised value fall through to
        // kilometres.
        switch (PreferencesStore.getInstance(context).getString("distanceFormat", "2")) {
            case "1":
                // Uses the default locale, unlike the coordinates, so the decimal separator
                // follows the device, e.g. "1,6 mi" in a German locale.
                return String.format(Locale.getDefault(), "%.1f Ft", km * 3280.84);
            case "3":
                return String.format(Locale.getDefault(), "%.1f m", km * 1000);
            case "4":
                return String.format(Locale.getDefault(), "%.1f mi", km * 0.621371);
            case "5":
                return String.format(Locale.getDefault(), "%.1f yd", km * 1093.61);
            default:
                return String.format(Locale.getDefault(), "%.1f Km", km);
        }
    }
}
