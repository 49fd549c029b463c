// Stand-in for a shrunk library wrapper around a StoreOwner (wrappers.OwnerWrapper): holds the owner.
package wrappers;

import app.factories.StoreOwner;

public final class OwnerWrapper {
    public final StoreOwner owner;

    public OwnerWrapper(StoreOwner owner) {
        this.owner = owner;
    }
}
