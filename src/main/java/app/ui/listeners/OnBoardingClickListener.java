/*
 * Dispatches a click to one of nine actions by mode, casting target to the type that action needs.
 * Modes 0 to 4 move through onboarding, premium and splash screens with the navigation controller.
 * Modes 5 to 7 and the default act on a Material date picker and on text-field end-icon delegates.
 * The mode and target must be paired correctly, or the cast throws ClassCastException.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.os.Handler;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.gpscoordinates.R;
import com.example.gpscoordinates.fragments.OnBoardingOne;
import com.example.gpscoordinates.fragments.PremiumInfoFragment;
import com.example.gpscoordinates.fragments.PremiumMember;
import com.example.gpscoordinates.fragments.SplashScreenGps;
import com.example.gpscoordinates.fragments.fragmentOnBoardingTwo;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;

import preferences.PreferencesStore;
import utils.ViewUtils;
import androidx.navigation.fragment.NavHostFragment;

public final class OnBoardingClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 each pick one case; any other value runs the password-toggle branch.
     */
    public final int mode;
    /**
     * The expected type depends on mode: a fragment for 0 to 4, a picker for 5, and an end-icon
     * delegate for the rest.
     */
    public final Object target;

    public OnBoardingClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {

        switch (this.mode) {
            case 0:
                OnBoardingOne this_apply = (OnBoardingOne) this.target;
                int i = OnBoardingOne.DEFAULT_VALUE;
                T_2.f("this$0", this_apply);
                ViewUtils.navigateTo(R.id.action_onBoardingOne_to_fragmentOnBoardingTwo, this_apply);
                return;
            case 1:
                PremiumInfoFragment this_apply2 = (PremiumInfoFragment) this.target;
                int i2 = PremiumInfoFragment.DEFAULT_VALUE;
                T_2.f("this$0", this_apply2);
                // navigateUp returns to the previous destination in the back stack.
                NavHostFragment.findNavController(this_apply2).navigateUp();
                return;
            case 2:
                PremiumMember this_apply3 = (PremiumMember) this.target;
                int i3 = PremiumMember.DEFAULT_VALUE;
                T_2.f("this$0", this_apply3);
                NavHostFragment.findNavController(this_apply3).navigateUp();
                return;
            case 3:
                SplashScreenGps this$0 = (SplashScreenGps) this.target;
                int i4 = SplashScreenGps.defaultValue;
                T_2.f("this$0", this$0);
                // Without a network the toast is shown, the splash dialog stays open and nothing
                // is scheduled.
                if (!ViewUtils.isNetworkAvailable(this$0.requireContext())) {
                    ViewUtils.showToast(this$0, "No Internet Connection");
                    return;
                }
                Dialog dialog = this$0.splashDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // With no handler the dialog is still dismissed, but launchRunnable is not posted.
                Handler handler = this$0.handler;
                if (handler != null) {
                    DispatchRunnable delayedTask = this$0.launchRunnable;
                    T_2.c(delayedTask);
                    // launchRunnable runs on the handler's thread 3500 ms after the click.
                    handler.postDelayed(delayedTask, 3500L);
                    return;
                }
                return;
            case 4:
                fragmentOnBoardingTwo this_apply4 = (fragmentOnBoardingTwo) this.target;
                int i5 = fragmentOnBoardingTwo.defaultValue;
                T_2.f("this$0", this_apply4);
                PreferencesStore preferencesStore = this_apply4.sharedPreferences;
                if (preferencesStore == null) {
                    T_2.v("sharedPref");
                    throw null;
                }
                // The onboarding flag is saved before any navigation, so it is recorded even if a
                // navigation call throws.
                preferencesStore.setOnBoardingChecked("checkOnBoarding");
                ViewUtils.navigateTo(R.id.action_fragmentOnBoardingTwo_to_permissionFragment, this_apply4);
                // For non-premium users a second navigation follows directly after the one to the
                // permission screen.
                if (!this_apply4.isPremium) {
                    ViewUtils.navigateTo(R.id.action_fragmentOnBoardingTwo_to_splashScreenGps, this_apply4);
                    return;
                }
                return;
            case 5:
                MaterialDatePicker picker = (MaterialDatePicker) this.target;
                int i6 = MaterialDatePicker.G1;
                picker.b0();
                throw null;
            case 6:
                ClearTextEndIconDelegate controller = (ClearTextEndIconDelegate) this.target;
                EditText editText = controller.editText;
                // refreshIconState() runs whenever the EditText exists, even if its text was already null.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    controller.refreshIconState();
                    return;
                }
                return;
            // Each click toggles the dropdown between shown and hidden.
            case 7:
                ((DropdownMenuEndIconDelegate) this.target).showHideDropdown();
                return;
            default:
                PasswordToggleEndIconDelegate passwordToggle = (PasswordToggleEndIconDelegate) this.target;
                TextView textView = passwordToggle.editText;
                if (textView != null) {
                    // The cursor end is read before the transformation method is swapped and
                    // restored afterwards, because the swap can move the cursor; a negative value
                    // means no selection, so restoring is skipped.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggle.editText;
                    // A field currently masked by a PasswordTransformationMethod is unmasked;
                    // otherwise masking is applied.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggle.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggle.editText.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggle.editText.setSelection(selectionEnd);
                    }
                    // The icon is refreshed after the swap so it matches the new masking state.
                    passwordToggle.refreshIconState();
                    return;
                }
                return;
        }
    }
}
