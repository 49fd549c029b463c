/*
 * Holds the Settings screen's views: a button per setting (full version, capture mode, preference,
 * measurement, save capture, rescue number, rescue message), a free-stuff image, and five texts
 * for distance format, save mode, rescue phone, rescue message and capture mode. All are final and
 * set once by the constructor without checks.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/fragment_settings.xml; ObjectFactory kind 16 finds the views and calls the constructor in this order. */
public final class SettingsBinding {
    public final ConstraintLayout root;
    public final TextView fullVersionButton;
    public final TextView captureModeButton;
    public final ImageView freeStuffButton;
    public final TextView preferenceButton;
    public final TextView measurementButton;
    public final TextView saveCaptureButton;
    public final TextView rescueNumberButton;
    public final TextView rescueMessageButton;
    public final TextView distanceFormatText;
    public final TextView saveModeText;
    public final TextView rescuePhoneText;
    public final TextView rescueMessageText;
    public final TextView captureModeText;

    /**
     * Fourteen positional views, twelve of them TextViews. A swapped pair of TextViews compiles
     * but puts a label or listener on the wrong view, so keep this exact order.
     */
    public SettingsBinding(ConstraintLayout root,
            TextView fullVersionButton,
            TextView captureModeButton,
            ImageView freeStuffButton,
            TextView preferenceButton,
            TextView measurementButton,
            TextView saveCaptureButton,
            TextView rescueNumberButton,
            TextView rescueMessageButton,
            TextView distanceFormatText,
            TextView saveModeText,
            TextView rescuePhoneText,
            TextView rescueMessageText,
            TextView captureModeText) {
        this.root = root;
        this.fullVersionButton = fullVersionButton;
        this.captureModeButton = captureModeButton;
        this.freeStuffButton = freeStuffButton;
        this.preferenceButton = preferenceButton;
        this.measurementButton = measurementButton;
        this.saveCaptureButton = saveCaptureButton;
        this.rescueNumberButton = rescueNumberButton;
        this.rescueMessageButton = rescueMessageButton;
        this.distanceFormatText = distanceFormatText;
        this.saveModeText = saveModeText;
        this.rescuePhoneText = rescuePhoneText;
        this.rescueMessageText = rescueMessageText;
        this.captureModeText = captureModeText;
    }
}
