// Stand-in for a shrunk library wrapper around a StoreOwner (wrappers.OwnerWrapper).
package wrappers;

import app.factories.StoreOwner;

public final class OwnerWrapper {
    public OwnerWrapper(StoreOwner owner) {
    }
}
