// Stand-in for com.bumptech.glide.request.RequestListener under its shrunk name L1.e_2: b0 is onResourceReady.
package L1;

public interface e_2 {
    void b0(Object resource, Object model, w1.a_2 dataSource);
}
