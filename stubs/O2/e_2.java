// Stand-in for com.google.android.gms.tasks.OnFailureListener under its shrunk name O2.e_2: f is onFailure.
package O2;

import com.google.android.gms.tasks.OnFailureListener;

public interface e_2 extends OnFailureListener {
    void f(Exception e);

    @Override
    default void onFailure(Exception e) {
        f(e);
    }
}
