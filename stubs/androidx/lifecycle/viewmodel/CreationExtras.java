// Stand-in for androidx.lifecycle.viewmodel.CreationExtras (AndroidX): values handed to a ViewModel factory (the Application).
package androidx.lifecycle.viewmodel;

import java.util.HashMap;

public class CreationExtras {
    private final HashMap<String, Object> values = new HashMap<>();

    /**
     * Keyed by strings here; AndroidX keys extras by typed CreationExtras.Key objects.
     */
    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }
}
