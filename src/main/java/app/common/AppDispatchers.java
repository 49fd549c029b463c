package app.common;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    /** Dispatchers.IO, for database work. */
    public static final CoroutineDispatcher io = Dispatchers.getIO();
}
