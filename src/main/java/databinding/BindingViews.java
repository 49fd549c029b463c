package databinding;

import android.view.View;

/** Lookup shared by the dialog bindings: a child view that must be in the inflated layout. */
public final class BindingViews {
    @SuppressWarnings("unchecked")
    public static <T extends View> T require(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}
