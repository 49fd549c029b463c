// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (Material components) under its shrunk
// name V2.i_2: a dialog shown at the bottom of the screen.
package V2;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class i_2 extends f.K_2 {
    public i_2(Context context) {
        super(context);
    }

    @Override
    public void show() {
        super.show();
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
