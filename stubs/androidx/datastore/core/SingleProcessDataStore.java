// Stand-in for androidx.datastore.core.SingleProcessDataStore (AndroidX DataStore), only the members ObjectFactory
// reads: produceFile makes the store's file; activeFiles are the paths of live stores, guarded by activeFilesLock.
package androidx.datastore.core;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public class SingleProcessDataStore {
    public static final Object activeFilesLock = new Object();
    public static final Set<String> activeFiles = new LinkedHashSet<>();
    public final Function0<Object> produceFile;

    /**
     * Takes only produceFile; AndroidX also requires a serializer and a coroutine scope.
     */
    public SingleProcessDataStore(Function0<Object> produceFile) {
        this.produceFile = produceFile;
    }
}
