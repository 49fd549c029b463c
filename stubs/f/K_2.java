// Stand-in for androidx.appcompat.app.AppCompatDialog (AndroidX appcompat) under its shrunk name f.K_2: a plain Dialog.
package f;

import android.app.Dialog;
import android.content.Context;

public class K_2 extends Dialog {
    public K_2(Context context) {
        super(context);
    }
}
