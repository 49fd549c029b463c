package com.example.gpscoordinates.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.gpscoordinates.R;

import databinding.BindingViews;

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
        View root = inflater.inflate(R.layout.conversion_menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ConversionMenuDialogBinding((ConstraintLayout) root,
                BindingViews.<TextView>require(root, R.id.ddOption), BindingViews.<TextView>require(root, R.id.dmmOption),
                BindingViews.<TextView>require(root, R.id.dmsOption), BindingViews.<TextView>require(root, R.id.mgrsOption),
                BindingViews.<TextView>require(root, R.id.utmOption));
    }
}
