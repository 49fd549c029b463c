package app.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

/** Builds a share Intent (ShareCompat.IntentBuilder): ACTION_SEND from this app, plus recipients and streams. */
public final class ComponentContainer {
    public final Intent intent;
    public CharSequence chooserTitle;
    public ArrayList<String> toRecipients;
    public ArrayList<String> ccRecipients;
    public ArrayList<String> bccRecipients;
    public ArrayList<Uri> streams;

    public ComponentContainer(Context activity, int kind) {
        intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
    }

    /** Adds the values to the Intent's String-array extra, after any it already holds. */
    public void addArrayExtra(String extra, ArrayList<String> values) {
        String[] current = intent.getStringArrayExtra(extra);
        ArrayList<String> all = current == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(current));
        all.addAll(values);
        intent.putExtra(extra, all.toArray(new String[0]));
    }
}
