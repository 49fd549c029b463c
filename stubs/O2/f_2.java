// Stand-in for com.google.android.gms.tasks.OnSuccessListener under its shrunk name O2.f_2: j is onSuccess.
package O2;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2 extends OnSuccessListener<Object> {
    void j(Object result);

    @Override
    default void onSuccess(Object result) {
        j(result);
    }
}
