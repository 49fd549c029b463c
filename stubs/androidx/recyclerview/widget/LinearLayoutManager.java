// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AndroidX): the vertical list layout.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    /**
     * The context is ignored; rows always stack vertically, with no scrolling.
     */
    public LinearLayoutManager(Context context) {
    }
}
