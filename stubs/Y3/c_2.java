// Stand-in for a shrunk controller (Y3.c_2) with its companion m: a(boolean) switches it on or off.
package Y3;

public class c_2 {
    public static final Object m = new Object();

    public final void a(boolean enabled) {
    }
}
