// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX): a list of add/replace/remove operations run by its FragmentManager, optionally kept on the back stack.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final String tag;

        Op(int cmd, Fragment fragment, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.tag = tag;
        }
    }

    private final FragmentManager manager;
    private final ArrayList<Op> ops = new ArrayList<>();
    /** The operations as run, replace expanded into removes and an add; undone in reverse on pop. */
    final ArrayList<Op> executedOps = new ArrayList<>();
    boolean addToBackStack;
    String name;
    /** -2 until committed, then the back stack id (or -1 when not added to the back stack). */
    int index = -2;

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        ops.add(new Op(OP_ADD, fragment, containerViewId, tag));
        return this;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        ops.add(new Op(OP_REPLACE, fragment, containerViewId, null));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(new Op(OP_REMOVE, fragment, fragment.mFragmentId, null));
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        this.name = name;
        return this;
    }

    /** Operations always run in order here, so there is nothing to reorder. */
    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        return this;
    }

    public int commit() {
        return manager.commit(this);
    }

    public void commitNowAllowingStateLoss() {
        // This runs every queued transaction, not only this one, and accepts a back stack entry;
        // AndroidX commitNow runs just this transaction and throws IllegalStateException if it was
        // added to the back stack.
        commit();
        manager.executePendingTransactions();
    }

    List<Op> expandOps(List<Fragment> currentlyAdded) {
        executedOps.clear();
        ArrayList<Fragment> added = new ArrayList<>(currentlyAdded);
        for (Op op : ops) {
            if (op.cmd == OP_REPLACE) {
                for (int i = added.size() - 1; i >= 0; i--) {
                    Fragment old = added.get(i);
                    if (old.mFragmentId == op.containerId && old != op.fragment) {
                        executedOps.add(new Op(OP_REMOVE, old, old.mFragmentId, null));
                        added.remove(i);
                    }
                }
                if (!added.contains(op.fragment)) {
                    executedOps.add(new Op(OP_ADD, op.fragment, op.containerId, op.tag));
                    added.add(op.fragment);
                }
            } else {
                executedOps.add(op);
                if (op.cmd == OP_ADD) {
                    added.add(op.fragment);
                } else {
                    added.remove(op.fragment);
                }
            }
        }
        return executedOps;
    }
}
