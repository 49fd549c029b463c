// Stand-in for androidx.room.withTransaction (AndroidX room-ktx), over the project's BaseDatabase (Room's RoomDatabase).
package androidx.room

import app.invalidation.BaseDatabase
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

/** One thread for transactions: SQLite ties a transaction to the thread that began it. */
private val transactionDispatcher = Executors.newSingleThreadExecutor { r ->
    Thread(r, "room-transaction").apply { isDaemon = true }
}.asCoroutineDispatcher()

/**
 * Runs [block] inside one transaction of the database: committed when the block returns, rolled back when it
 * throws. The block's database calls must stay on the thread it runs on.
 */
suspend fun <R> BaseDatabase.withTransaction(block: suspend () -> R): R = withContext(transactionDispatcher) {
    // All databases share this one thread here; Room uses each database's transaction executor.
    beginTransaction()
    try {
        val result = block()
        setTransactionSuccessful()
        result
    } finally {
        endTransaction()
    }
}
