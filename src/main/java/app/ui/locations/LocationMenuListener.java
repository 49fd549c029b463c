/*
 * Acts on the item chosen from a location row's popup menu, switching on the menu item id. One
 * branch closes the popup and defers a DeferredAction by 250 ms; the others open navigation to the
 * location in the com.google.android.apps.maps package, share the coordinates and address as text,
 * share the item's bitmap as an image, or open a rename dialog. That dialog's save button is a
 * LocationClickListener of kind 1. Every branch that reaches the adapter's SavedLocation does
 * nothing when it is not added. Handled ids return true, and any other id returns false.
 */
package app.ui.locations;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import utils.ViewUtils;

import databinding.DialogBinding2;

import app.ui.listeners.SavedLocationClickListener;

import app.model.CaptureResult;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ShareCompat;

import com.example.gpscoordinates.R;
import com.example.gpscoordinates.fragments.SavedLocation;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import app.task.DeferredAction;

public final class LocationMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final LocationAdapter fragment;
    public final CaptureResult item;
    public final int position;
    public final PopupMenu popupMenu;
    /**
     * popupMenu and anchorView are the menu and its btnDots anchor from LocationClickListener; the
     * deferred branch posts onto anchorView.
     */
    public final View anchorView;

    public LocationMenuListener(LocationAdapter locationAdapter, CaptureResult item, int position, PopupMenu popupMenu, View anchorView) {
        this.fragment = locationAdapter;
        this.item = item;
        this.position = position;
        this.popupMenu = popupMenu;
        this.anchorView = anchorView;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        LocationAdapter locationAdapter = fragment;
        CaptureResult currentItem = item;
        PopupMenu popupMenu = this.popupMenu;
        View anchor = anchorView;
        T_2.f("this$0", locationAdapter);
        T_2.f("$current", currentItem);
        T_2.f("$popupMenu", popupMenu);
        T_2.f("$anchorView", anchor);
        switch (menuItem.getItemId()) {
            case 2131231207:
                // The popup is dismissed first, and the DeferredAction is posted to the anchor
                // view's queue 250 ms later, so it runs after the menu has closed.
                popupMenu.dismiss();
                anchor.postDelayed(new DeferredAction(locationAdapter, currentItem, this.position, 4), 250L);
                return true;
            case 2131231205:
                Fragment mapHost = locationAdapter.listener;
                mapHost.getClass();
                if (mapHost.isAdded()) {
                    // The doubles are joined as text: latitude 12.5 and longitude 77.25 give
                    // google.navigation:q=12.5,77.25.
                    Uri navigationUri = Uri.parse("google.navigation:q=" + currentItem.latitude + "," + currentItem.longitude);
                    Intent intent = new Intent("android.intent.action.VIEW", navigationUri);
                    intent.setPackage("com.google.android.apps.maps");
                    // resolveActivity returns null when no activity in that package accepts the
                    // intent, so a message is shown instead of startActivity throwing
                    // ActivityNotFoundException.
                    if (intent.resolveActivity(mapHost.requireContext().getPackageManager()) != null) {
                        mapHost.startActivity(intent);
                    } else {
                        ViewUtils.showMessage(mapHost, "Google Maps app is not installed");
                    }
                }
                return true;
            case 2131231204:
                Fragment dataHost = locationAdapter.listener;
                dataHost.getClass();
                if (dataHost.isAdded()) {
                    // Concatenation writes a null address as null, and each of the four values
                    // gets its own line.
                    String shareText = "Latitude: " + currentItem.latitude + "\nLongitude: " + currentItem.longitude + "\nAddress: " + currentItem.address + "\nAltitude: " + currentItem.altitude;
                    FragmentActivity activity = dataHost.requireActivity();
                    ShareCompat.IntentBuilder intentBuilder = new ShareCompat.IntentBuilder(activity);
                    intentBuilder.mIntent.setType("text/plain");
                    intentBuilder.mIntent.putExtra("android.intent.extra.TEXT", (CharSequence) shareText);
                    intentBuilder.mChooserTitle = "Share Location Data";
                    // Each address list the builder holds is merged into the matching EMAIL, CC or
                    // BCC extra and then cleared, so a later build would not add it again.
                    ArrayList arrayList = (ArrayList) intentBuilder.mToAddresses;
                    if (arrayList != null) {
                        intentBuilder.combineArrayExtra("android.intent.extra.EMAIL", arrayList);
                        intentBuilder.mToAddresses = null;
                    }
                    ArrayList arrayList2 = (ArrayList) intentBuilder.mCcAddresses;
                    if (arrayList2 != null) {
                        intentBuilder.combineArrayExtra("android.intent.extra.CC", arrayList2);
                        intentBuilder.mCcAddresses = null;
                    }
                    ArrayList arrayList3 = (ArrayList) intentBuilder.mBccAddresses;
                    if (arrayList3 != null) {
                        intentBuilder.combineArrayExtra("android.intent.extra.BCC", arrayList3);
                        intentBuilder.mBccAddresses = null;
                    }
                    ArrayList arrayList4 = (ArrayList) intentBuilder.mStreams;
                    // One stream or none means a single-item SEND; more than one switches to
                    // SEND_MULTIPLE, with the whole list as EXTRA_STREAM.
                    if (arrayList4 == null || arrayList4.size() <= 1) {
                        intentBuilder.mIntent.setAction("android.intent.action.SEND");
                        ArrayList arrayList5 = (ArrayList) intentBuilder.mStreams;
                        if (arrayList5 == null || arrayList5.isEmpty()) {
                            intentBuilder.mIntent.removeExtra("android.intent.extra.STREAM");
                            intentBuilder.mIntent.setClipData(null);
                            // With no stream, any stream extra and clip data are removed, and & -2
                            // clears bit 0 of the flags, the read-URI grant flag, so no URI
                            // permission is granted.
                            intentBuilder.mIntent.setFlags(intentBuilder.mIntent.getFlags() & -2);
                        } else {
                            intentBuilder.mIntent.putExtra("android.intent.extra.STREAM", (Parcelable) ((ArrayList) intentBuilder.mStreams).get(0));
                            // The single stream is also copied into the intent's ClipData by
                            // migrateExtraStreamToClipData.
                            ShareCompat.migrateExtraStreamToClipData(intentBuilder.mIntent, (ArrayList) intentBuilder.mStreams);
                        }
                    } else {
                        intentBuilder.mIntent.setAction("android.intent.action.SEND_MULTIPLE");
                        intentBuilder.mIntent.putParcelableArrayListExtra("android.intent.extra.STREAM", (ArrayList) intentBuilder.mStreams);
                        ShareCompat.migrateExtraStreamToClipData(intentBuilder.mIntent, (ArrayList) intentBuilder.mStreams);
                    }
                    // The chooser lets the user pick the receiving app and is titled Share
                    // Location Data.
                    Intent createChooserIntent = Intent.createChooser(intentBuilder.mIntent, intentBuilder.mChooserTitle);
                    T_2.e("from(requireActivity()).\u2026a\").createChooserIntent()", createChooserIntent);
                    dataHost.startActivity(createChooserIntent);
                }
                return true;
            case 2131231203:
                Fragment imageHost = locationAdapter.listener;
                imageHost.getClass();
                if (imageHost.isAdded()) {
                    Bitmap bitmap = currentItem.bitmap;
                    // Only an item with a bitmap can be shared; without one, a message is shown
                    // and nothing is inserted.
                    if (bitmap != null) {
                        Intent intent2 = new Intent("android.intent.action.SEND");
                        intent2.setType("image/*");
                        Context imageContext = imageHost.requireContext();
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        // insertImage saves the bitmap into the shared image store under the title
                        // "Image". The returned URI string is what the share intent carries; it is
                        // null when the store refuses the image.
                        String imagePath = MediaStore.Images.Media.insertImage(imageContext.getContentResolver(), bitmap, "Image", null);
                        // A failed insert stops here with a retry message and still returns true,
                        // since the menu item was handled.
                        if (imagePath == null) {
                            ViewUtils.showMessage(imageHost, "Something went wrong, try again");
                            return true;
                        }
                        Uri imageUri = Uri.parse(imagePath);
                        T_2.e("parse(path)", imageUri);
                        intent2.putExtra("android.intent.extra.STREAM", imageUri);
                        imageHost.startActivity(Intent.createChooser(intent2, "Share Image"));
                    } else {
                        ViewUtils.showMessage(imageHost, "Image is empty");
                    }
                }
                return true;
            case 2131231206:
                SavedLocation savedLocation = locationAdapter.listener;
                savedLocation.getClass();
                if (savedLocation.isAdded()) {
                    // The previous permissionDialog goes to ViewUtils.dismissDialog before the
                    // field is overwritten with the new rename dialog, which LocationClickListener
                    // dismisses after a successful save.
                    ViewUtils.dismissDialog(savedLocation.permissionDialog);
                    Context dialogContext = savedLocation.requireContext();
                    savedLocation.permissionDialog = new Dialog(dialogContext);
                    View dialogView = savedLocation.getLayoutInflater().inflate(R.layout.dialog_save_location, null, false);
                    // i tracks the id of the view being looked up; when a lookup yields null, the
                    // nested ifs fall through to the throw, which names that id's resource.
                    int i = R.id.btnCancelDialog;
                    TextView textView = (TextView) com.bumptech.glide.d_2.g(dialogView, R.id.btnCancelDialog);
                    if (textView != null) {
                        i = R.id.btnSaveDialog;
                        TextView textView2 = (TextView) com.bumptech.glide.d_2.g(dialogView, R.id.btnSaveDialog);
                        if (textView2 != null) {
                            i = R.id.edtName;
                            TextInputEditText textInputEditText = (TextInputEditText) com.bumptech.glide.d_2.g(dialogView, R.id.edtName);
                            if (textInputEditText != null) {
                                i = R.id.nameTextInputLayout;
                                // nameTextInputLayout and titleTextView are only checked for
                                // presence; the binding keeps the layout, both buttons and the
                                // edit text.
                                if (((TextInputLayout) com.bumptech.glide.d_2.g(dialogView, R.id.nameTextInputLayout)) != null) {
                                    i = R.id.titleTextView;
                                    if (((TextView) com.bumptech.glide.d_2.g(dialogView, R.id.titleTextView)) != null) {
                                        ConstraintLayout layout = (ConstraintLayout) dialogView;
                                        // The root view is cast to ConstraintLayout, so
                                        // dialog_save_location's root must be one.
                                        DialogBinding2 dialogBinding2 = new DialogBinding2(layout, textView, textView2, textInputEditText, 0);
                                        Dialog dialog = savedLocation.permissionDialog;
                                        if (dialog != null) {
                                            dialog.setContentView(layout);
                                        }
                                        // The field starts with the current name, so saving
                                        // without edits submits that name.
                                        textInputEditText.setText(currentItem.name);
                                        textView2.setOnClickListener(new LocationClickListener(dialogBinding2, savedLocation, currentItem, this.position, 1));
                                        textView.setOnClickListener(new SavedLocationClickListener(savedLocation, 6));
                                        Dialog dialog2 = savedLocation.permissionDialog;
                                        if (dialog2 != null) {
                                            ViewUtils.configureDialog(dialog2);
                                            dialog2.show();
                                        }
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required view is missing from dialog_save_location; a
                    // fragment that is not added skips the whole branch and returns true.
                    throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(i)));
                }
                return true;
            default:
                // Unknown ids return false, so the click is left to other handlers.
                return false;
        }
    }
}
