/*
 * Premium member fragment. onCreateView sets an OnBoardingClickListener with index 2 on the
 * binding's button and keeps references to two views from the host activity. onResume hides both
 * through ViewUtils.hide, so it needs those fields from an earlier onCreateView.
 */
package com.example.gpscoordinates.fragments;

import androidx.fragment.app.Fragment;

import utils.ViewUtils;

import bindings.PremiumMemberBinding;

import app.ui.listeners.OnBoardingClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.factories.ObjectFactory;

public final class PremiumMember extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public ImageView buttonCameraBottom;
    public BottomNavigationView bottomNavigationView;
    /**
     * Kotlin's lazy creates the binding through ObjectFactory index 13 on first use and reuses it
     * afterwards.
     */
    public final Lazy<Object> binding = LazyKt.lazy(new ObjectFactory(13, this));

    @Override
    public final void onResume() {
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        // If onCreateView has not stored the view yet, this branch throws, and neither view is
        // hidden.
        if (bottomNavigationView == null) {
            T_2.v("bottomNavigationView");
            throw null;
        }
        ViewUtils.hide(bottomNavigationView);
        ImageView imageView = this.buttonCameraBottom;
        if (imageView != null) {
            ViewUtils.hide(imageView);
        } else {
            T_2.v("buttonCameraBottom");
            throw null;
        }
        // Stands in place of super.onResume(): the framework throws after onResume if this flag is
        // false.
        mCalled = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        T_2.f("inflater", layoutInflater);
        ((PremiumMemberBinding) this.binding.getValue()).button.setOnClickListener(new OnBoardingClickListener(2, this));
        View findViewById = requireActivity().findViewById(2131230878);
        T_2.e("requireActivity().findVi\u2026.id.bottomNavigationView)", findViewById);
        this.bottomNavigationView = (BottomNavigationView) findViewById;
        View findViewById2 = requireActivity().findViewById(2131230891);
        T_2.e("requireActivity().findViewById(R.id.btnConversion)", findViewById2);
        this.buttonCameraBottom = (ImageView) findViewById2;
        // Unlike the other premium fragments, this binding's root is a ScrollView, and that is the
        // view handed back to the container.
        ScrollView scrollView = ((PremiumMemberBinding) this.binding.getValue()).root;
        T_2.e("binding.root", scrollView);
        return scrollView;
    }
}
