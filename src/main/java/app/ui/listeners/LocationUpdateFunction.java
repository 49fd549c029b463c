/*
 * Reacts first to the device location and then to the saved-location list of a SavedLocation
 * fragment. Case 0 receives a Location and passes its coordinates, or two nulls when there is
 * none, to showLocations. It then registers an observer on the view model's savedLocations that
 * wraps a new case-1 instance. Any other case rebuilds the fragment's locations list from
 * LocationState rows, switches between the list and the empty message, and hands that same list to
 * the adapter.
 */
package app.ui.listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.coordinates.UserViewModel;
import app.model.CaptureResult;
import app.model.LocationState;
import app.observers.ObserverAdapter;
import app.ui.locations.LocationAdapter;
import utils.ViewUtils;
import com.example.gpscoordinates.fragments.SavedLocation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.internal.play_billing.T_2;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LocationUpdateFunction extends Lambda<Object> implements Function1<Object, Object> {
    // Selects how the received value is handled.
    public final int caseId;
    public final SavedLocation location;

    public LocationUpdateFunction(SavedLocation location, int caseId) {
        // Passes 1 to the Lambda superclass as the arity, for the single parameter of invoke.
        super(1);
        this.caseId = caseId;
        this.location = location;
    }


    @Override
	public final java.lang.Object invoke(java.lang.Object obj) {
        int i = caseId;
        SavedLocation location = this.location;
        switch (i) {
            case 0:
                Location location2 = (Location) obj;
                int i2 = SavedLocation.DEFAULT_MODE;
                Double d = null;
                if (location2 != null) {
                    double latitude = location2.getLatitude();
                    double longitude = location2.getLongitude();
                    Double valueOf = Double.valueOf(latitude);
                    d = Double.valueOf(longitude);
                    location.showLocations(valueOf, d);
                } else {
                    location.showLocations(null, null);
                }
                UserViewModel userViewModel = location.userViewModel;
                if (userViewModel != null) {
                    // Each case-0 call adds one more observer, with this fragment as lifecycle
                    // owner and a case-1 instance as the handler.
                    userViewModel.savedLocations.observe(location, new ObserverAdapter(1, new LocationUpdateFunction(location, 1)));
                    return Unit.INSTANCE;
                }
                // Reached only when userViewModel is null; the throw ends the method here.
                T_2.v("mUserViewModel");
                throw null;
            default:
                List list = (List) obj;
                ArrayList<CaptureResult> arrayList = location.locations;
                // The list is cleared in place, and the adapter is later given this same list
                // object, so the adapter and the fragment share its contents.
                arrayList.clear();
                Boolean valueOf = Boolean.valueOf(list.isEmpty());
                // Example: an empty list hides locationRv and shows noLocationFound; a list of two
                // rows does the reverse and yields two CaptureResult entries.
                if (valueOf.booleanValue()) {
                    RecyclerView recyclerView = location.getBinding().locationRv;
                    T_2.e("binding.locationRv", recyclerView);
                    ViewUtils.hide(recyclerView);
                    TextView textView = location.getBinding().noLocationFound;
                    T_2.e("binding.noLocationFound", textView);
                    textView.setVisibility(0);
                } else {
                    RecyclerView recyclerView2 = location.getBinding().locationRv;
                    T_2.e("binding.locationRv", recyclerView2);
                    recyclerView2.setVisibility(0);
                    TextView textView2 = location.getBinding().noLocationFound;
                    T_2.e("binding.noLocationFound", textView2);
                    ViewUtils.hide(textView2);
                }
                    Iterator it = ((Iterable) list).iterator();
                    while (it.hasNext()) {
                        LocationState item = (LocationState) it.next();
                        Bitmap png = null;
                        // Rows without image bytes get a null bitmap; decodeByteArray also returns
                        // null for bytes it cannot decode.
                        if (item.image != null) {
                            png = BitmapFactory.decodeByteArray(item.image, 0, item.image.length);
                            T_2.e("decodeByteArray(byteArray, 0, byteArray.size)", png);
                        }
                        // Copies id, name, latitude, longitude, details, bitmap, address and
                        // altitude from the row into the CaptureResult, in that order.
                        arrayList.add(new CaptureResult(item.id, item.name, item.latitude, item.longitude, item.details, png, item.address, item.altitude));
                    }
                LocationAdapter locationAdapter = location.locationAdapter;
                // Without an adapter the list is still rebuilt, but nothing is redrawn.
                if (locationAdapter != null) {
                    T_2.f("location", arrayList);
                    locationAdapter.items = arrayList;
                    locationAdapter.observable.notifyChanged();
                }
                return Unit.INSTANCE;
        }
    }
}
