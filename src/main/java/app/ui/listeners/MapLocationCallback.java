/*
 * Adapts a Map fragment action to a one-argument function whose behavior is chosen by mode.
 * Location modes either send a rescue SMS with the location's coordinates or update the displayed
 * address and then launch the map's permission launcher. String modes show the string as a toast.
 * invoke always returns Unit.INSTANCE, whatever the mode.
 */
package app.ui.listeners;

import android.location.Location;

import com.example.gpscoordinates.fragments.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.internal.play_billing.T_2;
import kotlin.jvm.internal.Lambda;

import utils.ViewUtils;

/**
 * Modes 0 and 2 expect a Location, and modes 1, 3 and any other expect a String. The object passed
 * to invoke must match the mode or the cast throws.
 */
public final class MapLocationCallback extends Lambda<Object> implements Function1<Object, Object> {

    public final int mode;
    public final Map map;

    public MapLocationCallback(Map map, int i) {
        // Arity 1 matches the single argument taken by invoke.
        super(1);
        this.mode = i;
        this.map = map;
    }

    public final void handleLocation(Location location) {
        switch (this.mode) {
            case 0:
                T_2.f("it", location);
                int i = Map.SENTINEL_VALUE;
                // Latitude and longitude are passed as plain doubles read from the Location.
                this.map.sendRescueSms(location.getLatitude(), location.getLongitude());
                return;
            default:
                T_2.f("it", location);
                int i2 = Map.SENTINEL_VALUE;
                this.map.updateAddress(location);
                // The launch happens after updateAddress, so the address is updated before the
                // permission request starts.
                this.map.smsPermissionLauncher.launch("android.permission.CAMERA");
                return;
        }
    }

    public final void showMessage(String str) {

        // Both branches show the same toast, so the mode makes no difference in this method.
        switch (this.mode) {
            case 3:
                T_2.f("it", str);
                ViewUtils.showToast(this.map, str);
                return;
            default:
                T_2.f("it", str);
                ViewUtils.showToast(this.map, str);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                handleLocation((Location) obj);
                break;
            case 1:
                showMessage((String) obj);
                break;
            case 2:
                handleLocation((Location) obj);
                break;
            case 3:
                showMessage((String) obj);
                break;
            default:
                showMessage((String) obj);
                break;
        }
        // Callers get Unit, which signals that no value is produced.
        return Unit.INSTANCE;
    }
}
