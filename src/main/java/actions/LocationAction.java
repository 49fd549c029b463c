/*
 * Wraps a map search as a Kotlin one-argument function, so it can be handed to code that expects a
 * Location callback. Invoking it forwards the stored query to the map fragment and returns Unit.
 */
package actions;

import android.location.Location;

import com.example.gpscoordinates.fragments.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Runs once a location fix arrives: searches the map for the place name typed before it. */
public final class LocationAction extends Lambda<Unit> implements Function1<Location, Unit> {
    public final Map map;
    public final String query;

    public LocationAction(Map map, int kind, String query) {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
        this.map = map;
        this.query = query;
    }

    @Override
    public Unit invoke(Location location) {
        map.searchLocation(query);
        return Unit.INSTANCE;
    }
}
