// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy under its shrunk name y1.o_2 (a = NONE).
// Nothing is cached by this stand-in, whatever the strategy.
package y1;

public final class o_2 {
    public static final o_2 a = new o_2("NONE");
    public static final o_2 AUTOMATIC = new o_2("AUTOMATIC");
    public final String name;

    private o_2(String name) {
        this.name = name;
    }
}
