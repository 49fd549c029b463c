/*
 * Static helpers the screens share: show and hide that accept null, dialog dismissal and styling,
 * toasts, navigation through NavigationHelper, keyboard hiding and view snapshots. Several methods
 * are plain aliases: applyDialogStyle, configureDialog and setupDialog all call prepareDialog;
 * showMessage does the same as showToast; and navigateTo calls navigate. Changing the target
 * method therefore changes every caller of its aliases.
 */
package utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import navigation.NavigationHelper;

/** The app's view, dialog, toast and navigation helpers. */
public final class ViewUtils {
    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(View view) {
        if (view != null) {
            // GONE also frees the view's space in the layout, unlike INVISIBLE.
            view.setVisibility(View.GONE);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the manager returns null, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void dismissDialog(Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Styles a dialog's window before show(): transparent background, 90% of the screen wide. */
    public static void prepareDialog(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For example, a display 1080 pixels wide gives a dialog 972 pixels wide; the cast
            // truncates any fraction.
            int width = (int) (dialog.getContext().getResources().getDisplayMetrics().widthPixels * 0.9);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static void applyDialogStyle(Dialog dialog) {
        prepareDialog(dialog);
    }

    public static void configureDialog(Dialog dialog) {
        prepareDialog(dialog);
    }

    public static void setupDialog(Dialog dialog) {
        prepareDialog(dialog);
    }

    public static void showToast(Fragment fragment, String message) {
        // requireContext throws if the fragment is not attached, so call this only while it is
        // attached.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showMessage(Fragment fragment, String message) {
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /** Navigates by destination or action id from the fragment's current destination. */
    public static void navigate(int id, Fragment fragment) {
        // NavController.navigate throws IllegalArgumentException when the id cannot be reached
        // from the current destination.
        NavigationHelper.findNavController(fragment).navigate(id);
    }

    public static void navigateTo(int id, Fragment fragment) {
        navigate(id, fragment);
    }

    public static void hideKeyboard(Fragment fragment) {
        Activity activity = fragment.requireActivity();
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies a window token, so the call still names a
        // window whose keyboard it can close.
        View view = focus != null ? focus : activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Draws the view, at its laid-out size, into a new bitmap. */
    public static Bitmap viewToBitmap(View view) {
        // createBitmap rejects a zero size, so a view that has not been laid out yet gets a 1x1
        // bitmap instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        // ARGB_8888 keeps transparency wherever the view draws nothing.
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
