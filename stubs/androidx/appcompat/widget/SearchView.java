// Stand-in for androidx.appcompat.widget.SearchView (AndroidX appcompat), only the members this app calls:
// a query field that reports changes and submits (IME search action or setQuery(q, true)) to its listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    private final EditText queryView;
    private OnQueryTextListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        queryView = new EditText(context);
        queryView.setSingleLine(true);
        queryView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(queryView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        queryView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires on every edit, even when the text ends up unchanged, whereas
                // AppCompat skips the call when the query equals the previous one.
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        queryView.setOnEditorActionListener((v, actionId, event) -> {
            onSubmitQuery();
            return true;
        });
        if (attrs != null) {
            CharSequence hint = attrText(attrs, "http://schemas.android.com/apk/res-auto");
            setQueryHint(hint != null ? hint : attrText(attrs, "http://schemas.android.com/apk/res/android"));
        }
    }

    private CharSequence attrText(AttributeSet attrs, String namespace) {
        int res = attrs.getAttributeResourceValue(namespace, "queryHint", 0);
        return res != 0 ? getContext().getText(res) : attrs.getAttributeValue(namespace, "queryHint");
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public CharSequence getQuery() {
        return queryView.getText();
    }

    public void setQuery(CharSequence query, boolean submit) {
        queryView.setText(query);
        if (query != null) {
            queryView.setSelection(queryView.length());
        }
        if (submit && !TextUtils.isEmpty(query)) {
            onSubmitQuery();
        }
    }

    public void setQueryHint(CharSequence hint) {
        queryView.setHint(hint);
    }

    /** setIconified: iconifying clears the query and the focus; expanding focuses the query field. */
    public void setIconified(boolean iconify) {
        // Only the text and focus change here, whereas AppCompat also collapses or expands the
        // view and shows or hides the keyboard.
        if (iconify) {
            queryView.setText("");
            clearFocus();
        } else {
            queryView.requestFocus();
        }
    }

    @Override
    public void clearFocus() {
        queryView.clearFocus();
        super.clearFocus();
    }

    private void onSubmitQuery() {
        CharSequence query = queryView.getText();
        if (query != null && TextUtils.getTrimmedLength(query) > 0
                && (listener == null || !listener.onQueryTextSubmit(query.toString()))) {
            clearFocus();
        }
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
