// Stand-in for a shrunk multi-kind Runnable (C3.c_2(kind, target)): running it runs its target task.
package C3;

public final class c_2 implements Runnable {
    public final Object target;

    public c_2(int kind, Object target) {
        this.target = target;
    }

    @Override
    public void run() {
        ((Runnable) target).run();
    }
}
