/*
 * Premium info fragment. onCreateView sets an OnBoardingClickListener with index 1 on the
 * binding's button and stores the host activity's bottom navigation view and a second image view.
 * onResume hides both with ViewUtils.hide, so it depends on onCreateView having run first.
 */
package com.example.gpscoordinates.fragments;

import androidx.fragment.app.Fragment;

import utils.ViewUtils;

import bindings.PremiumInfoFragmentBinding;

import app.ui.listeners.OnBoardingClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.factories.ObjectFactory;

public final class PremiumInfoFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public ImageView buttonCameraBottom;
    public BottomNavigationView bottomNavigationView;
    /**
     * Lazily built and cached, so every getValue returns the one binding made by ObjectFactory
     * with index 12.
     */
    public final Lazy<Object> binding = LazyKt.lazy(new ObjectFactory(12, this));

    @Override
    public final void onResume() {
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
        // A null field means onCreateView has not stored the view yet; the branch then throws
        // instead of hiding it.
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
        // Marks the superclass step as done without calling super.onResume(). The framework's
        // check after onResume throws if this flag stays false.
        mCalled = true;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        T_2.f("inflater", layoutInflater);
        ((PremiumInfoFragmentBinding) this.binding.getValue()).button.setOnClickListener(new OnBoardingClickListener(1, this));
        // The view comes from the activity's hierarchy, so requireActivity throws
        // IllegalStateException if the fragment is detached.
        View findViewById = requireActivity().findViewById(2131230878);
        T_2.e("requireActivity().findVi\u2026.id.bottomNavigationView)", findViewById);
        this.bottomNavigationView = (BottomNavigationView) findViewById;
        View findViewById2 = requireActivity().findViewById(2131230891);
        T_2.e("requireActivity().findViewById(R.id.btnConversion)", findViewById2);
        this.buttonCameraBottom = (ImageView) findViewById2;
        ConstraintLayout constraintLayout = ((PremiumInfoFragmentBinding) this.binding.getValue()).root;
        T_2.e("binding.root", constraintLayout);
        return constraintLayout;
    }
}
