package app.ui.listeners;

import com.example.gpscoordinates.fragments.Map;

/**
 * Holds one Map reference and nothing else.
 */
public final class MapHolder {

    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
