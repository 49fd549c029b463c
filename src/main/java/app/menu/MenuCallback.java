package app.menu;

/** Marks MenuDispatcher as a menu callback; its methods come from MenuBuilderCallback. */
public interface MenuCallback {
}
