/*
 * Clients register a callback under a database name to get an id, then broadcast the names of
 * tables they wrote under that id.
 */
package app.invalidation;

import android.os.RemoteException;

/** The service that relays table writes between database instances. */
public interface InvalidationService {
    int registerCallback(InvalidationCallback callback, String name) throws RemoteException;

    void broadcastInvalidation(int clientId, String[] tables) throws RemoteException;
}
