// Stand-in for androidx.lifecycle.viewModelScope (AndroidX lifecycle-viewmodel): the ViewModel's scope on the main dispatcher, cancelled when the ViewModel is cleared.
@file:JvmName("ViewModelKt")

package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

private const val VIEW_MODEL_SCOPE_KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY"

val ViewModel.viewModelScope: CoroutineScope
    get() = synchronized(this) {
        getCloseable<CloseableCoroutineScope>(VIEW_MODEL_SCOPE_KEY)
            ?: CloseableCoroutineScope().also { addCloseable(VIEW_MODEL_SCOPE_KEY, it) }
    }

private class CloseableCoroutineScope : CoroutineScope, AutoCloseable {
    /**
     * Without a main dispatcher this line throws, unlike AndroidX, which falls back to an empty
     * context.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate

    override fun close() {
        coroutineContext.cancel()
    }
}
