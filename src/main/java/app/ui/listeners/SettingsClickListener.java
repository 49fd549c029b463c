/*
 * Dispatches clicks on the Settings fragment's controls by action code. Action 0 navigates back to
 * a bottom-navigation destination. Actions 1 to 5 open the distance-unit, save-mode, rescue-phone,
 * rescue-message and capture-mode dialogs. Action 6 opens a web page, action 7 composes feedback
 * mail, and the remaining codes close the rescue dialogs. Each dialog branch inflates a layout,
 * requires its views, stores the Dialog in a Settings field, pre-selects values from
 * sharedPreferences, attaches a SettingsCheckListener or DialogClickListener with the matching
 * action, adds a SettingsDismissListener, shows the dialog and calls disableButtons. The dismiss
 * listener later calls enableButtons.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;
import com.example.gpscoordinates.fragments.Settings;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import containers.ComponentContainer;
import databinding.ChoiceDialogBinding;
import databinding.DialogBinding2;
import com.google.android.material.navigation.NavigationBarView;
import navigation.NavigationHelper;
import preferences.PreferencesStore;
import kotlin.text.StringsKt;
import utils.ViewUtils;

import java.util.ArrayList;
import java.util.Locale;

public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 8 select their own branch in onClick. Any other value, including the 9 given to
     * the rescue-message cancel button, dismisses secondDialog.
     */
    public final int action;
    public final Settings settings;

    public SettingsClickListener(Settings settings, int action) {
        this.action = action;
        this.settings = settings;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        final Settings settings = this.settings;
        switch (i) {
            case 0: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                // The same id is selected in the bottom bar and then used as the back-stack target
                // below.
                NavigationBarView bottomNavigation = settings.bottomNavigation;
                if (bottomNavigation != null) {
                    bottomNavigation.setSelectedItemId(2131231176);
                }
                NavigationBarView navigationBar = settings.bottomNavigation;
                final Menu menu;
                final MenuItem menuItem;
                // The first menu item is also checked explicitly. If the bar or its menu is
                // missing, menuItem stays null and this step is skipped.
                if (navigationBar != null && (menu = navigationBar.getMenu()) != null) {
                    menuItem = menu.getItem(0);
                } else {
                    menuItem = null;
                }
                if (menuItem != null) {
                    menuItem.setChecked(true);
                }
                // With inclusive false, NavController pops the entries above that destination and
                // leaves it on top.
                NavigationHelper.findNavController(settings).popBackStack(2131231176, false);
                return;
            }
            case 1: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                Context requireContext = settings.requireContext();
                // The new Dialog replaces whatever fourthDialog held; SettingsCheckListener action
                // 0 later dismisses it through this same field.
                settings.fourthDialog = new Dialog(requireContext);
                View dialogView = settings.getLayoutInflater().inflate(2131427399, null, false);
                // missingId is set to each view's id before that view is looked up. When a lookup
                // returns null, the nested checks fall through to the throw, and the message names
                // that id. For example, if the feet button is found but the kilometers lookup
                // returns null, missingId still holds the kilometers id.
                int missingId = 2131231065;
                RadioButton feet = (RadioButton) d_2.g(dialogView, 2131231065);
                if (feet != null) {
                    missingId = 2131231151;
                    RadioButton kilometers = (RadioButton) d_2.g(dialogView, 2131231151);
                    if (kilometers != null) {
                        missingId = 2131231210;
                        RadioButton meters = (RadioButton) d_2.g(dialogView, 2131231210);
                        if (meters != null) {
                            missingId = 2131231213;
                            RadioButton miles = (RadioButton) d_2.g(dialogView, 2131231213);
                            if (miles != null) {
                                missingId = 2131231324;
                                RadioGroup unitGroup = (RadioGroup) d_2.g(dialogView, 2131231324);
                                if (unitGroup != null) {
                                    missingId = 2131231565;
                                    RadioButton yards = (RadioButton) d_2.g(dialogView, 2131231565);
                                    if (yards != null) {
                                        ConstraintLayout layout = (ConstraintLayout) dialogView;
                                        final ComponentContainer dialogBinding = new ComponentContainer(layout, feet, kilometers, meters, miles, unitGroup, yards, 6);
                                        Dialog dialog = settings.fourthDialog;
                                        if (dialog != null) {
                                            dialog.setContentView(layout);
                                        }
                                        PreferencesStore preferencesStore = settings.sharedPreferences;
                                        if (preferencesStore == null) {
                                            T_2.v("sharedPreferences");
                                            throw null;
                                        }
                                        // With no stored value, the default "2" checks kilometers;
                                        // a value outside "1" to "5" checks nothing. Pre-checking
                                        // happens before the change listener is attached, so it
                                        // does not trigger a save.
                                        String string = preferencesStore.getString("distanceFormat", "2");
                                        switch (string) {
                                            case "1":
                                                ((RadioButton) dialogBinding.first).setChecked(true);
                                                break;
                                            case "2":
                                                ((RadioButton) dialogBinding.second).setChecked(true);
                                                break;
                                            case "3":
                                                ((RadioButton) dialogBinding.third).setChecked(true);
                                                break;
                                            case "4":
                                                ((RadioButton) dialogBinding.fourth).setChecked(true);
                                                break;
                                            case "5":
                                                ((RadioButton) dialogBinding.sixth).setChecked(true);
                                                break;
                                            default:
                                                break;
                                        }
                                        ((RadioGroup) dialogBinding.fifth).setOnCheckedChangeListener(new SettingsCheckListener(settings, dialogBinding, 0));
                                        Dialog dialog2 = settings.fourthDialog;
                                        if (dialog2 != null) {
                                            // Dismiss action 1 re-enables the fragment's buttons,
                                            // pairing with the disableButtons call below.
                                            dialog2.setOnDismissListener(new SettingsDismissListener(settings, 1));
                                            ViewUtils.prepareDialog(dialog2);
                                            dialog2.show();
                                        }
                                        settings.disableButtons();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the nested lookups returned null; getResourceName turns
                // missingId into a readable resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
            case 2: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                Context requireContext = settings.requireContext();
                // fifthDialog is replaced here and dismissed later by SettingsCheckListener's
                // default branch.
                settings.fifthDialog = new Dialog(requireContext);
                View dialogView = settings.getLayoutInflater().inflate(2131427409, null, false);
                int missingId = 2131231123;
                RadioButton imageOnly = (RadioButton) d_2.g(dialogView, 2131231123);
                if (imageOnly != null) {
                    missingId = 2131231326;
                    RadioGroup dataGroup = (RadioGroup) d_2.g(dialogView, 2131231326);
                    if (dataGroup != null) {
                        missingId = 2131231555;
                        RadioButton withData = (RadioButton) d_2.g(dialogView, 2131231555);
                        if (withData != null) {
                            ConstraintLayout layout = (ConstraintLayout) dialogView;
                            final ChoiceDialogBinding dialogBinding = new ChoiceDialogBinding(layout, imageOnly, dataGroup, withData, 1);
                            Dialog dialog = settings.fifthDialog;
                            if (dialog != null) {
                                dialog.setContentView(layout);
                            }
                            PreferencesStore preferencesStore = settings.sharedPreferences;
                            if (preferencesStore == null) {
                                T_2.v("sharedPreferences");
                                throw null;
                            }
                            // Stored "1" checks the with-data button and "2" checks image only; a
                            // missing value defaults to "1", and any other value leaves both
                            // unchecked. This runs before the listener is attached, so no save is
                            // triggered.
                            String string = preferencesStore.getString("withData", "1");
                            if (T_2.a(string, "1")) {
                                withData.setChecked(true);
                            } else if (T_2.a(string, "2")) {
                                imageOnly.setChecked(true);
                            }
                            // Action 2 reaches SettingsCheckListener's default branch, which
                            // handles the save-mode ids.
                            dataGroup.setOnCheckedChangeListener(new SettingsCheckListener(settings, dialogBinding, 2));
                            Dialog dialog2 = settings.fifthDialog;
                            if (dialog2 != null) {
                                dialog2.setOnDismissListener(new SettingsDismissListener(settings, 4));
                                ViewUtils.prepareDialog(dialog2);
                                dialog2.show();
                            }
                            settings.disableButtons();
                            return;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
            case 3: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                // A phone dialog still held from an earlier click is passed to
                // ViewUtils.dismissDialog before the field is overwritten.
                ViewUtils.dismissDialog(settings.thirdDialog);
                Context requireContext = settings.requireContext();
                settings.thirdDialog = new Dialog(requireContext);
                View dialogView = settings.getLayoutInflater().inflate(2131427407, null, false);
                int missingId = 2131230924;
                TextView cancelText = (TextView) d_2.g(dialogView, 2131230924);
                if (cancelText != null) {
                    missingId = 2131231059;
                    TextInputEditText phoneInput = (TextInputEditText) d_2.g(dialogView, 2131231059);
                    if (phoneInput != null) {
                        missingId = 2131231273;
                        TextView saveText = (TextView) d_2.g(dialogView, 2131231273);
                        if (saveText != null) {
                            missingId = 2131231449;
                            // This view and the next one only have to exist; neither is kept in
                            // the binding.
                            if ((TextInputLayout) d_2.g(dialogView, 2131231449) != null) {
                                missingId = 2131231502;
                                if ((TextView) d_2.g(dialogView, 2131231502) != null) {
                                    ConstraintLayout layout = (ConstraintLayout) dialogView;
                                    final DialogBinding2 dialogBinding = new DialogBinding2(layout, cancelText, phoneInput, saveText);
                                    Dialog dialog = settings.thirdDialog;
                                    if (dialog != null) {
                                        dialog.setContentView(layout);
                                    }
                                    // Saving is delegated to DialogClickListener action 1 with the
                                    // binding that holds the phone input. Cancel uses action 8 of
                                    // this class, which dismisses thirdDialog.
                                    saveText.setOnClickListener(new DialogClickListener(dialogBinding, settings, 1));
                                    cancelText.setOnClickListener(new SettingsClickListener(settings, 8));
                                    TextView textView = settings.getBinding().rescuePhoneText;
                                    PreferencesStore preferencesStore = settings.sharedPreferences;
                                    if (preferencesStore == null) {
                                        T_2.v("sharedPreferences");
                                        throw null;
                                    }
                                    // The fragment's phone summary is refreshed from the stored
                                    // rescuePhone, or set empty when none is stored.
                                    textView.setText(preferencesStore.getString("rescuePhone", ""));
                                    Dialog dialog2 = settings.thirdDialog;
                                    if (dialog2 != null) {
                                        // Dismiss action 0 re-enables the fragment's buttons on
                                        // any dismissal, whether through save or cancel.
                                        dialog2.setOnDismissListener(new SettingsDismissListener(settings, 0));
                                    }
                                    Dialog dialog3 = settings.thirdDialog;
                                    if (dialog3 != null) {
                                        ViewUtils.prepareDialog(dialog3);
                                        dialog3.show();
                                    }
                                    settings.disableButtons();
                                    return;
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
            case 4: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                ViewUtils.dismissDialog(settings.secondDialog);
                PreferencesStore preferencesStore = settings.sharedPreferences;
                if (preferencesStore == null) {
                    T_2.v("sharedPreferences");
                    throw null;
                }
                // The stored message, or the fixed emergency text by default, is read before the
                // dialog is built so the input can be pre-filled with it below.
                String message = preferencesStore.getString("rescueMsg", "Emergency! I need help.");
                Context requireContext = settings.requireContext();
                settings.secondDialog = new Dialog(requireContext);
                View dialogView = settings.getLayoutInflater().inflate(2131427406, null, false);
                int missingId = 2131230888;
                TextView cancelText = (TextView) d_2.g(dialogView, 2131230888);
                if (cancelText != null) {
                    missingId = 2131230928;
                    TextView saveText = (TextView) d_2.g(dialogView, 2131230928);
                    if (saveText != null) {
                        missingId = 2131231058;
                        TextInputEditText messageInput = (TextInputEditText) d_2.g(dialogView, 2131231058);
                        if (messageInput != null) {
                            missingId = 2131231449;
                            TextInputLayout inputLayout = (TextInputLayout) d_2.g(dialogView, 2131231449);
                            if (inputLayout != null) {
                                missingId = 2131231481;
                                TextView labelText = (TextView) d_2.g(dialogView, 2131231481);
                                if (labelText != null) {
                                    missingId = 2131231502;
                                    TextView titleText = (TextView) d_2.g(dialogView, 2131231502);
                                    if (titleText != null) {
                                        final ComponentContainer dialogBinding = new ComponentContainer((ConstraintLayout) dialogView, cancelText, saveText, messageInput, inputLayout, labelText, titleText, 7);
                                        messageInput.setText(message);
                                        // After the content is set, the save view gets
                                        // DialogClickListener action 2. The cancel view gets
                                        // action 9 of this class, which falls to the default
                                        // branch and dismisses secondDialog.
                                        Dialog dialog = settings.secondDialog;
                                        if (dialog != null) {
                                            dialog.setContentView(dialogBinding.root);
                                        }
                                        ((TextView) dialogBinding.second).setOnClickListener(new DialogClickListener(dialogBinding, settings, 2));
                                        ((TextView) dialogBinding.first).setOnClickListener(new SettingsClickListener(settings, 9));
                                        TextView textView = settings.getBinding().rescueMessageText;
                                        PreferencesStore preferencesStore2 = settings.sharedPreferences;
                                        if (preferencesStore2 == null) {
                                            T_2.v("sharedPreferences");
                                            throw null;
                                        }
                                        // The summary uses the same default text, so with nothing
                                        // stored it shows the same message the input was
                                        // pre-filled with.
                                        textView.setText(preferencesStore2.getString("rescueMsg", "Emergency! I need help."));
                                        Dialog dialog2 = settings.secondDialog;
                                        if (dialog2 != null) {
                                            // Dismiss action 2 restores the buttons disabled
                                            // below.
                                            dialog2.setOnDismissListener(new SettingsDismissListener(settings, 2));
                                        }
                                        Dialog dialog3 = settings.secondDialog;
                                        if (dialog3 != null) {
                                            ViewUtils.prepareDialog(dialog3);
                                            dialog3.show();
                                        }
                                        settings.disableButtons();
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
            case 5: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                // firstDialog is replaced here; SettingsCheckListener action 1 dismisses it
                // through this field after a choice is made.
                ViewUtils.dismissDialog(settings.firstDialog);
                Context requireContext = settings.requireContext();
                settings.firstDialog = new Dialog(requireContext);
                View dialogView = settings.getLayoutInflater().inflate(2131427395, null, false);
                int missingId = 2131231142;
                RadioButton insideApp = (RadioButton) d_2.g(dialogView, 2131231142);
                if (insideApp != null) {
                    missingId = 2131231322;
                    RadioGroup captureGroup = (RadioGroup) d_2.g(dialogView, 2131231322);
                    if (captureGroup != null) {
                        missingId = 2131231428;
                        RadioButton systemCamera = (RadioButton) d_2.g(dialogView, 2131231428);
                        if (systemCamera != null) {
                            ConstraintLayout layout = (ConstraintLayout) dialogView;
                            final ChoiceDialogBinding dialogBinding = new ChoiceDialogBinding(layout, insideApp, captureGroup, systemCamera, 0);
                            Dialog dialog = settings.firstDialog;
                            if (dialog != null) {
                                dialog.setContentView(layout);
                            }
                            PreferencesStore preferencesStore = settings.sharedPreferences;
                            if (preferencesStore == null) {
                                T_2.v("sharedPreferences");
                                throw null;
                            }
                            // The default "0" checks Inside App and "1" checks System Camera; any
                            // other stored value leaves both unchecked. No listener is attached
                            // yet, so this does not save.
                            String string = preferencesStore.getString("captureMod", "0");
                            if (T_2.a(string, "0")) {
                                insideApp.setChecked(true);
                            } else if (T_2.a(string, "1")) {
                                systemCamera.setChecked(true);
                            }
                            // Action 1 selects SettingsCheckListener's capture-mode branch.
                            captureGroup.setOnCheckedChangeListener(new SettingsCheckListener(settings, dialogBinding, 1));
                            Dialog dialog2 = settings.firstDialog;
                            if (dialog2 != null) {
                                dialog2.setOnDismissListener(new SettingsDismissListener(settings, 3));
                            }
                            Dialog dialog3 = settings.firstDialog;
                            if (dialog3 != null) {
                                ViewUtils.prepareDialog(dialog3);
                                dialog3.show();
                            }
                            settings.disableButtons();
                            return;
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(dialogView.getResources().getResourceName(missingId)));
            }
            case 6: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                // Opens a fixed web page with an ACTION_VIEW intent, handled by whichever app
                // resolves it.
                Uri uri = Uri.parse("https://site.example/app/");
                settings.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            }
            case 7: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                // Any exception, including having no app for the mail intent, is reported through
                // a toast instead of escaping the click handler.
                try {
                    // SENDTO with a mailto: URI restricts matches to mail handlers; the recipient
                    // and subject travel as extras, and the chooser wraps this intent.
                    Intent intent = new Intent("android.intent.action.SENDTO");
                    intent.setData(Uri.parse("mailto:"));
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"feedback@mail.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "Feedback of GPS Coordinates App");
                    Intent createChooser = Intent.createChooser(intent, "Share App..");
                    // The exclusion list is built and attached only on API 30 and above; on lower
                    // versions the chooser is started without it.
                    if (Build.VERSION.SDK_INT >= 30) {
                        // Apps whose package name mentions "gps" are left out of the chooser.
                        ArrayList<ComponentName> excludedComponents = new ArrayList<>();
                        // Each activity that resolves the mail intent is examined, using its
                        // package name for matching and its activity name for the excluded
                        // component.
                        for (ResolveInfo resolveInfo : settings.requireActivity().getPackageManager().queryIntentActivities(intent, 0)) {
                            String str = resolveInfo.activityInfo.packageName;
                            T_2.e("candidate.activityInfo.packageName", str);
                            Locale locale = Locale.getDefault();
                            T_2.e("getDefault()", locale);
                            // The package name is lowercased with the default locale before
                            // matching, so "GPS" in any case is found; the component keeps the
                            // real name.
                            String lowerCase = str.toLowerCase(locale);
                            T_2.e("this as java.lang.String).toLowerCase(locale)", lowerCase);
                            if (StringsKt.contains(lowerCase, "gps", false)) {
                                excludedComponents.add(new ComponentName(str, resolveInfo.activityInfo.name));
                            }
                        }
                        // The list is attached even when empty, as a zero-length ComponentName
                        // array.
                        createChooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) excludedComponents.toArray(new ComponentName[0]));
                    }
                    settings.startActivity(createChooser);
                } catch (Exception e) {
                    ViewUtils.showToast(settings, "exception");
                }
                return;
            }
            case 8: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                // Cancel handler wired up by action 3; the dismissal then fires dismiss action 0,
                // which re-enables the buttons.
                Dialog dialog = settings.thirdDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                int defaultValue = Settings.defaultValue;
                T_2.f("this$0", settings);
                // Reached through action 9 from the rescue-message cancel button; the dismissal
                // fires dismiss action 2 and re-enables the buttons.
                Dialog dialog = settings.secondDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
        }
    }
}
