package app.menu;

/** Marks MenuDispatcher as a menu callback; its methods come from MenuBuilder.Callback. */
public interface MenuCallback {
}
