/*
 * Handles two clicks, chosen by kind. Kind 0, from a LocationAdapter row, opens a popup menu on
 * the row's btnDots view and passes menu choices to LocationMenuListener with the same item and
 * position. Kind 1 is the save button of the rename dialog that LocationMenuListener builds. It
 * checks the typed name and rejects duplicates, then updates the item and its row, sends an
 * updated LocationState to the view model and closes the dialog.
 */
package app.ui.locations;

import kotlin.text.StringsKt;

import utils.ViewUtils;


import databinding.DialogBinding2;

import app.model.CaptureResult;
import app.model.LocationState;

import app.coordinates.UserViewModel;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.example.gpscoordinates.R;
import com.example.gpscoordinates.fragments.SavedLocation;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.material.textfield.TextInputEditText;

import java.util.Iterator;

public final class LocationClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    /**
     * owner and target are cast by kind: adapter and view holder for kind 0, DialogBinding2 and
     * SavedLocation for kind 1.
     */
    public final Object target;
    public final CaptureResult item;
    public final int position;

    public LocationClickListener(Object owner, Object target, CaptureResult item, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CaptureResult currentItem = this.item;
        Object target = this.target;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                LocationAdapter locationAdapter = (LocationAdapter) owner;
                LocationViewHolder locationViewHolder = (LocationViewHolder) target;
                T_2.f("this$0", locationAdapter);
                T_2.f("$holder", locationViewHolder);
                T_2.f("$currentItem", currentItem);
                // The menu is anchored to the row's btnDots view, which is also passed to
                // LocationMenuListener as its anchorView.
                View dotsView = locationViewHolder.itemView.findViewById(R.id.btnDots);
                T_2.e("holder.itemView.findView\u2026<ImageView>(R.id.btnDots)", dotsView);
                Context context = locationAdapter.context;
                PopupMenu popupMenu = new PopupMenu(context, dotsView);
                popupMenu.getMenuInflater().inflate(R.menu.dot_menu, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new LocationMenuListener(locationAdapter, currentItem, this.position, popupMenu, dotsView));
                popupMenu.show();
                return;
            default:
                DialogBinding2 dialogBinding2 = (DialogBinding2) owner;
                SavedLocation savedLocation = (SavedLocation) target;
                int i = SavedLocation.DEFAULT_MODE;
                T_2.f("$dialogBinding", dialogBinding2);
                T_2.f("this$0", savedLocation);
                T_2.f("$locationData", currentItem);
                TextInputEditText textInputEditText = dialogBinding2.inputField;
                Editable text = textInputEditText.getText();
                // A name that is empty after StringsKt.trim is rejected with a message and a
                // field error, and nothing is saved.
                if (text == null || StringsKt.trim(text).length() != 0) {
                    // The name is trimmed before any check or save, so "  Home " is compared and
                    // stored as "Home".
                    String name = StringsKt.trim(String.valueOf(textInputEditText.getText())).toString();
                    UserViewModel userViewModel = savedLocation.userViewModel;
                    if (userViewModel == null) {
                        T_2.v("mUserViewModel");
                        throw null;
                    }
                    // Duplicates are checked against the view model's stored locations, not the
                    // adapter rows; the first stored name for which T_2.a holds shows a message
                    // and returns, leaving the item and dialog as they were.
                    Iterator it = userViewModel.getLocations().iterator();
                    while (it.hasNext()) {
                        if (T_2.a(((LocationState) it.next()).name, name)) {
                            ViewUtils.showMessage(savedLocation, "Location name already exists");
                            return;
                        }
                    }
                    // The in-memory item is renamed and its row redrawn before the view model is
                    // asked to update, so the list shows the new name without waiting on storage.
                    currentItem.name = name;
                    RecyclerView.Adapter itemAdapter = savedLocation.locationAdapter;
                    if (itemAdapter != null) {
                        itemAdapter.observable.notifyItemChanged(this.position);
                    }
                    UserViewModel userViewModel2 = savedLocation.userViewModel;
                    if (userViewModel2 == null) {
                        T_2.v("mUserViewModel");
                        throw null;
                    }
                    double d2 = currentItem.latitude;
                    double d3 = currentItem.longitude;
                    String valueOf = String.valueOf(currentItem.details);
                    Bitmap bitmap = currentItem.bitmap;
                    byte[] pngBytes = bitmap != null ? SavedLocation.toPngBytes(bitmap, 100) : null;
                    // The LocationState copies every field of the item with the new name; a bitmap
                    // goes in as PNG bytes at quality 100.
                    userViewModel2.updateLocation(new LocationState(currentItem.id, name, d2, d3, valueOf, pngBytes, String.valueOf(currentItem.address), currentItem.altitude));
                    // permissionDialog holds the rename dialog that LocationMenuListener created,
                    // so dismissing it closes the rename form.
                    Dialog dialog = savedLocation.permissionDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
                // Reached when the trimmed text is empty; the dialog stays open, with the error
                // shown on the field.
                ViewUtils.showMessage(savedLocation, "Please enter  name");
                textInputEditText.setError("Please enter  name");
                return;
        }
    }
}
