/*
 * Gives screens access to the saved-locations table. It offers a LiveData of all rows, a direct
 * read, and inserts and updates launched on the IO dispatcher in viewModelScope. Top-level suspend
 * helpers and two suspend-function classes wrap single DAO calls, for coroutines launched
 * elsewhere with a view model or row.
 */
package app.coordinates

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.database.LocationDaoImpl
import app.model.LocationState
import com.example.gpscoordinates.database.LocationDatabase
import dao.LocationDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The saved locations, for the screens that list, add, rename and remove them. */
class UserViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The database is obtained with the Application rather than an activity, so it holds no screen
     * context.
     */
    val repository = LocationRepository(LocationDatabase.MIGRATION_LOCK.getDatabase(application).locationDao)

    /** Every stored row, refreshed after each write. */
    @JvmField
    val savedLocations: LiveData<List<LocationState>> = repository.dao.readAll()

    /**
     * Calls the DAO with no dispatcher switch, so the query runs on whatever thread calls this.
     */
    fun getLocations(): List<LocationState> = repository.dao.getAll()

    fun insert(location: LocationState) {
        // The launch returns at once, so the row has not been handled by roundCoordinates yet when
        // insert returns.
        viewModelScope.launch(Dispatchers.IO) { roundCoordinates(location, this@UserViewModel) }
    }

    fun updateLocation(location: LocationState) {
        // Same fire-and-forget pattern: the update is queued on IO and completes after this method
        // has returned.
        viewModelScope.launch(Dispatchers.IO) { repository.dao.update(location) }
    }
}

/**
 * Holds only the DAO; callers reach every query through dao.
 */
class LocationRepository(val dao: LocationDao)

/**
 * The suspend modifier adds no thread switch; the blocking DAO call runs on the dispatcher the
 * caller launched on.
 */
internal suspend fun saveLocation(dao: LocationDaoImpl, state: LocationState) = dao.insert(state)

/** Its one caller, CoordinateUpdate, runs when the user confirms a row's deletion: the row goes. */
internal suspend fun updateLocation(dao: LocationDaoImpl, state: LocationState) = dao.delete(state)

/**
 * Deletes every saved row through deleteAll.
 */
internal suspend fun reloadLocations(dao: LocationDaoImpl) = dao.deleteAll()

/** Clears every saved location, as the block the listeners launch. */
class LocationRefresh(private val viewModel: UserViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine builder supplies the scope; the work is refreshLocation on the held view
     * model.
     */
    override suspend fun invoke(scope: CoroutineScope) = refreshLocation(viewModel)
}

/** Removes one saved location, as the block the listeners launch. */
class CoordinateUpdate(private val state: LocationState, private val viewModel: UserViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine builder supplies the scope; the work is updateCoordinates with the held view
     * model and row.
     */
    override suspend fun invoke(scope: CoroutineScope) = updateCoordinates(viewModel, state)
}
