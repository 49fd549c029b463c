// Stand-in for com.bumptech.glide.request.RequestOptions under its shrunk name L1.f_2: d = diskCacheStrategy.
package L1;

public class f_2 {
    public f_2 d(y1.o_2 strategy) {
        return this;
    }
}
