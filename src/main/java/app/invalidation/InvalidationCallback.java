package app.invalidation;

import android.os.IInterface;

/** Told by the invalidation service which tables another instance wrote. */
public interface InvalidationCallback extends IInterface {
}
