// Stand-in for com.bumptech.glide.load.DataSource under its shrunk name w1.a_2.
package w1;

public enum a_2 {
    LOCAL
}
