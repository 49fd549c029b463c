package app.invalidation;

import android.os.IInterface;
import android.os.RemoteException;

/** Told by the invalidation service which tables another instance wrote. */
public interface InvalidationCallback extends IInterface {
    void onInvalidation(String[] tables) throws RemoteException;
}
