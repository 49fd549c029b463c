// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy under its shrunk name y1.o_2 (a = NONE).
// Nothing is cached by this stand-in, whatever the strategy.
package y1;

public final class o_2 {
    public static final o_2 a = new o_2();

    private o_2() {
    }
}
