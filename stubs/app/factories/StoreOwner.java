// Stand-in for the owner type a shrunk library lambda wraps (app.factories.StoreOwner); used only as a cast target.
package app.factories;

public interface StoreOwner {
}
