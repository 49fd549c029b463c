// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX): launches its contract through the host activity and hands the parsed result to its callback.
package androidx.activity.result;

import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.function.Supplier;

import androidx.fragment.app.FragmentActivity;

public class ActivityResultLauncher<I> {
    private final Supplier<FragmentActivity> host;
    private final ActivityResultContract<I, ?> contract;
    private final ActivityResultCallback<?> callback;

    public <O> ActivityResultLauncher(Supplier<FragmentActivity> host, ActivityResultContract<I, O> contract,
                                      ActivityResultCallback<O> callback) {
        this.host = host;
        this.contract = contract;
        this.callback = callback;
    }

    /** A result known without asking (e.g. a permission already held) is delivered at once. */
    public void launch(I input) {
        FragmentActivity activity = host.get();
        ActivityResultContract.SynchronousResult<?> known = contract.getSynchronousResult(activity, input);
        if (known != null) {
            // The known result reaches the callback before launch returns, whereas the AndroidX
            // activity registry posts it to the main thread.
            deliver(known.getValue());
            return;
        }
        activity.launchForResult(this, contract.createIntent(activity, input));
    }

    /** Called by the host with the activity or permission result of this launcher's request. */
    public void dispatchResult(int resultCode, Intent data) {
        deliver(contract.parseResult(resultCode, data));
    }

    @SuppressWarnings("unchecked")
    private void deliver(Object value) {
        ((ActivityResultCallback<Object>) callback).onActivityResult(value);
    }
}
