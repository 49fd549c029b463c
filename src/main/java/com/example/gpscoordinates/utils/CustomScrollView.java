/*
 * Lets scrolling be switched on and off at run time by gating both touch entry points on one flag.
 */
package com.example.gpscoordinates.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import bindings.PremiumFragmentBinding;

/** A ScrollView whose scrolling can be switched off. */
public class CustomScrollView extends ScrollView {
    private boolean scrollingEnabled = true;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBinding(PremiumFragmentBinding binding) {
    }

    public void setScrollingEnabled(boolean enabled) {
        scrollingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When off, returns false without asking super, so the touch is never taken from the
        // children and no drag starts.
        return scrollingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When off, reports the touch as unhandled, so ScrollView never scrolls from it.
        return scrollingEnabled && super.onTouchEvent(event);
    }
}
