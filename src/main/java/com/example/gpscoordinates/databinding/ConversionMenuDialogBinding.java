/*
 * Inflates the coordinate-format chooser and collects its five option labels into one immutable
 * holder. The constructor is private, so inflate is the only way to get one. It checks the options
 * in field order and throws on the first one missing, so every binding it returns has all five
 * views non-null.
 */
package com.example.gpscoordinates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.R;

/** View binding of res/layout/conversion_menu_dialog.xml, the coordinate-format chooser. */
public final class ConversionMenuDialogBinding {
    public final ConstraintLayout root;
    public final TextView ddOption;
    public final TextView dmmOption;
    public final TextView dmsOption;
    public final TextView mgrsOption;
    public final TextView utmOption;

    private ConversionMenuDialogBinding(ConstraintLayout root, TextView ddOption, TextView dmmOption, TextView dmsOption, TextView mgrsOption, TextView utmOption) {
        this.root = root;
        this.ddOption = ddOption;
        this.dmmOption = dmmOption;
        this.dmsOption = dmsOption;
        this.mgrsOption = mgrsOption;
        this.utmOption = utmOption;
    }

    public static ConversionMenuDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate; the view is added by hand below instead. The
        // returned root is therefore always the layout's own root, never the parent, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.conversion_menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // i tracks the id under test so the exception names the first missing view; if dmsOption
        // is absent, i is R.id.dmsOption when control reaches the throw.
        int i = R.id.ddOption;
        TextView ddOption = (TextView) d_2.g(root, R.id.ddOption);
        if (ddOption != null) {
            i = R.id.dmmOption;
            TextView dmmOption = (TextView) d_2.g(root, R.id.dmmOption);
            if (dmmOption != null) {
                i = R.id.dmsOption;
                TextView dmsOption = (TextView) d_2.g(root, R.id.dmsOption);
                if (dmsOption != null) {
                    i = R.id.mgrsOption;
                    TextView mgrsOption = (TextView) d_2.g(root, R.id.mgrsOption);
                    if (mgrsOption != null) {
                        i = R.id.utmOption;
                        TextView utmOption = (TextView) d_2.g(root, R.id.utmOption);
                        if (utmOption != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            return new ConversionMenuDialogBinding((ConstraintLayout) root, ddOption, dmmOption, dmsOption, mgrsOption, utmOption);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }
}
