// Stand-in for androidx.core.app.ShareCompat (AndroidX core), only the members this app reaches.
package androidx.core.app;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Arrays;

public final class ShareCompat {
    /** Puts the shared streams into the intent's clip data and grants read access to them. */
    public static void migrateExtraStreamToClipData(Intent intent, ArrayList<Uri> streams) {
        ClipData clip = new ClipData(null, new String[]{intent.getType()}, new ClipData.Item(streams.get(0)));
        for (int i = 1; i < streams.size(); i++) {
            clip.addItem(new ClipData.Item(streams.get(i)));
        }
        intent.setClipData(clip);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Builds a share Intent: ACTION_SEND from this app, plus recipients and streams. */
    public static final class IntentBuilder {
        public final Intent mIntent;
        public CharSequence mChooserTitle;
        public ArrayList<String> mToAddresses;
        public ArrayList<String> mCcAddresses;
        public ArrayList<String> mBccAddresses;
        public ArrayList<Uri> mStreams;

        /**
         * Only the calling-package extra is added here; AndroidX also records the calling activity
         * when the context is or wraps an Activity.
         */
        public IntentBuilder(Context launchingContext) {
            mIntent = new Intent(Intent.ACTION_SEND);
            mIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", launchingContext.getPackageName());
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }

        /** Adds the values to the Intent's String-array extra, after any it already holds. */
        public void combineArrayExtra(String extra, ArrayList<String> add) {
            String[] current = mIntent.getStringArrayExtra(extra);
            ArrayList<String> all = current == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(current));
            all.addAll(add);
            mIntent.putExtra(extra, all.toArray(new String[0]));
        }
    }
}
