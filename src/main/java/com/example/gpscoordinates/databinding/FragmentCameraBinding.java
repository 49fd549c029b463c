/*
 * Keeps the views of the camera capture screen: the CameraX preview, the capture, back and
 * camera-flip buttons, the address, coordinate and date texts, and a map image. The constructor
 * copies every argument into a final field with no checks, so the binding never changes once
 * built.
 */
package com.example.gpscoordinates.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

/** View binding of res/layout/fragment_camera.xml; ObjectFactory kind 7 finds the views and calls the constructor in this order. */
public final class FragmentCameraBinding {
    public final ConstraintLayout root;
    public final TextView txtAddress;
    public final ShapeableImageView GoogleMapImage;
    /**
     * PreviewView from CameraX, the view a camera preview use case draws into.
     */
    public final PreviewView Preview;
    public final ImageView btnCapture;
    public final ImageView btnback;
    public final TextView txtLatLng;
    public final ConstraintLayout directionConstraint;
    public final CardView directionLayout;
    public final ImageView flipcam;
    public final ConstraintLayout frmae;
    public final TextView txtDate;
    public final ImageView setImage;
    public final ImageView show;

    /**
     * Five ImageViews, three TextViews and three ConstraintLayouts are passed by position.
     * Swapping two of the same type still compiles but binds the wrong view.
     */
    public FragmentCameraBinding(ConstraintLayout root,
            TextView txtAddress,
            ShapeableImageView GoogleMapImage,
            PreviewView Preview,
            ImageView btnCapture,
            ImageView btnback,
            TextView txtLatLng,
            ConstraintLayout directionConstraint,
            CardView directionLayout,
            ImageView flipcam,
            ConstraintLayout frmae,
            TextView txtDate,
            ImageView setImage,
            ImageView show) {
        this.root = root;
        this.txtAddress = txtAddress;
        this.GoogleMapImage = GoogleMapImage;
        this.Preview = Preview;
        this.btnCapture = btnCapture;
        this.btnback = btnback;
        this.txtLatLng = txtLatLng;
        this.directionConstraint = directionConstraint;
        this.directionLayout = directionLayout;
        this.flipcam = flipcam;
        this.frmae = frmae;
        this.txtDate = txtDate;
        this.setImage = setImage;
        this.show = show;
    }
}
