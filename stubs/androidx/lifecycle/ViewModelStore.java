// Stand-in for androidx.lifecycle.ViewModelStore (AndroidX); its members are those of b0_2, its shrunk name.
package androidx.lifecycle;

public class ViewModelStore extends b0_2 {
}
