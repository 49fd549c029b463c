/*
 * Second onboarding page. It reads the premium flag in onCreate and, each time its view is
 * created, attaches OnBoardingClickListener with index 4 to the next button before returning the
 * root layout.
 */
package com.example.gpscoordinates.fragments;

import androidx.fragment.app.Fragment;

import kotlin.Lazy;
import kotlin.LazyKt;

import preferences.PreferencesStore;

import databinding.FragmentOnBoardingTwoBinding;

import app.ui.listeners.OnBoardingClickListener;

import app.factories.ObjectFactory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class fragmentOnBoardingTwo extends Fragment {

    /**
     * Created on the first getValue and reused after that, so both getValue calls in onCreateView
     * return the same binding.
     */
    public final Lazy<Object> binding = LazyKt.lazy(new ObjectFactory(18, this));
    public boolean isPremium;
    public PreferencesStore sharedPreferences;

    public static final int defaultValue = 0;

    public fragmentOnBoardingTwo() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.sharedPreferences = PreferencesStore.getInstance(requireContext());
        // Read once at creation from the shared preferences store.
        isPremium = sharedPreferences.getBoolean("isPremium");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnBoardingTwoBinding binding = (FragmentOnBoardingTwoBinding) this.binding.getValue();
        // Set again on each view creation, so a recreated view still gets its listener.
        binding.nextButton.setOnClickListener(new OnBoardingClickListener(4, this));
        ConstraintLayout constraintLayout = ((FragmentOnBoardingTwoBinding) this.binding.getValue()).root;

        return constraintLayout;
    }
}
