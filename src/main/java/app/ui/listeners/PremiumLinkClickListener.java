package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.example.gpscoordinates.fragments.PremiumFragment;
import kotlin.jvm.internal.Intrinsics;

import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Mode 1 and every mode above 2 open a web page through an ACTION_VIEW intent. Mode 2 only shows a
 * toast.
 */
public final class PremiumLinkClickListener implements View.OnClickListener {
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
                PremiumFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                NavHostFragment.findNavController(this$0).navigateUp();
                return;
            case 1:
                PremiumFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/coordinates-converter-gps-map/")));
                return;
            case 2:
                PremiumFragment this$03 = this.fragment;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                // The message is fixed text, and no subscription state is checked here.
                ViewUtils.showToast(this$03, "You have no active subscriptions currently");
                return;
            default:
                PremiumFragment this$04 = this.fragment;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                this$04.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://vendor.example/term-of-use/")));
                return;
        }
    }
}
