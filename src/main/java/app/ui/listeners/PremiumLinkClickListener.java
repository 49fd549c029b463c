/*
 * Handles clicks on the premium screen's back control and links, by mode. 0 navigates up, 1 and
 * any value other than 0, 1 or 2 open a web page through an ACTION_VIEW intent, and 2 shows a
 * toast saying there are no active subscriptions.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.gpscoordinates.fragments.PremiumFragment;
import com.google.android.gms.internal.play_billing.T_2;

import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class PremiumLinkClickListener implements View.OnClickListener {
    /**
     * 0 is back, 1 is the first link, 2 is the subscription toast, and anything else is the second
     * link.
     */
    public final int mode;
    public final PremiumFragment fragment;

    public PremiumLinkClickListener(PremiumFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                int i = PremiumFragment.DEFAULT_VALUE;
                PremiumFragment this$0 = this.fragment;
                T_2.f("this$0", this$0);
                NavHostFragment.findNavController(this$0).navigateUp();
                return;
            case 1:
                int i2 = PremiumFragment.DEFAULT_VALUE;
                PremiumFragment this$02 = this.fragment;
                T_2.f("this$0", this$02);
                // startActivity throws ActivityNotFoundException if no installed app handles the
                // VIEW intent.
                this$02.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/coordinates-converter-gps-map/")));
                return;
            case 2:
                int i3 = PremiumFragment.DEFAULT_VALUE;
                PremiumFragment this$03 = this.fragment;
                T_2.f("this$0", this$03);
                // The message is fixed text; no subscription state is read here.
                ViewUtils.showToast(this$03, "You have no active subscriptions currently");
                return;
            default:
                int i4 = PremiumFragment.DEFAULT_VALUE;
                PremiumFragment this$04 = this.fragment;
                T_2.f("this$0", this$04);
                this$04.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/term-of-use/")));
                return;
        }
    }
}
