/*
 * Premium screen fragment. onCreateView attaches a scroll observer and a touch listener, plus two
 * plan-card listeners told apart by index 0 and 1. It also sets four link-button listeners with
 * indexes 0 to 3 and a NoOpClickListener on the main button. It then stores two views found in the
 * host activity. onResume later hides those two activity views with ViewUtils.hide, so the stored
 * fields tie the two methods together and onCreateView must run first.
 */
package com.example.gpscoordinates.fragments;

import androidx.fragment.app.Fragment;

import utils.ViewUtils;

import preferences.PreferencesStore;

import bindings.PremiumFragmentBinding;

import app.ui.listeners.NoOpClickListener;
import app.ui.listeners.PremiumLinkClickListener;
import app.ui.listeners.PremiumTabClickListener;
import app.ui.listeners.ScrollListener;
import app.ui.listeners.TouchListener;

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

public final class PremiumFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;
    public ImageView buttonCameraBottom;
    public BottomNavigationView bottomNavigationView;
    public int scrollY;
    public int touchDownX;
    public int touchDownY;
    /**
     * Built on the first getValue and then cached by Kotlin's lazy, so getBinding returns this
     * same instance on every call.
     */
    public final Lazy<Object> binding = LazyKt.lazy(new ObjectFactory(11, this));

    @Override
    public final void onResume() {
        // Both fields are set only in onCreateView. If onResume runs before it, this null branch
        // throws and onResume does not complete.
        BottomNavigationView bottomNavigationView = this.bottomNavigationView;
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
        // This sets the superclass flag directly instead of calling super.onResume(). The fragment
        // framework checks the flag after onResume returns and throws if it is still false.
        mCalled = true;
    }

    public final PremiumFragmentBinding getBinding() {
        return (PremiumFragmentBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        T_2.f("inflater", layoutInflater);
        getBinding().scrollContainer.getViewTreeObserver().addOnScrollChangedListener(new ScrollListener(this));
        getBinding().scrollView.setOnTouchListener(new TouchListener(0, this));
        // Both cards receive the same binding and this fragment; only the trailing index differs.
        getBinding().firstPlanCard.setOnClickListener(new PremiumTabClickListener(getBinding(), this, 0));
        getBinding().secondPlanCard.setOnClickListener(new PremiumTabClickListener(getBinding(), this, 1));
        getBinding().firstLinkButton.setOnClickListener(new PremiumLinkClickListener(this, 0));
        getBinding().button.setOnClickListener(new NoOpClickListener(1));
        getBinding().secondLinkButton.setOnClickListener(new PremiumLinkClickListener(this, 1));
        getBinding().thirdLinkButton.setOnClickListener(new PremiumLinkClickListener(this, 2));
        getBinding().fourthLinkButton.setOnClickListener(new PremiumLinkClickListener(this, 3));
        PreferencesStore.getInstance(requireContext());
        // This view is looked up in the host activity's hierarchy, not in this fragment's binding.
        // requireActivity throws IllegalStateException when the fragment is not attached.
        View findViewById = requireActivity().findViewById(2131230878);
        T_2.e("requireActivity().findVi\u2026.id.bottomNavigationView)", findViewById);
        this.bottomNavigationView = (BottomNavigationView) findViewById;
        View findViewById2 = requireActivity().findViewById(2131230891);
        T_2.e("requireActivity().findViewById(R.id.btnConversion)", findViewById2);
        this.buttonCameraBottom = (ImageView) findViewById2;
        ConstraintLayout constraintLayout = getBinding().root;
        T_2.e("binding.root", constraintLayout);
        return constraintLayout;
    }
}
