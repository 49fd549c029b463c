// Stand-in for a shrunk task (j2.j_2) that carries its work and the executor it is posted through (d, a k2.k_2).
package j2;

public class j_2 implements Runnable {
    public final Object d;
    private final Runnable work;

    public j_2(k2.k_2 executor, Runnable work) {
        this.d = executor;
        this.work = work;
    }

    @Override
    public void run() {
        work.run();
    }
}
