/*
 * Receives the Boolean results of the Map fragment's launchers and continues the flow chosen by
 * type. Type 0, given true, loads the image at map.imageUri, corrects its orientation, stores it
 * on AppState.current and navigates. Type 1 starts a location request when the result is true and
 * otherwise shows the action dialog. Other types read the captureMod preference and then either
 * navigate, or create a cache file, build a content Uri for it and launch
 * map.locationPermissionLauncher with it. On a false result they either show a toast or build a
 * dialog offering the settings page.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.fragments.Map;
import com.google.android.gms.internal.play_billing.T_2;

import java.io.File;
import java.io.IOException;
import java.util.Set;

import androidx.activity.result.ActivityResultCallback;
import app.model.CaptureResult;
import preferences.PreferencesStore;
import state.AppState;
import utils.ViewUtils;

public final class MapPermissionCallback implements ActivityResultCallback<Object> {
    public final int type;
    public final Map map;

    public MapPermissionCallback(Map map, int i) {
        this.type = i;
        this.map = map;
    }

    @Override
    public final void onActivityResult(Object obj) {
        try {
            // Every type expects a Boolean: any other argument throws ClassCastException, and a
            // null result passes the cast but fails when it is unboxed in the checks below.
            Boolean result = (Boolean) obj;
            switch (this.type) {
                case 0:
                    int i = Map.SENTINEL_VALUE;
                    T_2.f("this$0", this.map);
                    T_2.e("isTaken", result);
                    if (!result) {
                        return;
                    }
                    // From here on, any Exception, including one from orientation correction or
                    // navigation, is printed and the callback returns normally.
                    try {
                        Bitmap bitmap = null;
                        try {
                            Context context = this.map.attachedContext;
                            T_2.c(context);
                            // map.imageUri is assigned by the default branch just before it
                            // launches locationPermissionLauncher; if this read throws
                            // IOException, bitmap stays null and the toast path runs.
                            bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), this.map.imageUri);
                        } catch (IOException e7) {
                            e7.printStackTrace();
                        }
                        if (bitmap == null) {
                            ViewUtils.showToast(this.map, "Something went wrong, try again");
                            return;
                        }
                        Bitmap bitmapCorrectImageOrientation = this.map.correctImageOrientation(bitmap);
                        CaptureResult captureResult = AppState.current;
                        // With no AppState.current the corrected bitmap is discarded, yet
                        // navigation still happens.
                        if (captureResult != null) {
                            captureResult.bitmap = bitmapCorrectImageOrientation;
                        }
                        ViewUtils.navigate(2131231329, this.map);
                        return;
                    } catch (Exception e8) {
                        e8.printStackTrace();
                        return;
                    }
                case 1:
                    int i2 = Map.SENTINEL_VALUE;
                    T_2.f("this$0", this.map);
                    T_2.e("isGranted", result);
                    if (result) {
                        // Passes shared GpsLogCallback instances: locationSink (type 3, which
                        // takes a Location) and statusSink (type 4, which takes a String).
                        this.map.requestLocationPermissions(GpsLogCallback.locationSink, GpsLogCallback.statusSink);
                        return;
                    } else {
                        this.map.showActionDialog();
                        return;
                    }
                default:
                    int i3 = Map.SENTINEL_VALUE;
                    T_2.f("this$0", this.map);
                    T_2.e("isGranted", result);
                    if (result) {
                        PreferencesStore preferencesStore = this.map.sharedPreferences;
                        if (preferencesStore == null) {
                            T_2.v("sharedPreferences");
                            throw null;
                        }
                        // Mode "0", which is also the default when the preference is unset,
                        // navigates directly; "1" prepares a file-backed Uri; any other value
                        // returns without action.
                        String strC = preferencesStore.getString("captureMod", "0");
                        if (T_2.a(strC, "0")) {
                            ViewUtils.navigate(2131230820, this.map);
                            return;
                        } else {
                            if (!T_2.a(strC, "1")) {
                                return;
                            }
                            // The temp file is created in the cache dir with a time-stamped
                            // prefix; its path has to lie under one of the provider's configured
                            // roots, or the root lookup below fails.
                            File fileCreateTempFile = File.createTempFile("picture_" + System.currentTimeMillis(), ".png", this.map.requireContext().getCacheDir());
                            fileCreateTempFile.createNewFile();
                            FileProvider.SimplePathStrategy fileProviderRoots = FileProvider.getPathStrategy(0, this.map.requireContext(), "com.coordinates.converter.gps.lat.long.locator.fileprovider");
                            String canonicalPath;
                            try {
                                canonicalPath = fileCreateTempFile.getCanonicalPath();
                            } catch (IOException unused) {
                                throw new IllegalArgumentException("Failed to resolve canonical path for " + fileCreateTempFile);
                            }
                            // Pick the configured root with the longest path that contains the file.
                            java.util.Map.Entry entry = null;
                            // Example: if roots /x and /x/cache both contain /x/cache/p.png,
                            // /x/cache wins because its path is longer.
                            for (java.util.Map.Entry candidate : (Set<java.util.Map.Entry>) fileProviderRoots.roots.entrySet()) {
                                String path = ((File) candidate.getValue()).getPath();
                                if (FileProvider.SimplePathStrategy.belongsToRoot(canonicalPath, path) && (entry == null || path.length() > ((File) entry.getValue()).getPath().length())) {
                                    entry = candidate;
                                }
                            }
                            // With no matching root the branch throws before imageUri is changed
                            // or anything is launched.
                            if (entry == null) {
                                throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
                            }
                            String path2 = ((File) entry.getValue()).getPath();
                            // Skips the separator after the root: root "/x/cache" and file
                            // "/x/cache/p.png" give "p.png"; for a root that ends in "/", the cut
                            // is made at the root's own length.
                            boolean endsWith = path2.endsWith("/");
                            int length = path2.length();
                            String strSubstring = canonicalPath.substring(!endsWith ? length + 1 : length);
                            // The root name and the relative path are encoded separately, and "/"
                            // is kept only in the relative part; a root key "images" gives the
                            // encoded path "images/p.png".
                            String encodedPath = Uri.encode((String) entry.getKey()) + "/" + Uri.encode(strSubstring, "/");
                            Uri uriBuild = new Uri.Builder().scheme("content").authority(fileProviderRoots.authority).encodedPath(encodedPath).build();
                            T_2.e("getUriForFile(\n         \u2026       tempFile\n        )", uriBuild);
                            // Stored before the launch; type 0 reads map.imageUri when it loads
                            // the bitmap.
                            this.map.imageUri = uriBuild;
                            this.map.locationPermissionLauncher.launch(uriBuild);
                            return;
                        }
                    }
                    // On a false result, when the platform says a rationale should be shown, a
                    // toast is all that happens; otherwise the settings dialog is rebuilt.
                    if (this.map.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        ViewUtils.showToast(this.map, "Allow camera permission to continue");
                        return;
                    }
                    // Any earlier errorDialog is passed to ViewUtils.dismissDialog before the
                    // field gets a new Dialog.
                    ViewUtils.dismissDialog(this.map.errorDialog);
                    Context context2 = this.map.attachedContext;
                    T_2.c(context2);
                    this.map.errorDialog = new Dialog(context2);
                    View viewInflate = this.map.getLayoutInflater().inflate(2131427359, null, false);
                    int i4 = 2131230884;
                    TextView textView = (TextView) d_2.g(viewInflate, 2131230884);
                    if (textView != null) {
                        i4 = 2131230911;
                        TextView textView2 = (TextView) d_2.g(viewInflate, 2131230911);
                        if (textView2 != null) {
                            i4 = 2131231135;
                            if ((ImageView) d_2.g(viewInflate, 2131231135) != null) {
                                i4 = 2131231479;
                                if ((TextView) d_2.g(viewInflate, 2131231479) != null) {
                                    i4 = 2131231480;
                                    if ((TextView) d_2.g(viewInflate, 2131231480) != null) {
                                        ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                        Dialog dialog = this.map.errorDialog;
                                        if (dialog != null) {
                                            dialog.setContentView(constraintLayout);
                                        }
                                        // MapClickListener type 8 opens the app's settings page
                                        // and dismisses errorDialog; type 9 only dismisses it.
                                        textView.setOnClickListener(new MapClickListener(this.map, 8));
                                        textView2.setOnClickListener(new MapClickListener(this.map, 9));
                                        Dialog dialog2 = this.map.errorDialog;
                                        if (dialog2 != null) {
                                            ViewUtils.prepareDialog(dialog2);
                                            dialog2.show();
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i4)));
            }
        } catch (Throwable throwable) {
            // Rethrows whatever escaped, checked or not, without wrapping it, so cast failures and
            // missing-view errors reach the caller unchanged.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them on the callback method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets the original throwable be thrown as it is; the method never
        // returns, and the throw at the call site only makes the catch block end in a throw as far
        // as type checking goes.
        throw (T) thrown;
    }
}
