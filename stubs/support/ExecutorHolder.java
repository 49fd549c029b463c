// Stand-in for kotlinx.coroutines' ExecutorCoroutineDispatcher made by Executor.asCoroutineDispatcher(): dispatches
// coroutines onto the executor (through kotlinx's own dispatcher for it).
package support;

import java.util.concurrent.Executor;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

public final class ExecutorHolder extends ExecutorCoroutineDispatcher {
    private final Executor executor;
    private final kotlinx.coroutines.CoroutineDispatcher dispatcher;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
        this.dispatcher = ExecutorsKt.from(executor);
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public void close() {
        if (executor instanceof java.util.concurrent.ExecutorService) {
            ((java.util.concurrent.ExecutorService) executor).shutdown();
        }
    }

    @Override
    public String toString() {
        return executor.toString();
    }
}
