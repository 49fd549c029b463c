/*
 * Plain mutable holder for an origin point plus clipped and enabled flags.
 */
package app.menu;

public final class LayoutState {
    public int originX;
    public int originY;
    public boolean clipped;
    public boolean enabled;
}
