/*
 * Supplies callback objects for location work, with behaviour picked by the type value. Seven
 * shared instances are created once: calls with a String go through logMessage(), and calls with a
 * Location go through a nested switch in invoke(). Only type 0 writes to the Android debug log.
 */
package app.ui.listeners;

import android.location.Location;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.internal.play_billing.T_2;

import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless callbacks, selected by type. Types 0, 2, 4 and 6 expect a String and types 1, 3
 * and 5 expect a Location. Passing the other kind fails with ClassCastException. Every call
 * returns Unit.INSTANCE.
 */
public final class GpsLogCallback extends Lambda<Object> implements Function1<Object, Object> {
    /**
     * Each instance holds no state beyond its final type, so one object can be reused for any
     * number of calls.
     */
    public static final GpsLogCallback failureLogger = new GpsLogCallback(0);
    public static final GpsLogCallback locationLogger = new GpsLogCallback(1);
    public static final GpsLogCallback errorSink = new GpsLogCallback(2);
    public static final GpsLogCallback locationSink = new GpsLogCallback(3);
    public static final GpsLogCallback statusSink = new GpsLogCallback(4);
    public static final GpsLogCallback fallbackSink = new GpsLogCallback(5);
    public static final GpsLogCallback warningLogger = new GpsLogCallback(6);
    public final int type;

    public GpsLogCallback(int i) {
        super(1);
        this.type = i;
    }

    /**
     * Handles the String-typed callbacks; apart from type 0, each branch makes only the same
     * single T_2.f call with the message.
     */
    public final void logMessage(String str) {
        switch (this.type) {
            case 0:
                T_2.f("it", str);
                // Example: a message "timeout" is logged under tag GPSUPDATE as "on failure from
                // refresh: timeout".
                String strConcat = "on failure from refresh: ".concat(str);
                T_2.f("<this>", strConcat);
                Log.d("GPSUPDATE", strConcat);
                break;
            case 2:
                T_2.f("it", str);
                break;
            case 4:
                T_2.f("it", str);
                break;
            default:
                T_2.f("it", str);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Types above 6 or below 0 fall to the default branch and are therefore treated as String
        // callbacks too.
        switch (this.type) {
            case 0:
                logMessage((String) obj);
                break;
            case 1:
                Location location = (Location) obj;
                // The inner switch reads the same type again, so type 1 runs only its case 1 and
                // type 5 takes the inner default; all three inner branches make the same call.
                switch (this.type) {
                    case 1:
                        T_2.f("it", location);
                        break;
                    case 3:
                        T_2.f("it", location);
                        break;
                    default:
                        T_2.f("it", location);
                        break;
                }
                break;
            case 2:
                logMessage((String) obj);
                break;
            case 3:
                Location location2 = (Location) obj;
                switch (this.type) {
                    case 1:
                        T_2.f("it", location2);
                        break;
                    case 3:
                        T_2.f("it", location2);
                        break;
                    default:
                        T_2.f("it", location2);
                        break;
                }
                break;
            case 4:
                logMessage((String) obj);
                break;
            case 5:
                Location location3 = (Location) obj;
                switch (this.type) {
                    case 1:
                        T_2.f("it", location3);
                        break;
                    case 3:
                        T_2.f("it", location3);
                        break;
                    default:
                        T_2.f("it", location3);
                        break;
                }
                break;
            default:
                logMessage((String) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
