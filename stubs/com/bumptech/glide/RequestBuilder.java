// Stand-in for com.bumptech.glide.RequestBuilder, only the members this app calls.
// Loads at once on the calling thread: a Bitmap or Drawable as it is, a File, path or Uri decoded with
// BitmapFactory / the ContentResolver, a resource id through the resources; then tells the request listener.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class RequestBuilder {
    public final Class<?> transcodeClass;
    public final Context context;
    private Object model;
    private RequestListener listener;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        // The options are dropped here, disk cache strategy included; Glide merges them into the
        // request.
        return this;
    }

    public RequestBuilder listener(RequestListener listener) {
        this.listener = listener;
        return this;
    }

    public void into(ImageView view) {
        Object resource = decode();
        if (resource instanceof Bitmap) {
            view.setImageBitmap((Bitmap) resource);
        } else {
            view.setImageDrawable((Drawable) resource);
        }
        // A failed load only clears the image here and calls no listener; Glide calls onLoadFailed
        // and shows the error drawable if one is set.
        if (resource != null && listener != null) {
            listener.onResourceReady(resource, model, DataSource.LOCAL);
        }
    }

    private Object decode() {
        Bitmap bitmap;
        if (model instanceof Drawable) {
            if (transcodeClass != Bitmap.class || !(model instanceof BitmapDrawable)) {
                return model;
            }
            bitmap = ((BitmapDrawable) model).getBitmap();
        } else if (model instanceof Integer) {
            Drawable drawable = context.getDrawable((Integer) model);
            if (transcodeClass != Bitmap.class || !(drawable instanceof BitmapDrawable)) {
                return drawable;
            }
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            bitmap = decodeBitmap();
        }
        if (bitmap == null || transcodeClass == Bitmap.class) {
            return bitmap;
        }
        return new BitmapDrawable(context.getResources(), bitmap);
    }

    private Bitmap decodeBitmap() {
        if (model instanceof Bitmap) {
            return (Bitmap) model;
        }
        if (model instanceof File) {
            // Decoded at full size here; Glide downsamples to the view's size.
            return BitmapFactory.decodeFile(((File) model).getAbsolutePath());
        }
        Uri uri = model instanceof Uri ? (Uri) model : model instanceof String ? Uri.parse((String) model) : null;
        if (uri == null) {
            return null;
        }
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return BitmapFactory.decodeFile(uri.getPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }
}
