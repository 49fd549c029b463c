/*
 * Inflates the remaining-conversions dialog and binds its cancel and premium labels and the value
 * text for the count. Only inflate builds it. A missing view throws before any binding exists, so
 * callers can use all three fields without null checks.
 */
package com.example.gpscoordinates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.R;

/**
 * View binding of res/layout/conversion_premium_dialog.xml: shows the conversions left; cancel
 * ("Continue") spends one, premium opens the premium screen.
 */
public final class ConversionPremiumDialogBinding {
    public final ConstraintLayout root;
    public final TextView cancel;
    public final TextView premium;
    public final TextView value;

    private ConversionPremiumDialogBinding(ConstraintLayout root, TextView cancel, TextView premium, TextView value) {
        this.root = root;
        this.cancel = cancel;
        this.premium = premium;
        this.value = value;
    }

    public static ConversionPremiumDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only when attachToParent is true, which keeps
        // root as the inflated layout. A null parent with attachToParent true throws from addView.
        View root = inflater.inflate(R.layout.conversion_premium_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Checked in the order cancel, premium, value; i holds the id being checked, so the
        // message names the first one that is absent.
        int i = R.id.cancel;
        TextView cancel = (TextView) d_2.g(root, R.id.cancel);
        if (cancel != null) {
            i = R.id.premium;
            TextView premium = (TextView) d_2.g(root, R.id.premium);
            if (premium != null) {
                i = R.id.value;
                TextView value = (TextView) d_2.g(root, R.id.value);
                if (value != null) {
                    return new ConversionPremiumDialogBinding((ConstraintLayout) root, cancel, premium, value);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
