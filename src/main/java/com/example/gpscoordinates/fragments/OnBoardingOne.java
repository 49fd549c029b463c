/*
 * Onboarding fragment whose view comes from a lazily built binding. onCreateView attaches an
 * OnBoardingClickListener with index 0 and this fragment to the binding's button, then returns the
 * binding's root.
 */
package com.example.gpscoordinates.fragments;

import androidx.fragment.app.Fragment;

import app.ui.listeners.OnBoardingClickListener;

import bindings.FragmentOnBoardingOneBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.play_billing.T_2;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.factories.ObjectFactory;

public final class OnBoardingOne extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Kotlin's lazy builds the binding on the first getValue and caches it. A later onCreateView
     * therefore returns the same root view and sets the button listener again.
     */
    public final Lazy<Object> binding = LazyKt.lazy(new ObjectFactory(10, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        T_2.f("inflater", layoutInflater);
        ((FragmentOnBoardingOneBinding) this.binding.getValue()).button.setOnClickListener(new OnBoardingClickListener(0, this));
        ConstraintLayout constraintLayout = ((FragmentOnBoardingOneBinding) this.binding.getValue()).root;
        T_2.e("binding.root", constraintLayout);
        return constraintLayout;
    }
}
