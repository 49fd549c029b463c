/*
 * Inflates the no-conversions-left dialog and binds its cancel and premium labels. Only inflate
 * creates one, and it throws rather than return a binding with a missing view.
 */
package com.example.gpscoordinates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.R;

/** View binding of res/layout/conversion_reflect_dialog.xml: no conversions left, cancel or go premium. */
public final class ConversionReflectDialogBinding {
    public final ConstraintLayout root;
    public final TextView cancel;
    public final TextView premium;

    private ConversionReflectDialogBinding(ConstraintLayout root, TextView cancel, TextView premium) {
        this.root = root;
        this.cancel = cancel;
        this.premium = premium;
    }

    public static ConversionReflectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.conversion_reflect_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // cancel is checked first, then premium; i is updated before each lookup, so when only
        // premium is missing the message reports the resource name of R.id.premium.
        int i = R.id.cancel;
        TextView cancel = (TextView) d_2.g(root, R.id.cancel);
        if (cancel != null) {
            i = R.id.premium;
            TextView premium = (TextView) d_2.g(root, R.id.premium);
            if (premium != null) {
                // Casts the inflated root, which must be a ConstraintLayout in the layout XML.
                return new ConversionReflectDialogBinding((ConstraintLayout) root, cancel, premium);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
