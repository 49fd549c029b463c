// Stand-in for androidx.recyclerview.widget.ViewBoundsCheck (AndroidX recyclerview; package-private there): only its Callback,
// which a LayoutManager's horizontal and vertical bound checks implement (MenuDispatcher kinds 0 and 1).
package androidx.recyclerview.widget;

public final class ViewBoundsCheck {
    private ViewBoundsCheck() {
    }

    /**
     * Empty here; AndroidX's Callback declares the child and parent bound getters.
     */
    public interface Callback {
    }
}
