// Stand-in for androidx.fragment.app.FragmentManager (AndroidX): runs the transactions committed since the main thread's last turn together and moves its fragments through the states of its host, the activity or a parent fragment.
package androidx.fragment.app;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;


public class FragmentManager {
    public static final int POP_BACK_STACK_INCLUSIVE = 1;

    final FragmentActivity host;
    final Fragment parent;
    private int state = Fragment.INITIALIZING;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<Fragment> active = new ArrayList<>();
    private final ArrayList<FragmentTransaction> backStack = new ArrayList<>();
    private final ArrayList<Runnable> pending = new ArrayList<>();
    /** Fragments whose added state or back stack count changed in the running batch. */
    private final LinkedHashSet<Fragment> touched = new LinkedHashSet<>();
    private boolean busy;
    private int nextBackStackIndex;
    private final FragmentFactory fragmentFactory = new FragmentFactory();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final LayoutInflater.Factory2 layoutInflaterFactory = new LayoutInflater.Factory2() {
        @Override
        public View onCreateView(View parentView, String name, Context context, AttributeSet attrs) {
            // Only FragmentContainerView is made here; the AndroidX inflater factory also turns a
            // fragment tag into a fragment, which gives null in this stub.
            return FragmentContainerView.class.getName().equals(name)
                    ? new FragmentContainerView(context, attrs, FragmentManager.this) : null;
        }

        @Override
        public View onCreateView(String name, Context context, AttributeSet attrs) {
            return onCreateView(null, name, context, attrs);
        }
    };

    public FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).mFragmentId == id) {
                return added.get(i);
            }
        }
        for (Fragment f : active) {
            if (f.mFragmentId == id) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(added.get(i).tag)) {
                return added.get(i);
            }
        }
        for (Fragment f : active) {
            if (tag != null && tag.equals(f.tag)) {
                return f;
            }
        }
        return null;
    }

    public FragmentFactory getFragmentFactory() {
        return fragmentFactory;
    }

    public void popBackStack(String name, int flags) {
        enqueue(() -> popBackStackState(name, flags));
    }

    /**
     * Runs the queued transactions unless this manager is already running some. The fragments they touch move
     * to their new states once per batch, so a screen removed again in the same batch is not shown in between.
     */
    public boolean executePendingTransactions() {
        // A nested call just returns false here; AndroidX throws IllegalStateException when
        // transactions are already executing.
        if (busy) {
            return false;
        }
        boolean ran = false;
        busy = true;
        try {
            while (!pending.isEmpty() || !touched.isEmpty()) {
                while (!pending.isEmpty()) {
                    pending.remove(0).run();
                    ran = true;
                }
                ArrayList<Fragment> batch = new ArrayList<>(touched);
                touched.clear();
                moveAll(batch);
            }
        } finally {
            busy = false;
        }
        return ran;
    }

    public LayoutInflater.Factory2 getLayoutInflaterFactory() {
        return layoutInflaterFactory;
    }

    // ---- host states ----

    public void dispatchAttach() {
        moveToState(Fragment.ATTACHED);
    }

    public void dispatchCreate() {
        moveToState(Fragment.CREATED);
    }

    /** Views are created once the host has its own view (activity start, or parent fragment's view created). */
    public void dispatchActivityCreated() {
        if (state < Fragment.VIEW_CREATED) {
            moveToState(Fragment.VIEW_CREATED);
        }
    }

    public void dispatchStart() {
        moveToState(Fragment.STARTED);
    }

    public void dispatchResume() {
        moveToState(Fragment.RESUMED);
    }

    public void dispatchPause() {
        moveToState(Fragment.STARTED);
    }

    public void dispatchStop() {
        moveToState(Fragment.VIEW_CREATED);
    }

    public void dispatchDestroyView() {
        moveToState(Fragment.CREATED);
    }

    public void dispatchDestroy() {
        moveToState(Fragment.INITIALIZING);
        pending.clear();
    }

    private void moveToState(int newState) {
        boolean down = newState < state;
        state = newState;
        boolean wasBusy = busy;
        busy = true;
        try {
            ArrayList<Fragment> fragments = new ArrayList<>(active);
            if (down) {
                Collections.reverse(fragments);
            }
            for (Fragment f : fragments) {
                moveToExpectedState(f);
            }
        } finally {
            busy = wasBusy;
        }
        executePendingTransactions();
    }

    // ---- transactions ----

    int commit(FragmentTransaction transaction) {
        // No checks here: AndroidX commit throws IllegalStateException when called twice on one
        // transaction or after the host saved its state.
        transaction.index = transaction.addToBackStack ? nextBackStackIndex++ : -1;
        enqueue(() -> execute(transaction));
        return transaction.index;
    }

    private void enqueue(Runnable action) {
        pending.add(action);
        handler.post(this::executePendingTransactions);
    }

    private void execute(FragmentTransaction t) {
        ArrayList<Fragment> changed = new ArrayList<>();
        for (FragmentTransaction.Op op : t.expandOps(added)) {
            if (op.cmd == FragmentTransaction.OP_ADD) {
                addFragment(op.fragment, op.containerId, op.tag);
            } else {
                removeFragment(op.fragment);
            }
            changed.add(op.fragment);
        }
        if (t.addToBackStack) {
            for (Fragment f : changed) {
                f.backStackNesting++;
            }
            backStack.add(t);
        }
        touched.addAll(changed);
    }

    /** Undoes the transactions from the top of the back stack down to name (null: only the top one); the moves follow in the batch. */
    private boolean popBackStackState(String name, int flags) {
        boolean inclusive = (flags & POP_BACK_STACK_INCLUSIVE) != 0;
        int index;
        if (name == null) {
            index = inclusive ? 0 : backStack.size() - 1;
        } else {
            index = -1;
            for (int i = backStack.size() - 1; i >= 0; i--) {
                if (name.equals(backStack.get(i).name)) {
                    index = i;
                    break;
                }
            }
            if (index < 0) {
                return false;
            }
            if (!inclusive) {
                index++;
            }
        }
        if (index < 0 || index >= backStack.size()) {
            return false;
        }
        for (int i = backStack.size() - 1; i >= index; i--) {
            FragmentTransaction t = backStack.remove(i);
            List<FragmentTransaction.Op> ops = t.executedOps;
            for (int j = ops.size() - 1; j >= 0; j--) {
                FragmentTransaction.Op op = ops.get(j);
                if (op.cmd == FragmentTransaction.OP_ADD) {
                    removeFragment(op.fragment);
                } else {
                    addFragment(op.fragment, op.fragment.mFragmentId, null);
                }
                op.fragment.backStackNesting--;
                touched.add(op.fragment);
            }
        }
        return true;
    }

    private void addFragment(Fragment f, int containerId, String tag) {
        f.fragmentManager = this;
        f.mFragmentId = containerId;
        if (tag != null) {
            f.tag = tag;
        }
        f.added = true;
        if (!added.contains(f)) {
            added.add(f);
        }
        if (!active.contains(f)) {
            active.add(f);
        }
    }

    private void removeFragment(Fragment f) {
        f.added = false;
        added.remove(f);
    }

    // Removed fragments go down first (their views leave the container), then the added ones come up.
    private void moveAll(List<Fragment> touched) {
        for (Fragment f : touched) {
            if (!f.added) {
                moveToExpectedState(f);
            }
        }
        for (Fragment f : touched) {
            if (f.added) {
                moveToExpectedState(f);
            }
        }
    }

    private int expectedState(Fragment f) {
        if (f.added) {
            return state;
        }
        return Math.min(state, f.backStackNesting > 0 ? Fragment.CREATED : Fragment.INITIALIZING);
    }

    private void moveToExpectedState(Fragment f) {
        int target;
        while (f.state < (target = expectedState(f))) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.performAttach(host, this);
                    break;
                case Fragment.ATTACHED:
                    f.performCreate();
                    break;
                case Fragment.CREATED:
                    f.performCreateView();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performStart();
                    break;
                default:
                    f.performResume();
                    break;
            }
        }
        while (f.state > target) {
            switch (f.state) {
                case Fragment.RESUMED:
                    f.performPause();
                    break;
                case Fragment.STARTED:
                    f.performStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.performDestroyView();
                    break;
                case Fragment.CREATED:
                    f.performDestroy();
                    break;
                default:
                    f.performDetach();
                    break;
            }
            target = expectedState(f);
        }
        if (f.state == Fragment.INITIALIZING && !f.added && f.backStackNesting == 0) {
            active.remove(f);
            f.fragmentManager = null;
        }
    }

    /** The view a fragment's view goes into: found by its id in the parent fragment's view or the activity. */
    ViewGroup findContainer(Fragment f) {
        if (f.mFragmentId == 0) {
            return null;
        }
        View found;
        if (parent != null) {
            found = parent.getView() == null ? null : parent.getView().findViewById(f.mFragmentId);
        } else {
            found = host.findViewById(f.mFragmentId);
        }
        if (!(found instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(f.mFragmentId) + " for fragment " + f);
        }
        return (ViewGroup) found;
    }
}
