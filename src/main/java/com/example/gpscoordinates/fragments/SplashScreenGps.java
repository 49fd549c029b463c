/*
 * Runs the splash screen: after a network check, it either schedules a runnable after 3.5 seconds
 * or blocks with a non-cancelable dialog. onCreate creates a main-thread Handler and the
 * DispatchRunnable to post. onResume posts it or shows the dialog, onPause cancels the pending
 * post, and onDestroy clears the handler and dismisses the dialog, so the delay restarts from zero
 * on each resume. While visible, it hides the bottom navigation and the conversion button.
 */
package com.example.gpscoordinates.fragments;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import utils.ViewUtils;

import preferences.PreferencesStore;

import databinding.SplashBinding;

import app.ui.listeners.DialogDismissListener;
import app.ui.listeners.DispatchRunnable;
import app.ui.listeners.SplashShowListener;
import app.ui.listeners.OnBoardingClickListener;

import app.factories.ObjectFactory;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.R;

import java.util.Objects;

public final class SplashScreenGps extends Fragment {

    public final Lazy<Object> binding = LazyKt.lazy(new ObjectFactory(17, this));

    public Dialog splashDialog;
    public PreferencesStore sharedPreferences;
    public Handler handler;
    public DispatchRunnable launchRunnable;
    /**
     * Read from preferences in onCreateView, each time the view is created.
     */
    public boolean isPremium;
    public static final int defaultValue = 0;

    public SplashScreenGps() {
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferencesStore.getInstance(requireContext());

        // Bound to the main looper, so the delayed runnable runs on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        launchRunnable = new DispatchRunnable(defaultValue, this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isPremium = sharedPreferences.getBoolean("isPremium");

        return ((SplashBinding) this.binding.getValue()).root;
    }

    @Override
    public final void onResume() {
        if (!ViewUtils.isNetworkAvailable(requireContext())) {
            // Any earlier offline dialog is dismissed before a new one is created, so repeated
            // resumes without a network never stack dialogs.
            ViewUtils.dismissDialog(splashDialog);
            splashDialog = new Dialog(requireContext());

            View dialogView = getLayoutInflater().inflate(2131427467, null, false);

            // Every required child view must exist; the id that failed is reported
            int missingId = 2131231010;
            View actionButton = null;
            // The ids are checked in order, and missingId is advanced before each lookup, so on
            // failure it holds the first id whose lookup returned null. The last lookup's result
            // becomes the action button.
            if (d_2.g(dialogView, 2131231010) != null) {
                missingId = 2131231011;
                if (d_2.g(dialogView, 2131231011) != null) {
                    missingId = 2131231012;
                    if (d_2.g(dialogView, 2131231012) != null) {
                        missingId = 2131231525;
                        actionButton = d_2.g(dialogView, 2131231525);
                    }
                }
            }
            if (actionButton == null) {
                // getResourceName turns the id into its package:type/name form for the message.
                String resourceName = dialogView.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The inflated root itself becomes the dialog's content.
            ConstraintLayout layout = (ConstraintLayout) dialogView;

            if (splashDialog != null) {
                splashDialog.setContentView(layout);
            }

            if (splashDialog != null) {
                splashDialog.setOnShowListener(new SplashShowListener(this));
            }

            actionButton.setOnClickListener(new OnBoardingClickListener(3, this));
            if (splashDialog != null) {
                splashDialog.setOnDismissListener(new DialogDismissListener(1, this));
            }

            if (splashDialog != null) {
                // Not cancelable, so back presses and outside taps do not close it.
                splashDialog.setCancelable(false);
                ViewUtils.prepareDialog(splashDialog);
                splashDialog.show();
            }
        } else {
            if (handler != null) {
                // Runs 3500 ms after each resume. onPause removes this post, so leaving and
                // returning restarts the full delay.
                handler.postDelayed(Objects.requireNonNull(launchRunnable), 3500);
            }
        }

        View bottomNavigationView = requireActivity().findViewById(R.id.bottomNavigationView);
        ViewUtils.hide(bottomNavigationView);


        View btnConversion = requireActivity().findViewById(R.id.btnConversion);
        ViewUtils.hide(btnConversion);

        mCalled = true;

    }

    @Override
    public final void onDestroy() {
        mCalled = true;
        if (handler != null) {
            // Passing null removes every pending callback and message on this handler.
            handler.removeCallbacksAndMessages(null);
        }
        ViewUtils.dismissDialog(splashDialog);
    }

    @Override
    public final void onDetach() {
        mCalled = true;
    }

    @Override
    public final void onPause() {
        if (handler != null) {
            handler.removeCallbacks(Objects.requireNonNull(launchRunnable));
        }

        mCalled = true;
    }

}
