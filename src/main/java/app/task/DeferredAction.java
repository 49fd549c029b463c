/*
 * Shows a confirmation dialog before one saved location is deleted, using the adapter's fragment.
 * The new dialog replaces the fragment's tracked dialog, so only one is open at a time. The Delete
 * button gets the item and its list position.
 */
package app.task;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.gpscoordinates.R;
import com.example.gpscoordinates.fragments.SavedLocation;

import app.model.CaptureResult;
import app.ui.listeners.SavedLocationClickListener;
import app.ui.locations.LocationActionListener;
import app.ui.locations.LocationAdapter;
import utils.ViewUtils;

/** Asks before a saved location is deleted: yes runs LocationActionListener, no closes the dialog. */
public final class DeferredAction implements Runnable {
    public final LocationAdapter adapter;
    public final CaptureResult item;
    public final int position;

    public DeferredAction(LocationAdapter adapter, CaptureResult item, int position, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void run() {
        SavedLocation fragment = adapter.listener;
        // Returns early when the fragment is detached, because requireContext and its layout
        // inflater need an attached fragment.
        if (!fragment.isAdded()) {
            return;
        }
        // Closes the dialog the fragment was showing before loadingDialog is pointed at the new
        // one.
        ViewUtils.dismissDialog(fragment.loadingDialog);
        View view = fragment.getLayoutInflater().inflate(R.layout.dialog_clear_location, null, false);
        ((TextView) view.findViewById(R.id.textView5)).setText("Delete " + item.name + "?");
        TextView delete = view.findViewById(R.id.clear_Button);
        delete.setText("Delete");
        delete.setOnClickListener(new LocationActionListener(fragment, item, position));
        // The fragment and the number are passed on to SavedLocationClickListener as they stand.
        view.findViewById(R.id.cancel_Button).setOnClickListener(new SavedLocationClickListener(fragment, 7));
        Dialog dialog = new Dialog(fragment.requireContext());
        // Stored before showing, so a later dialog can dismiss this one through loadingDialog.
        fragment.loadingDialog = dialog;
        dialog.setContentView(view);
        ViewUtils.prepareDialog(dialog);
        dialog.show();
    }
}
