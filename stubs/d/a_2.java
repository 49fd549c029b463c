// Stand-in for AndroidX's ActivityResultContracts as merged into one shrunk class: the kind picks the contract (0 GetContent, 1 RequestPermission, 3 RequestMultiplePermissions).
package d;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

public class a_2 extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract<Object, Object> contract;

    @SuppressWarnings("unchecked")
    public a_2(int kind) {
        ActivityResultContract<?, ?> chosen;
        switch (kind) {
            case 0:
                chosen = new ActivityResultContracts.GetContent();
                break;
            case 1:
                chosen = new ActivityResultContracts.RequestPermission();
                break;
            case 3:
                chosen = new ActivityResultContracts.RequestMultiplePermissions();
                break;
            default:
                throw new IllegalArgumentException("No activity result contract of kind " + kind);
        }
        contract = (ActivityResultContract<Object, Object>) chosen;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
