// Stand-in for androidx.appcompat.widget.AppCompatEditText (AndroidX appcompat) under its shrunk name j.B_2: a plain EditText.
package j;

import android.content.Context;
import android.util.AttributeSet;

public class B_2 extends android.widget.EditText {
    public B_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
