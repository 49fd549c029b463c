package app.tasks;

import com.google.android.gms.tasks.OnFailureListener;

/** The Play services task failure listener under the app's name. */
public interface FailureListener extends OnFailureListener {
}
