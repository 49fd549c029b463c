/*
 * Holds every view of the coordinate conversion screen: the latitude and longitude fields, the
 * format, convert, swap, paste, clear, copy and share controls, the per-format result texts, the
 * conversion count and the premium bar. All fields are final and set once by the constructor. The
 * constructor checks nothing, so the binding is only as complete as the views passed to it.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of res/layout/fragment_conversion.xml; ObjectFactory kind 8 finds the views and calls the constructor in this order. */
public final class ConversionBinding {
    /**
     * The root is a ScrollView, unlike most bindings here whose root is a ConstraintLayout, so the
     * whole screen scrolls as one.
     */
    public final ScrollView root;
    public final TextView DdmResultTv;
    public final TextView DmsresultTv;
    public final TextView MgrsresultTv;
    public final TextView conversionCountText;
    public final ImageView clearButton;
    public final ImageView convertButton;
    public final ImageView inputFormatButton;
    public final ImageView outputFormatButton;
    public final ImageView pasteButton;
    public final ImageView copyButton;
    public final ImageView latitudeField;
    public final ImageView resultText;
    public final ImageView swapButton;
    public final TextView shareButton;
    public final ImageView longitudeField;
    public final ImageView premiumButton;
    public final ImageView unitsButton;
    /**
     * backButton is a ConstraintLayout, not an image, so a click listener on it covers that whole
     * layout.
     */
    public final ConstraintLayout backButton;
    public final TextView ddlat;
    public final TextView ddlng;
    public final ConstraintLayout premiumTopbar;
    public final ConstraintLayout resultConstraint;
    public final TextView title;
    public final TextView utmResult;

    /**
     * Twenty-five positional parameters follow the field order above, twelve of them ImageViews
     * and nine TextViews. Swapping two of one type compiles but binds the wrong view.
     */
    public ConversionBinding(ScrollView root,
            TextView DdmResultTv,
            TextView DmsresultTv,
            TextView MgrsresultTv,
            TextView conversionCountText,
            ImageView clearButton,
            ImageView convertButton,
            ImageView inputFormatButton,
            ImageView outputFormatButton,
            ImageView pasteButton,
            ImageView copyButton,
            ImageView latitudeField,
            ImageView resultText,
            ImageView swapButton,
            TextView shareButton,
            ImageView longitudeField,
            ImageView premiumButton,
            ImageView unitsButton,
            ConstraintLayout backButton,
            TextView ddlat,
            TextView ddlng,
            ConstraintLayout premiumTopbar,
            ConstraintLayout resultConstraint,
            TextView title,
            TextView utmResult) {
        this.root = root;
        this.DdmResultTv = DdmResultTv;
        this.DmsresultTv = DmsresultTv;
        this.MgrsresultTv = MgrsresultTv;
        this.conversionCountText = conversionCountText;
        this.clearButton = clearButton;
        this.convertButton = convertButton;
        this.inputFormatButton = inputFormatButton;
        this.outputFormatButton = outputFormatButton;
        this.pasteButton = pasteButton;
        this.copyButton = copyButton;
        this.latitudeField = latitudeField;
        this.resultText = resultText;
        this.swapButton = swapButton;
        this.shareButton = shareButton;
        this.longitudeField = longitudeField;
        this.premiumButton = premiumButton;
        this.unitsButton = unitsButton;
        this.backButton = backButton;
        this.ddlat = ddlat;
        this.ddlng = ddlng;
        this.premiumTopbar = premiumTopbar;
        this.resultConstraint = resultConstraint;
        this.title = title;
        this.utmResult = utmResult;
    }
}
