/*
 * Shows the captured photo held in AppState.current and lets the user save it to shared storage,
 * optionally with a directions overlay stamped onto its lower part. onCreate wires the back and
 * save buttons, and onCreateView loads the bitmap and fills or hides the overlay from two stored
 * preferences. A save click runs saveCapturedImage, which picks the raw or combined bitmap, writes
 * it through saveBitmap and then opens the follow-up dialog from showDialog. The overlay's
 * visibility, set in onCreateView, later decides which bitmap is written.
 */
package com.example.gpscoordinates.fragments;

import androidx.fragment.app.Fragment;

import kotlin.io.CloseableKt;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.ViewUtils;

import state.AppState;

import preferences.PreferencesStore;

import databinding.RecivedImageBinding;

import databinding.DialogBinding2;

import app.ui.listeners.SaveLocationClickListener;

import app.ui.listeners.DialogDismissListener;

import app.ui.listeners.ImageDialogClickListener;

import app.coordinates.UserViewModel;

import app.factories.ObjectFactory;

import imaging.ImagePickerCallback;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import com.example.gpscoordinates.R;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Objects;

public final class RecivedImage extends Fragment {

    public Dialog secondaryDialog;

    public Dialog thirdDialog;
    public Dialog saveDialog;

    public PreferencesStore sharedPreferences;

    /**
     * Created on the first getBinding call and reused after that, so onCreate, onCreateView and
     * the save methods all work on the same views.
     */
    public final Lazy<Object> binding = LazyKt.lazy(new ObjectFactory(14, this));
    public UserViewModel viewModel;

    public static final int defaultValue = 0;

    /**
     * Stamps bitmap2 across the bottom of bitmap1. The result has bitmap1's size, with bitmap2
     * stretched to bitmap1's full width and to 1/3.5 of its height. For a 1000x1400 photo,
     * scaledHeight is (int)(1400 / 3.5) = 400, so the overlay is scaled to 1000x400 and drawn from
     * y = 1400 - 400 = 1000 down to the bottom edge.
     */
    public static Bitmap combineBitmaps(Bitmap bitmap1, Bitmap bitmap2) {
        // A software Canvas cannot draw a HARDWARE bitmap, and that config cannot back the mutable
        // result below, so such a bitmap is first copied to ARGB_8888.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap1.getConfig() == Bitmap.Config.HARDWARE)
            bitmap1 = bitmap1.copy(Bitmap.Config.ARGB_8888, true);


        // Calculate the scaled size
        int scaledWidth = bitmap1.getWidth();
        int scaledHeight = (int) (bitmap1.getHeight() / 3.5);

        // Resize bitmap2
        Bitmap convertedBmp1 = Bitmap.createScaledBitmap(bitmap2, scaledWidth, scaledHeight, true);

        // Takes bitmap1's config, which after the copy above is never HARDWARE.
        Bitmap bmOverlay = Bitmap.createBitmap(scaledWidth, bitmap1.getHeight(), bitmap1.getConfig());

        Canvas canvas = new Canvas(bmOverlay);

        Matrix matrix = new Matrix();

        // An identity Matrix draws bitmap1 unscaled at the origin, filling the whole result.
        canvas.drawBitmap(bitmap1, matrix, null);

        canvas.drawBitmap(convertedBmp1,
                0,
                bmOverlay.getHeight() - convertedBmp1.getHeight()
                , null);

        return bmOverlay;
    }

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment reaches the created state.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ImagePickerCallback(14, this)::onActivityResult);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferencesStore.getInstance(requireContext());
        ViewModelProvider provider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass modelClass = Reflection.getOrCreateKotlinClass(UserViewModel.class);
        String canonicalName = JvmClassMappingKt.getJavaClass(modelClass).getCanonicalName();
        // Local and anonymous classes have no canonical name, and the key below needs one.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        // The key matches the one ViewModelProvider.get(Class) builds, so this returns the same
        // UserViewModel instance that a default lookup in this fragment's store gets.
        viewModel = (UserViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName), modelClass);
        // The int selects which action the shared listener runs. This class uses 0 for save, 1 for
        // back (discard) and 4 for closing the dialog.
        getBinding().backButton.setOnClickListener(new ImageDialogClickListener(this, 1));

        getBinding().saveButton.setOnClickListener(new ImageDialogClickListener(this, defaultValue));
    }

    @Override
    public final void onResume() {
        // Hides the bottom navigation and the conversion button while the preview is shown;
        // Settings shows them again in its onResume.
        View bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);
        ViewUtils.hide(bottomNavigationView);
        View btnConversion = requireActivity().findViewById(R.id.btnConversion);
        ViewUtils.hide(btnConversion);

        // Sets the flag that Fragment checks after each lifecycle callback, which super.onResume
        // would otherwise set.
        mCalled = true;
    }

    public final RecivedImageBinding getBinding() {
        return (RecivedImageBinding) binding.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When nothing is stored, data stamping defaults to on ("1") and capture mode to "0".
        String withData = sharedPreferences.getString("withData", "1");
        String captureMod = sharedPreferences.getString("captureMod", "0");
        RequestManager requestManager = Glide.with(requireContext());
        Bitmap bitmap = AppState.current == null ? null : AppState.current.bitmap;
        // Glide loads the in-memory bitmap, and DiskCacheStrategy.NONE keeps it out of Glide's
        // disk cache. When AppState.current is null, the load gets a null model.
        RequestBuilder request = new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(bitmap);
        request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(getBinding().image);

        // The overlay is shown only when withData and captureMod are both "1". Any other
        // combination, including the defaults, hides it.
        if (Objects.equals(withData, "1") && Objects.equals(captureMod, "1")) {
            getBinding().directions.setVisibility(View.VISIBLE);
            getBinding().addresslayout.setVisibility(View.VISIBLE);
            getBinding().MapImage.setVisibility(View.VISIBLE);

            String data = AppState.current == null ? null : AppState.current.address;
            getBinding().addressText.setText(data);
            Double fixed = AppState.current == null ? null : AppState.current.latitude;
            Double fixed1 = AppState.current == null ? null : AppState.current.longitude;
            // With no current state, both values are null and the text reads "null,null".
            getBinding().coordinatesText.setText(fixed + "," + fixed1);
            String label = AppState.current == null ? null : AppState.current.details;
            getBinding().labelText.setText(label);
        } else {
            // INVISIBLE keeps the views' space in the layout, and it also sends saveCapturedImage
            // down the raw-bitmap path.
            getBinding().directions.setVisibility(View.INVISIBLE);
            getBinding().addresslayout.setVisibility(View.INVISIBLE);
            getBinding().MapImage.setVisibility(View.INVISIBLE);
        }

        return getBinding().root;

    }

    /**
     * The photo is saved as shown: the raw bitmap while the directions overlay is hidden, else
     * combined with a snapshot of the directions layout, which needs a non-null bitmap.
     */
    public final void saveCapturedImage() {
        if (getBinding().directions.getVisibility() != View.VISIBLE) {
            ViewUtils.showToast(this, "Image Saved");
            Bitmap bitmap1 = AppState.current == null ? null : AppState.current.bitmap;
            saveBitmap(bitmap1);
        } else {
            ViewUtils.showToast(this, "Image Saved");
            Bitmap bitmap1 = AppState.current == null ? null : AppState.current.bitmap;
            Objects.requireNonNull(bitmap1);
            ConstraintLayout constraintLayout = getBinding().directions;
            Bitmap combinedBitmap = combineBitmaps(bitmap1, ViewUtils.viewToBitmap(constraintLayout));
            saveBitmap(combinedBitmap);
        }

        // Disabling the save button stops a second tap from starting another save while the dialog
        // is open.
        getBinding().saveButton.setClickable(false);
        // showDialog also requires a non-null bitmap, even after the raw path.
        showDialog();
    }

    /**
     * Writes bitmap1 as a JPEG at quality 50, named after System.currentTimeMillis(), so two saves
     * within the same millisecond get the same name.
     */
    public final void saveBitmap(Bitmap bitmap1) {
        try {
            String imageFileName1 = System.currentTimeMillis() + ".jpg";
            OutputStream imageOutStream = null;

            // From Android 10 (Q) on, the file goes through MediaStore into the Pictures
            // collection instead of a direct file path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                Context c = getContext();
                if (c != null) {
                    ContentResolver cv = c.getContentResolver();
                    if (cv != null) {
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageFileName1);
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                        Uri uri = cv.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                        // If insert returns null, no stream is opened and nothing is written.
                        if (uri != null) {
                            imageOutStream = cv.openOutputStream(uri);
                        }
                        MediaScannerConnection.scanFile(requireContext(), new String[]{String.valueOf(uri)}, new String[]{"image/jpeg"}, null);
                    }
                }
            } else {
                // Before Q, the file is written directly into the public Pictures directory.
                File imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                File image = new File(imagesDir, imageFileName1);
                try {
                    imageOutStream = new FileOutputStream(image);
                } catch (Exception ignored) {
                    // If opening that file throws, the same name is opened directly under the
                    // external storage root instead.
                    File imagesDir1 = Environment.getExternalStoragePublicDirectory(imageFileName1);
                    imageOutStream = new FileOutputStream(imagesDir1);
                }
                // The media scan makes the new file known to the media database.
                MediaScannerConnection.scanFile(requireContext(), new String[]{image.getPath()}, new String[]{"image/jpeg"}, null);
            }
            // Compression runs only when a stream was opened. A null bitmap still opens and closes
            // the stream, leaving an empty entry.
            if (imageOutStream != null) {
                try {
                    if (bitmap1 != null)
                        bitmap1.compress(Bitmap.CompressFormat.JPEG, 50, imageOutStream);
                } catch (Throwable e) {
                    // closeFinally closes the stream and attaches any close failure to e as
                    // suppressed, and then e is rethrown.
                    CloseableKt.closeFinally(imageOutStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(imageOutStream, null);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as IOException pass through rethrow without a throws clause
            // on this method.
            throw rethrow(thrown);
        }
    }

    public final void showDialog() {
        // Any previous save dialog is dismissed first, so only one is open.
        ViewUtils.dismissDialog(saveDialog);
        saveDialog = new Dialog(requireContext());

        DialogBinding2 binding1 = DialogBinding2.inflate(getLayoutInflater());
        if (saveDialog != null) {
            saveDialog.setContentView(binding1.root);
        }

        Bitmap bitmap1 = AppState.current == null ? null : AppState.current.bitmap;
        Objects.requireNonNull(bitmap1);

        ConstraintLayout constraintLayout = getBinding().directions;
        // The combined image is built here whether or not the overlay is visible, and it is handed
        // to the dialog's save listener.
        Bitmap bitmap3 = combineBitmaps(bitmap1, ViewUtils.viewToBitmap(constraintLayout));

        binding1.saveButton.setOnClickListener(new SaveLocationClickListener(this, binding1, bitmap3));
        binding1.closeButton.setOnClickListener(new ImageDialogClickListener(this, 4));

        if (saveDialog != null) {
            saveDialog.setOnDismissListener(new DialogDismissListener(defaultValue, this));
            ViewUtils.prepareDialog(saveDialog);
            saveDialog.show();
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the throwable passes through
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }


}
