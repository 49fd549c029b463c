/*
 * Highlights one of the two plan cards on the premium screen when it is clicked. Mode 0 selects
 * the first card and any other mode the second. The chosen card gets the card_selected background
 * and dark text (#3D3D3D) on its title and subtitle, while the other gets free_plan_selected and
 * grey text (#A4A4A4). Both branches set all six properties, so the result does not depend on
 * which card was highlighted before.
 */
package app.ui.listeners;

import android.graphics.Color;
import android.view.View;

import com.example.gpscoordinates.R;
import com.example.gpscoordinates.fragments.PremiumFragment;
import com.google.android.gms.internal.play_billing.T_2;

import bindings.PremiumFragmentBinding;

public final class PremiumTabClickListener implements View.OnClickListener {
    /**
     * 0 highlights the first plan card; any other value highlights the second.
     */
    public final int mode;
    public final PremiumFragment fragment;
    /**
     * The binding is held directly so the listener can reach the card views without going through
     * the fragment.
     */
    public final PremiumFragmentBinding binding;

    public PremiumTabClickListener(PremiumFragmentBinding binding, PremiumFragment fragment, int mode) {
        this.mode = mode;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = PremiumFragment.DEFAULT_VALUE;
                PremiumFragmentBinding this_apply = this.binding;
                T_2.f("$this_apply", this_apply);
                PremiumFragment this$0 = this.fragment;
                T_2.f("this$0", this$0);
                // All six setters run on every click, so clicking an already selected card just
                // applies the same state again.
                this_apply.firstPlanCard.setBackgroundResource(R.drawable.card_selected);
                this_apply.secondPlanCard.setBackgroundResource(R.drawable.free_plan_selected);
                // Color.parseColor turns "#RRGGBB" into an opaque ARGB int; for example, "#3D3D3D"
                // gives 0xFF3D3D3D.
                this_apply.firstPlanTitle.setTextColor(Color.parseColor("#3D3D3D"));
                this_apply.secondPlanTitle.setTextColor(Color.parseColor("#A4A4A4"));
                this_apply.firstPlanSubtitle.setTextColor(Color.parseColor("#3D3D3D"));
                this_apply.secondPlanSubtitle.setTextColor(Color.parseColor("#A4A4A4"));
                return;
            default:
                int i2 = PremiumFragment.DEFAULT_VALUE;
                PremiumFragmentBinding this_apply2 = this.binding;
                T_2.f("$this_apply", this_apply2);
                PremiumFragment this$02 = this.fragment;
                T_2.f("this$0", this$02);
                // Mirrors case 0 with the roles of the two cards swapped.
                this_apply2.secondPlanCard.setBackgroundResource(R.drawable.card_selected);
                this_apply2.firstPlanCard.setBackgroundResource(R.drawable.free_plan_selected);
                this_apply2.firstPlanTitle.setTextColor(Color.parseColor("#A4A4A4"));
                this_apply2.secondPlanTitle.setTextColor(Color.parseColor("#3D3D3D"));
                this_apply2.firstPlanSubtitle.setTextColor(Color.parseColor("#A4A4A4"));
                this_apply2.secondPlanSubtitle.setTextColor(Color.parseColor("#3D3D3D"));
                return;
        }
    }
}
