// Stand-in for androidx.fragment.app.FragmentContainerView (AndroidX): a FrameLayout holding fragment views; a fragment it names with android:name is added to the FragmentManager whose inflater created it.
package androidx.fragment.app;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Accepts any child view; AndroidX throws IllegalStateException for views not belonging to a
 * fragment.
 */
public class FragmentContainerView extends FrameLayout {
    private static final int[] ATTRS = {android.R.attr.name, android.R.attr.tag};

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = attrs == null ? null : readAttr(context, attrs, 0);
        if (name != null) {
            throw new UnsupportedOperationException("FragmentContainerView must be within a FragmentActivity to use android:name=\"" + name + "\"");
        }
    }

    FragmentContainerView(Context context, AttributeSet attrs, FragmentManager manager) {
        super(context, attrs);
        String name = readAttr(context, attrs, 0);
        String tag = readAttr(context, attrs, 1);
        int id = getId();
        Fragment existing = manager.findFragmentById(id);
        if (name != null && existing == null) {
            if (id == View.NO_ID) {
                throw new IllegalStateException("FragmentContainerView must have an android:id to add Fragment " + name);
            }
            Fragment fragment = manager.getFragmentFactory().instantiate(context.getClassLoader(), name);
            // Fragment.onInflate is not called here; AndroidX calls it with these attributes
            // before adding the fragment.
            fragment.layoutContainer = this;
            manager.beginTransaction().setReorderingAllowed(true).add(id, fragment, tag).commitNowAllowingStateLoss();
        } else if (existing != null) {
            existing.layoutContainer = this;
        }
    }

    private static String readAttr(Context context, AttributeSet attrs, int index) {
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        try {
            return a.getString(index);
        } finally {
            a.recycle();
        }
    }
}
