// Stand-in for androidx.fragment.app.Fragment as LocationMenuListener sees it (isAttached = isAdded); every Fragment is one.
package app.host;

import android.content.Context;
import android.content.Intent;

public interface HostFragment {
    boolean isAttached();

    Context requireContext();

    HostActivity requireActivity();

    void startActivity(Intent intent);
}
