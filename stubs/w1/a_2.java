// Stand-in for com.bumptech.glide.load.DataSource under its shrunk name w1.a_2.
package w1;

public enum a_2 {
    LOCAL, REMOTE, DATA_DISK_CACHE, RESOURCE_DISK_CACHE, MEMORY_CACHE
}
