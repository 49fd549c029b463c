/*
 * A static slot that screens read and write in turn; it stays null until something stores a
 * capture.
 */
package state;

import app.model.CaptureResult;

/** The capture (location, address, time and picture) the screens pass on to each other. */
public final class AppState {
    public static CaptureResult current;
}
