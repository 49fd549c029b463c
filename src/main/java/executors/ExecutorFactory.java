/*
 * Firebase component factory that turns a qualified Executor from the component container into a
 * Kotlin coroutine dispatcher. Each of the four shared instances fixes a kind. create passes the
 * container to createDispatcher, which picks the qualifier from that kind, fetches the Executor
 * and wraps it with ExecutorsKt.from.
 */
package executors;

import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import com.google.firebase.components.ComponentContainer;

import com.google.android.gms.internal.play_billing.T_2;

import java.util.concurrent.Executor;

import com.google.firebase.annotations.concurrent.Background;
import com.google.firebase.annotations.concurrent.Blocking;
import com.google.firebase.annotations.concurrent.Lightweight;
import com.google.firebase.annotations.concurrent.UiThread;

public final class ExecutorFactory implements ComponentFactory {
    /**
     * Declaration order does not follow kind: BLOCKING_FACTORY, declared last, has kind 0, and
     * UI_FACTORY has kind 3.
     */
    public static final ExecutorFactory LIGHTWEIGHT_FACTORY = new ExecutorFactory(1);
    public static final ExecutorFactory BACKGROUND_FACTORY = new ExecutorFactory(2);
    public static final ExecutorFactory UI_FACTORY = new ExecutorFactory(3);
    public static final ExecutorFactory BLOCKING_FACTORY = new ExecutorFactory(0);
    // Selects which qualified executor is looked up
    public final int kind;

    public ExecutorFactory(int i) {
        this.kind = i;
    }

    /**
     * Example: BACKGROUND_FACTORY has kind 2, so it asks for Qualified(Background, Executor) and
     * wraps that executor. Any kind outside 0 to 2, not just 3, falls to the UiThread lookup.
     */
    public final CoroutineDispatcher createDispatcher(ComponentContainer componentContainer) {
        switch (kind) {
            case 0:
                // The lookup result is cast to Executor, so a value of another type throws
                // ClassCastException.
                Object obj = componentContainer.get(new Qualified(Blocking.class, Executor.class));
                T_2.e("c.get(Qualified.qualifie\u2026a, Executor::class.java))", obj);
                return ExecutorsKt.from((Executor) obj);
            case 1:
                Object obj2 = componentContainer.get(new Qualified(Lightweight.class, Executor.class));
                T_2.e("c.get(Qualified.qualifie\u2026a, Executor::class.java))", obj2);
                return ExecutorsKt.from((Executor) obj2);
            case 2:
                Object obj3 = componentContainer.get(new Qualified(Background.class, Executor.class));
                T_2.e("c.get(Qualified.qualifie\u2026a, Executor::class.java))", obj3);
                return ExecutorsKt.from((Executor) obj3);
            default:
                Object obj4 = componentContainer.get(new Qualified(UiThread.class, Executor.class));
                T_2.e("c.get(Qualified.qualifie\u2026a, Executor::class.java))", obj4);
                return ExecutorsKt.from((Executor) obj4);
        }
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Every branch makes the same call, so the result depends only on kind through
        // createDispatcher.
        switch (kind) {
            case 0:
                return createDispatcher(componentContainer);
            case 1:
                return createDispatcher(componentContainer);
            case 2:
                return createDispatcher(componentContainer);
            default:
                return createDispatcher(componentContainer);
        }
    }
}
