/*
 * Shows the app's stored settings as text and routes each option tap to a shared
 * SettingsClickListener. onCreate wires eight buttons, each with its own index, loads the
 * preferences store and finds the activity's bottom navigation and conversion button. onCreateView
 * turns the stored capture mode, distance format, save mode and rescue details into labels.
 * onResume shows the navigation views that other screens hide, and disableButtons and
 * enableButtons lock and unlock five of the options together.
 */
package com.example.gpscoordinates.fragments;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.ViewUtils;

import preferences.PreferencesStore;

import databinding.SettingsBinding;

import app.ui.listeners.SettingsClickListener;

import app.factories.ObjectFactory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.gpscoordinates.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

public final class Settings extends Fragment {

    public static final int defaultValue = 0;

    public final Lazy<Object> binding = LazyKt.lazy(new ObjectFactory(16, this));

    public PreferencesStore sharedPreferences;

    /**
     * Starts as "0", the same default used for the stored captureMod.
     */
    public String savedCaptureMode = "0";

    public BottomNavigationView bottomNavigation;
    public ImageView navImage;

    public Dialog firstDialog;
    public Dialog secondDialog;

    public Dialog thirdDialog;

    public Dialog fourthDialog;

    public Dialog fifthDialog;


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each button gets the same listener class with its own index, 0 to 7 in this order.
        getBinding().freeStuffButton.setOnClickListener(
                new SettingsClickListener(this, 0));
        getBinding().fullVersionButton.setOnClickListener(
                new SettingsClickListener(this, 1));
        getBinding().captureModeButton.setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().preferenceButton.setOnClickListener(new SettingsClickListener(this, 3));
        getBinding().measurementButton.setOnClickListener(new SettingsClickListener(this, 4));
        getBinding().saveCaptureButton.setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().rescueNumberButton.setOnClickListener(new SettingsClickListener(this, 6));
        getBinding().rescueMessageButton.setOnClickListener(new SettingsClickListener(this, 7));

        sharedPreferences = PreferencesStore.getInstance(requireContext());

        // Both are looked up on the hosting activity, so either is null if its layout lacks that
        // id; onResume checks for this.
        bottomNavigation = requireActivity().findViewById(R.id.bottomNavigationView);
        navImage = requireActivity().findViewById(R.id.btnConversion);

    }

    @Override
    public final void onDestroy() {
        mCalled = true;
        // Logs the stored save mode, defaulting to "1", when the fragment is destroyed.
        Log.d("GPSUPDATE", "value saved : ".concat(sharedPreferences.getString("withData", "1")));
    }

    @Override
    public final void onDetach() {
        mCalled = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any stored value other than "0" is shown as system camera.
        String captureMod = sharedPreferences.getString("captureMod", "0");
        if (Objects.equals(captureMod, "0")) {
            getBinding().captureModeText.setText("Inside App");
        } else {
            getBinding().captureModeText.setText("System Camera");
        }

        // The default "2" shows kilometers. A value outside "1" to "5" matches no case and leaves
        // the label as the layout set it.
        String measuring_format = sharedPreferences.getString("distanceFormat", "2");
        switch (measuring_format) {
            case "1":
                getBinding().distanceFormatText.setText("Feet(ft)");
                break;
            case "2":
                getBinding().distanceFormatText.setText("Kilometers(km)");
                break;
            case "3":
                getBinding().distanceFormatText.setText("Meter(m)");
                break;
            case "4":
                getBinding().distanceFormatText.setText("Miles(mi)");
                break;
            case "5":
                getBinding().distanceFormatText.setText("Yards(yd)");
                break;
        }

        // Only "1" means the image is saved with data; anything else shows image only.
        String imageSaveMode = sharedPreferences.getString("withData", "1");
        if (Objects.equals(imageSaveMode, "1"))
            getBinding().saveModeText.setText("Save image with data");
        else
            getBinding().saveModeText.setText("Save image Only");

        getBinding().rescueMessageText.setText(sharedPreferences.getString("rescueMsg", "Emergency! I need help."));
        // The empty default leaves the phone label blank until a number is stored.
        getBinding().rescuePhoneText.setText(sharedPreferences.getString("rescuePhone", ""));

        return getBinding().root;
    }

    /**
     * Only five buttons are changed; freeStuffButton and the two rescue buttons stay clickable.
     */
    public final void disableButtons() {
        getBinding().fullVersionButton.setClickable(false);
        getBinding().preferenceButton.setClickable(false);
        getBinding().measurementButton.setClickable(false);
        getBinding().captureModeButton.setClickable(false);
        getBinding().saveCaptureButton.setClickable(false);
    }

    public final void enableButtons() {
        getBinding().fullVersionButton.setClickable(true);
        getBinding().preferenceButton.setClickable(true);
        getBinding().measurementButton.setClickable(true);
        getBinding().captureModeButton.setClickable(true);
        getBinding().saveCaptureButton.setClickable(true);
    }

    public final SettingsBinding getBinding() {
        return ((SettingsBinding) this.binding.getValue());
    }

    @Override
    public final void onResume() {
        // The null checks cover an activity whose layout lacks these views.
        if (bottomNavigation != null) {
            ViewUtils.show(bottomNavigation);
        }
        if (navImage != null) {
            ViewUtils.show(navImage);
        }
        mCalled = true;
    }
}
