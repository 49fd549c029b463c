/*
 * Both branches return with no side effect, so a view given this listener reacts to clicks with no
 * action; kind only selects which empty branch runs.
 */
package app.ui.listeners;

import android.view.View;

import com.example.gpscoordinates.fragments.FindDistance;
import com.example.gpscoordinates.fragments.PremiumFragment;

/**
 * Click listener that consumes clicks without doing anything.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int kind;

    public NoOpClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                int i = FindDistance.DEFAULT_MODE;
                return;
            }
            default: {
                int i2 = PremiumFragment.DEFAULT_VALUE;
                return;
            }
        }
    }
}
